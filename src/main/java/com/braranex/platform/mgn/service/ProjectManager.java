/*
 * Service contract for Project records with the usual query, paging, save, removal and existence
 * operations. It also reads and saves a project's ProjectConfig, writes its source as a zip to a
 * stream, and searches projects by a term.
 */
package com.braranex.platform.mgn.service;

import com.braranex.framework.core.dataobj.Record;
import com.braranex.framework.core.exception.BusException;
import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.framework.core.service.BaseManager;
import com.braranex.platform.mgn.entity.Project;
import com.braranex.platform.mgn.entity.ProjectConfig;

import java.io.OutputStream;
import java.util.Collection;
import java.util.List;

public interface ProjectManager extends BaseManager {

  List<Project> getProjects();

  List<Project> getProjects(Collection<Condition> conditions,
      Collection<Order> orders);

  Project getProject(String id);

  PagerRecords getPagerProjects(Pager pager, Collection<Condition> conditions,
      Collection<Order> orders);

  Project saveProject(Project entity);

  void removeProject(String id);

  void removeProjects(String[] ids);

  boolean exsitProject(String id);

  boolean exsitProject(String pname, Object pvalue);

  /**
   * Reads a given Project's settings as a ProjectConfig map; this is the counterpart of
   * saveProjectConfig.
   */
  ProjectConfig getProjectConfig(Project project);

  void saveProjectConfig(ProjectConfig projectConfig);

  /**
   * The zip is written to the caller-supplied stream, and the method also returns a Project.
   */
  Project buildProjectSrcZip(String projectId,
      OutputStream outputStream);

  /**
   * Returns matches as Record objects and declares the checked BusException.
   */
  Record[] findProjectsByTerm(String term)
      throws BusException;

}
