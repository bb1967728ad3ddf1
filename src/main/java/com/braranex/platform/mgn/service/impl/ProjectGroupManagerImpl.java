/*
 * Spring-managed, transactional service for project groups. Each method passes its arguments
 * straight to the injected ProjectGroupDao and returns the DAO's answer, so listing, paging,
 * saving, removal and existence checks behave exactly as that DAO does. The class-level
 * @Transactional wraps each public call in a transaction, so a removal of several ids runs inside
 * one transaction.
 */
package com.braranex.platform.mgn.service.impl;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.platform.mgn.dao.ProjectGroupDao;
import com.braranex.platform.mgn.entity.ProjectGroup;
import com.braranex.platform.mgn.service.ProjectGroupManager;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Project group service over ProjectGroupDao.
 */
@Service
@Transactional
public class ProjectGroupManagerImpl implements ProjectGroupManager {

  /**
   * The qualifier binds the bean registered under the name ProjectGroupDao; if that bean name
   * changes, injection fails when the context starts.
   */
  @Autowired
  @Qualifier("ProjectGroupDao")
  private ProjectGroupDao<ProjectGroup, String> projectGroupDao;

  public List<ProjectGroup> getProjectGroups() {
    // Passing null for both conditions and orders asks the DAO for every group, with no filter and
    // no explicit order.
    return projectGroupDao.getList(null, null);
  }

  public List<ProjectGroup> getProjectGroups(Collection<Condition> conditions, Collection<Order> orders) {
    return projectGroupDao.getList(conditions, orders);
  }

  public ProjectGroup getProjectGroup(String id) {
    return projectGroupDao.get(id);
  }

  public PagerRecords getPagerProjectGroups(Pager pager, Collection<Condition> conditions, Collection<Order> orders) {
    return projectGroupDao.getPagerRecords(pager, conditions, orders);
  }

  public ProjectGroup saveProjectGroup(ProjectGroup entity) {
    return projectGroupDao.save(entity);
  }

  public void removeProjectGroup(String id) {
    projectGroupDao.remove(id);
  }

  public void removeProjectGroups(String[] ids) {
    // All ids go to the DAO in one call, inside this method's single transaction.
    projectGroupDao.remove(ids);
  }

  public boolean exsitProjectGroup(String id) {
    return projectGroupDao.exists(id);
  }

  public boolean exsitProjectGroup(String pname, Object pvalue) {
    // Asks the DAO whether any group has property pname equal to pvalue, for example a caption
    // that is already taken.
    return projectGroupDao.exists(pname, pvalue);
  }
}
