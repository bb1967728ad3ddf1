/*
 * Calls ModuleManager directly to check that saveModuleFromDocModule turns a codegen Module model
 * into a stored module of the given project. It then saves the same model again with a new
 * caption, and confirms through the module list endpoint that the row was updated in place, not
 * duplicated.
 */
package com.braranex.platform.mgn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.braranex.framework.codegen.model.Module;
import com.braranex.platform.mgn.DataTestSupport;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ModuleManagerTest extends DataTestSupport {
  @Autowired
  private ModuleManager moduleManager;

  @Test
  public void modelBecomesOneModuleOfTheProject() throws Exception {
    String projectId = newProject("codegen", "Codegen");
    Module model = new Module();
    model.setName("order");
    model.setCaption("订单");
    // The entity name is written out in full, because the codegen Module imported here has the
    // same simple name.
    com.braranex.platform.mgn.entity.Module saved = moduleManager.saveModuleFromDocModule(projectId, model);
    assertNotNull(saved.getModuleId());
    assertEquals(projectId, saved.getProject().getProjectId());
    assertEquals("order", saved.getModuleName());
    assertEquals("订单", saved.getModuleCaption());

    model.setCaption("订单管理");
    // A second save of the same model for the same project must return the existing module id.
    assertEquals(saved.getModuleId(), moduleManager.saveModuleFromDocModule(projectId, model).getModuleId());
    JsonNode listed = call("/mgn/module/getModules.json", "project.projectId", projectId);
    // Exactly one module is listed for the fresh project, and it shows the new caption.
    assertEquals(1, listed.size());
    assertEquals("订单管理", listed.get(0).get("moduleCaption").asText());
  }
}
