/*
 * Service contract for ProjectGroup records, offering listing, filtered and sorted listing, paged
 * retrieval, saving, removal and existence checks.
 */
package com.braranex.platform.mgn.service;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.framework.core.service.BaseManager;
import com.braranex.platform.mgn.entity.ProjectGroup;

import java.util.Collection;
import java.util.List;

public interface ProjectGroupManager extends BaseManager {

  List<ProjectGroup> getProjectGroups();
  /**
   * Filtering conditions and sort orders travel as two separate collections.
   */
  List<ProjectGroup> getProjectGroups(Collection<Condition> conditions, Collection<Order> orders);
  ProjectGroup getProjectGroup(String id);
  PagerRecords getPagerProjectGroups(Pager pager,Collection<Condition> conditions,Collection<Order> orders);
  ProjectGroup saveProjectGroup(ProjectGroup entity);
  void removeProjectGroup(String id);
  /**
   * Removes several groups at once from an array of ids.
   */
  void removeProjectGroups(String[] ids);
  boolean exsitProjectGroup(String id);
  /**
   * Existence test by a property name and value.
   */
  boolean exsitProjectGroup(String pname,Object pvalue);
}
