/*
 * Spring-managed, transactional service for platform users that forwards each call unchanged to
 * the injected SysUserDao. No method adds checks or mapping, so nulls, missing ids and duplicates
 * are handled by the DAO alone. The class-level @Transactional puts each public method in a
 * transaction of its own.
 */
package com.braranex.platform.mgn.service.impl;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.platform.mgn.dao.SysUserDao;
import com.braranex.platform.mgn.entity.SysUser;
import com.braranex.platform.mgn.service.SysUserManager;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Platform user service over SysUserDao.
 */
@Service
@Transactional
public class SysUserManagerImpl implements SysUserManager {

  /**
   * Injection is by the bean name SysUserDao, so renaming that bean breaks this service when the
   * context starts.
   */
  @Autowired
  @Qualifier("SysUserDao")
  private SysUserDao<SysUser, String> sysUserDao;

  public List<SysUser> getSysUsers() {
    // With null conditions and orders, the DAO returns every user, unfiltered and without an
    // explicit order.
    return sysUserDao.getList(null, null);
  }

  public List<SysUser> getSysUsers(Collection<Condition> conditions, Collection<Order> orders) {
    return sysUserDao.getList(conditions, orders);
  }

  public SysUser getSysUser(String id) {
    return sysUserDao.get(id);
  }

  public PagerRecords getPagerSysUsers(Pager pager, Collection<Condition> conditions, Collection<Order> orders) {
    // One page of users plus the total count, as the DAO computes them for the pager.
    return sysUserDao.getPagerRecords(pager, conditions, orders);
  }

  public SysUser saveSysUser(SysUser entity) {
    return sysUserDao.save(entity);
  }

  public void removeSysUser(String id) {
    sysUserDao.remove(id);
  }

  public void removeSysUsers(String[] ids) {
    // Removes every listed id through a single DAO call inside one transaction.
    sysUserDao.remove(ids);
  }

  public boolean exsitSysUser(String id) {
    return sysUserDao.exists(id);
  }

  public boolean exsitSysUser(String pname, Object pvalue) {
    // Checks whether any user has property pname equal to pvalue, for example a user name that is
    // already in use.
    return sysUserDao.exists(pname, pvalue);
  }
}
