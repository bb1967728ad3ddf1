/*
 * Project service: the plain list, get, page, save, remove and exists calls go straight to
 * ProjectDao, while a project's settings are stored as ProjectConfigItem rows linked by
 * project.projectId. getProjectConfig and saveProjectConfig turn those rows into a name-to-value
 * ProjectConfig map and back. buildProjectSrcZip loads a project, reads its settings through
 * getProjectConfig and writes a zip skeleton to the caller's stream. findProjectsByTerm runs a
 * LIKE query and turns each result row into a Record. Class-level @Transactional keeps the
 * delete-then-insert of saveProjectConfig in one transaction.
 */
package com.braranex.platform.mgn.service.impl;

import com.braranex.framework.core.dataobj.Record;
import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.platform.mgn.dao.ProjectConfigItemDao;
import com.braranex.platform.mgn.dao.ProjectDao;
import com.braranex.platform.mgn.entity.Project;
import com.braranex.platform.mgn.entity.ProjectConfig;
import com.braranex.platform.mgn.entity.ProjectConfigItem;
import com.braranex.platform.mgn.service.ProjectManager;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Project service over ProjectDao; settings are ProjectConfigItem rows of the project.
 */
@Service
@Transactional
public class ProjectManagerImpl implements ProjectManager {

  @Autowired
  @Qualifier("ProjectDao")
  private ProjectDao<Project, String> projectDao;

  @Autowired
  @Qualifier("ProjectConfigItemDao")
  private ProjectConfigItemDao<ProjectConfigItem, String> projectConfigItemDao;

  /**
   * Each name ends in a slash, which is what makes a ZipEntry a directory entry rather than an
   * empty file.
   */
  private static final String[] SOURCE_FOLDERS = {"src/main/java/", "src/main/resources/",
      "src/main/webapp/WEB-INF/", "src/test/java/"};

  public List<Project> getProjects() {
    return projectDao.getList(null, null);
  }

  public List<Project> getProjects(Collection<Condition> conditions, Collection<Order> orders) {
    return projectDao.getList(conditions, orders);
  }

  public Project getProject(String id) {
    return projectDao.get(id);
  }

  public PagerRecords getPagerProjects(Pager pager, Collection<Condition> conditions, Collection<Order> orders) {
    return projectDao.getPagerRecords(pager, conditions, orders);
  }

  public Project saveProject(Project entity) {
    return projectDao.save(entity);
  }

  public void removeProject(String id) {
    projectDao.remove(id);
  }

  public void removeProjects(String[] ids) {
    projectDao.remove(ids);
  }

  public boolean exsitProject(String id) {
    return projectDao.exists(id);
  }

  public boolean exsitProject(String pname, Object pvalue) {
    return projectDao.exists(pname, pvalue);
  }

  /**
   * The project's stored items by name; none for a null project.
   */
  public ProjectConfig getProjectConfig(Project project) {
    // An empty config is returned, never null, even when the project is null or has no items.
    ProjectConfig config = new ProjectConfig();
    if (project != null) {
      for (ProjectConfigItem item : getConfigItems(project.getProjectId())) {
        // If two items share a name, the one later in the DAO's list replaces the earlier one in
        // the map.
        config.put(item.getItemName(), item.getItemValue());
      }
    }
    return config;
  }

  /**
   * Replaces the stored items of the project that the projectId entry names.
   */
  public void saveProjectConfig(ProjectConfig projectConfig) {
    // Every stored item of the project is deleted first, so any name left out of the new config
    // disappears. For example, saving {a=3} after {a=1, b=2} leaves no b.
    for (ProjectConfigItem item : getConfigItems(projectConfig.getProjectId())) {
      projectConfigItemDao.remove(item.getProjectConfigItemId());
    }
    // The new rows are saved only after the old rows are gone, so the removal loop above never
    // deletes an item from this call.
    for (ProjectConfigItem item : projectConfig.getItems()) {
      projectConfigItemDao.save(item);
    }
  }

  private List<ProjectConfigItem> getConfigItems(String projectId) {
    // The filter follows the nested path project.projectId, so it matches on the id of the item's
    // linked project.
    return projectConfigItemDao.getList(
        Collections.singleton(new Condition("project.projectId", Condition.EQUALS, projectId)), null);
  }

  /**
   * The skeleton: a folder named after the project's code holding the usual source folders and the
   * project's settings in src/main/resources/project.properties.
   */
  public Project buildProjectSrcZip(String projectId, OutputStream outputStream) {
    // The id must name an existing project, because the next line reads its code without a null
    // check.
    Project project = projectDao.get(projectId);
    // The project code becomes the top folder of every entry. For example, code shop gives
    // shop/src/main/java/.
    String root = project.getProjectCode() + "/";
    Properties settings = new Properties();
    // Properties is filled from the config map, so store can write every setting as an escaped
    // key=value line.
    settings.putAll(getProjectConfig(project));
    try {
      ZipOutputStream zip = new ZipOutputStream(outputStream);
      for (String folder : SOURCE_FOLDERS) {
        // putNextEntry closes the entry before it, so each directory entry is written with no
        // data.
        zip.putNextEntry(new ZipEntry(root + folder));
      }
      zip.putNextEntry(new ZipEntry(root + "src/main/resources/project.properties"));
      // store writes the caption as a # comment line, then a timestamp line, then the pairs. It
      // flushes the zip stream but leaves it open.
      settings.store(zip, project.getProjectCaption());
      // Finished, not closed: the caller owns the stream.
      zip.finish();
    } catch (IOException e) {
      // The IOException is rethrown unchecked, so this method declares no checked exception to its
      // callers.
      throw new UncheckedIOException(e);
    }
    return project;
  }

  /**
   * Each project whose code or caption contains term, as a record of its id, code and caption.
   */
  public Record[] findProjectsByTerm(String term) {
    // The % on both sides matches the term anywhere in the text. For example, hop gives %hop%. Any
    // % or _ inside the term keeps its LIKE meaning.
    String like = "%" + term + "%";
    // Both placeholders take the same pattern, so a match on either the code or the caption is
    // enough. Results come back sorted by code.
    List<?> rows = projectDao.find("select projectId, projectCode, projectCaption from Project"
        + " where projectCode like ? or projectCaption like ? order by projectCode", like, like);
    Record[] records = new Record[rows.size()];
    for (int i = 0; i < records.length; i++) {
      // Selecting three properties makes each row an Object[] in select order, so indexes 0, 1 and
      // 2 hold the id, the code and the caption.
      Object[] row = (Object[]) rows.get(i);
      records[i] = new Record();
      records[i].put("projectId", row[0]);
      records[i].put("projectCode", row[1]);
      records[i].put("projectCaption", row[2]);
    }
    return records;
  }
}
