/*
 * Service contract for Subsys records in table YOUI_SUBSYS: listing with or without filters and
 * orders, paging, saving, removal and existence checks.
 */
package com.braranex.platform.mgn.service;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.framework.core.service.BaseManager;
import com.braranex.platform.mgn.entity.Subsys;

import java.util.Collection;
import java.util.List;

public interface SubsysManager extends BaseManager {

  List<Subsys> getSubsyss();
  List<Subsys> getSubsyss(Collection<Condition> conditions,Collection<Order> orders);
  Subsys getSubsys(String id);
  PagerRecords getPagerSubsyss(Pager pager,Collection<Condition> conditions,Collection<Order> orders);
  Subsys saveSubsys(Subsys entity);
  void removeSubsys(String id);
  /**
   * Batch removal from an array of ids.
   */
  void removeSubsyss(String[] ids);
  boolean exsitSubsys(String id);
  /**
   * Existence check by a property name and value rather than by id.
   */
  boolean exsitSubsys(String pname,Object pvalue);
}
