/*
 * Page model that gives the project page a tree of project groups. Each call to project() builds a
 * new ModelMap holding one attribute, projectGroupTree, which buildProjectGroupTree creates from
 * the groups that ProjectGroupManager returns.
 */
package com.braranex.platform.mgn.web.attr;

import com.braranex.framework.core.dataobj.tree.HtmlTreeNode;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.web.AbstractPageModel;
import com.braranex.framework.core.web.IPageModel;
import com.braranex.framework.core.web.controller.DataIn;
import com.braranex.framework.util.ConditionUtils;
import com.braranex.platform.mgn.entity.ProjectGroup;
import com.braranex.platform.mgn.service.ProjectGroupManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.ui.ModelMap;

/**
 * 项目页面模型
 */
@Component("braranex.mgn.project")
public class ProjectPageModel extends AbstractPageModel implements IPageModel {
    @Autowired
    private ProjectGroupManager projectGroupManager;

    public ModelMap project(HttpServletRequest request, DataIn<?> dataIn) {
        ModelMap modelMap = new ModelMap();
        modelMap.addAttribute("projectGroupTree", buildProjectGroupTree());
        return modelMap;
    }

    /**
     * Builds a two-level tree: a fixed root with id "root", and under it one child per project
     * group, using the group id as the node id and the caption as its label.
     */
    private HtmlTreeNode buildProjectGroupTree() {
        HtmlTreeNode projectTree = new HtmlTreeNode("root", "项目分类");
        Collection<Order> orders = new ArrayList<Order>();
        orders.add(ConditionUtils.getOrder("projectGroupCaption", true));
        // Null is passed as the conditions, and the only order is the caption order built just
        // above.
        List<ProjectGroup> projectGroups = projectGroupManager.getProjectGroups(null, orders);
        for(ProjectGroup projectGroup : projectGroups){
            // Children are added in the order the manager returns the list, so the tree shows the
            // groups in that same caption order.
            projectTree.addChild(new HtmlTreeNode(projectGroup.getProjectGroupId(), projectGroup.getProjectGroupCaption()));
        }
        return projectTree;
    }
}
