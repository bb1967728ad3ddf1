/*
 * Runs the shared assertCrud round against five entity endpoints, each with a text field to save
 * and query by. It then checks that subsystems, modules and config items saved with only a
 * project.projectId are found again when filtering by that id.
 */
package com.braranex.platform.mgn.web;

import static org.junit.Assert.assertEquals;

import com.braranex.platform.mgn.DataTestSupport;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

public class DataControllersTest extends DataTestSupport {

  @Test
  public void subsysCrud() throws Exception {
    assertCrud("subsys", "subsysCaption");
  }

  @Test
  public void moduleCrud() throws Exception {
    assertCrud("module", "moduleName");
  }

  @Test
  public void projectConfigItemCrud() throws Exception {
    assertCrud("projectConfigItem", "itemName");
  }

  @Test
  public void projectGroupCrud() throws Exception {
    assertCrud("projectGroup", "projectGroupCaption");
  }

  @Test
  public void sysUserCrud() throws Exception {
    assertCrud("sysUser", "sysUserName");
  }

  @Test
  public void partsKeepTheirProject() throws Exception {
    String projectId = newProject("parts", "Parts");
    for (String thing : new String[] {"subsys", "module", "projectConfigItem"}) {
      // project.projectId is bound as a nested property, so the new row is linked to the project
      // and nothing else is set.
      String id = call("/mgn/" + thing + "/save" + name(thing) + ".json", "project.projectId", projectId)
          .get(thing + "Id").asText();
      JsonNode found = call("/mgn/" + thing + "/get" + name(thing) + "s.json", "project.projectId", projectId);
      // The thing name is the assertion message, showing which kind failed. The count must be
      // exactly one, because the project was created in this test.
      assertEquals(thing, 1, found.size());
      assertEquals(id, found.get(0).get(thing + "Id").asText());
    }
  }
}
