/*
 * Service contract for ProjectConfigItem records: queries with optional conditions and orders,
 * paging, saving, removal by one id or an id array, and existence tests.
 */
package com.braranex.platform.mgn.service;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.framework.core.service.BaseManager;
import com.braranex.platform.mgn.entity.ProjectConfigItem;

import java.util.Collection;
import java.util.List;

public interface ProjectConfigItemManager extends BaseManager {

  List<ProjectConfigItem> getProjectConfigItems();
  List<ProjectConfigItem> getProjectConfigItems(Collection<Condition> conditions,Collection<Order> orders);
  ProjectConfigItem getProjectConfigItem(String id);
  /**
   * Takes a Pager alongside the filters and sort orders, and returns a PagerRecords.
   */
  PagerRecords getPagerProjectConfigItems(Pager pager,Collection<Condition> conditions,Collection<Order> orders);
  ProjectConfigItem saveProjectConfigItem(ProjectConfigItem entity);
  void removeProjectConfigItem(String id);
  void removeProjectConfigItems(String[] ids);
  boolean exsitProjectConfigItem(String id);
  /**
   * Overload that tests by a property name and value instead of by id.
   */
  boolean exsitProjectConfigItem(String pname,Object pvalue);
}
