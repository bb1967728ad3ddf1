/*
 * Keeps one project's configuration as string pairs, with the projectId entry naming the project,
 * and converts those pairs into ProjectConfigItem objects.
 */
package com.braranex.platform.mgn.entity;

import com.braranex.framework.core.dataobj.Domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectConfig extends HashMap<String, String> implements Domain {

  /**
   * Key whose value is read back as the project id.
   */
  private String PROJECT_KEY_ATTR = "projectId";

	private static final long serialVersionUID = -3634971366624214550L;

  /**
   * Every entry, projectId included, becomes an item, and all items share one new Project that
   * holds only that id.
   */
  public List<ProjectConfigItem> getItems(){
    List<ProjectConfigItem> items  =  new ArrayList<>();
    String projectId = getProjectId();

    Project project = new Project();
    project.setProjectId(projectId);

    for (String key : this.keySet()){
      ProjectConfigItem item = new ProjectConfigItem();
      item.setProject(project);
      item.setItemName(key);
      item.setItemValue(get(key));

      items.add(item);

      item= null;
    }
    return items;

  }

  public String getProjectId(){
    return get(this.PROJECT_KEY_ATTR);
  }

}
