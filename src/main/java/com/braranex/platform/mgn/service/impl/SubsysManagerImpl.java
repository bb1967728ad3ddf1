/*
 * Spring-managed, transactional service for subsystems that forwards every call to the injected
 * SubsysDao. Listing, single get, paging, save, single and batch removal, and the two existence
 * checks return whatever the DAO gives. The class-level @Transactional runs each public method in
 * its own transaction.
 */
package com.braranex.platform.mgn.service.impl;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.platform.mgn.dao.SubsysDao;
import com.braranex.platform.mgn.entity.Subsys;
import com.braranex.platform.mgn.service.SubsysManager;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Subsystem service over SubsysDao.
 */
@Service
@Transactional
public class SubsysManagerImpl implements SubsysManager {

  /**
   * The bean is looked up by the name SubsysDao, so that name must match the DAO's registration.
   */
  @Autowired
  @Qualifier("SubsysDao")
  private SubsysDao<Subsys, String> subsysDao;

  public List<Subsys> getSubsyss() {
    // Null conditions and orders ask for every subsystem, unfiltered and without an explicit
    // order.
    return subsysDao.getList(null, null);
  }

  public List<Subsys> getSubsyss(Collection<Condition> conditions, Collection<Order> orders) {
    return subsysDao.getList(conditions, orders);
  }

  public Subsys getSubsys(String id) {
    return subsysDao.get(id);
  }

  public PagerRecords getPagerSubsyss(Pager pager, Collection<Condition> conditions, Collection<Order> orders) {
    // Paging, filtering and ordering are left to the DAO. The result carries one page of records
    // together with the total count.
    return subsysDao.getPagerRecords(pager, conditions, orders);
  }

  public Subsys saveSubsys(Subsys entity) {
    return subsysDao.save(entity);
  }

  public void removeSubsys(String id) {
    subsysDao.remove(id);
  }

  public void removeSubsyss(String[] ids) {
    // All the ids are removed in one DAO call within one transaction.
    subsysDao.remove(ids);
  }

  public boolean exsitSubsys(String id) {
    return subsysDao.exists(id);
  }

  public boolean exsitSubsys(String pname, Object pvalue) {
    // True when the DAO finds a subsystem whose property pname equals pvalue.
    return subsysDao.exists(pname, pvalue);
  }
}
