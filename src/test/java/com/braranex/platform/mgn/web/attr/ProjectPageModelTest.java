/*
 * Saves two project groups through the web layer, then opens the project page and reads the
 * projectGroupTree attribute from its model. The check is that the root's children list the groups
 * by caption, with A before B, and that the page forwards to its JSP. The groups are saved B
 * first, so insertion order alone would fail the check.
 */
package com.braranex.platform.mgn.web.attr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;

import com.braranex.framework.core.dataobj.tree.HtmlTreeNode;
import com.braranex.platform.mgn.DataTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ProjectPageModelTest extends DataTestSupport {

  @Test
  public void pageShowsGroupsByCaption() throws Exception {
    call("/mgn/projectGroup/saveProjectGroup.json", "projectGroupCaption", "B组");
    call("/mgn/projectGroup/saveProjectGroup.json", "projectGroupCaption", "A组");
    // forwardedUrl checks that the view name resolves to this JSP, and the tree is read from the
    // ModelAndView that the handler returned.
    HtmlTreeNode tree = (HtmlTreeNode) mvc.perform(get("/page/braranex.mgn.project/project.html"))
        .andExpect(forwardedUrl("/WEB-INF/pages/braranex/mgn/project/project.jsp"))
        .andReturn().getModelAndView().getModel().get("projectGroupTree");
    // The root node's fixed text is the tree's title, and the groups are its children.
    assertEquals("项目分类", tree.getText());
    List<String> captions = new ArrayList<String>();
    for (HtmlTreeNode child : tree.getChildren()) {
      captions.add(child.getText());
    }
    // Groups left by other tests may sit between the two, so only A's presence and its position
    // before B are checked.
    assertTrue(captions.toString(), captions.indexOf("A组") >= 0 && captions.indexOf("A组") < captions.indexOf("B组"));
  }
}
