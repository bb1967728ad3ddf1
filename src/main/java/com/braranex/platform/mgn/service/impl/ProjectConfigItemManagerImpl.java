/*
 * Project config item service in which every public method runs in a Spring transaction, which
 * gives the DAO its current session. Each method passes its work to the ProjectConfigItemDao bean
 * without changing the arguments.
 */
package com.braranex.platform.mgn.service.impl;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.platform.mgn.dao.ProjectConfigItemDao;
import com.braranex.platform.mgn.entity.ProjectConfigItem;
import com.braranex.platform.mgn.service.ProjectConfigItemManager;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Project config item service over ProjectConfigItemDao.
 */
@Service
@Transactional
public class ProjectConfigItemManagerImpl implements ProjectConfigItemManager {

  /**
   * The qualifier selects the bean named ProjectConfigItemDao among beans of this type.
   */
  @Autowired
  @Qualifier("ProjectConfigItemDao")
  private ProjectConfigItemDao<ProjectConfigItem, String> projectConfigItemDao;

  public List<ProjectConfigItem> getProjectConfigItems() {
    // Null conditions and orders return every config item, unsorted.
    return projectConfigItemDao.getList(null, null);
  }

  public List<ProjectConfigItem> getProjectConfigItems(Collection<Condition> conditions, Collection<Order> orders) {
    return projectConfigItemDao.getList(conditions, orders);
  }

  public ProjectConfigItem getProjectConfigItem(String id) {
    return projectConfigItemDao.get(id);
  }

  public PagerRecords getPagerProjectConfigItems(Pager pager, Collection<Condition> conditions, Collection<Order> orders) {
    // The result holds one page of items and the count of all items that match the conditions.
    return projectConfigItemDao.getPagerRecords(pager, conditions, orders);
  }

  public ProjectConfigItem saveProjectConfigItem(ProjectConfigItem entity) {
    // Inserts when the item has no id and updates otherwise; the same instance is returned.
    return projectConfigItemDao.save(entity);
  }

  public void removeProjectConfigItem(String id) {
    // An unknown id removes nothing and raises no error.
    projectConfigItemDao.remove(id);
  }

  public void removeProjectConfigItems(String[] ids) {
    // Removes the items one by one in the same transaction; a null array removes nothing.
    projectConfigItemDao.remove(ids);
  }

  public boolean exsitProjectConfigItem(String id) {
    return projectConfigItemDao.exists(id);
  }

  public boolean exsitProjectConfigItem(String pname, Object pvalue) {
    // True when at least one item's property equals the value exactly.
    return projectConfigItemDao.exists(pname, pvalue);
  }
}
