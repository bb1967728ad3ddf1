/*
 * Service contract for SysUser records, giving listing, filtered and ordered listing, paged
 * retrieval, saving, removal by one or many ids, and existence checks.
 */
package com.braranex.platform.mgn.service;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.framework.core.service.BaseManager;
import com.braranex.platform.mgn.entity.SysUser;

import java.util.Collection;
import java.util.List;

public interface SysUserManager extends BaseManager {

  List<SysUser> getSysUsers();
  List<SysUser> getSysUsers(Collection<Condition> conditions,Collection<Order> orders);
  SysUser getSysUser(String id);
  /**
   * Paged query that returns PagerRecords for the given Pager, conditions and orders.
   */
  PagerRecords getPagerSysUsers(Pager pager,Collection<Condition> conditions,Collection<Order> orders);
  SysUser saveSysUser(SysUser entity);
  void removeSysUser(String id);
  void removeSysUsers(String[] ids);
  boolean exsitSysUser(String id);
  /**
   * Overload that checks existence by a property name and value.
   */
  boolean exsitSysUser(String pname,Object pvalue);
}
