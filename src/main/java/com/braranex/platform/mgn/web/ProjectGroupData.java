/*
 * Serves project groups under /mgn/projectGroup, with each handler delegating to
 * ProjectGroupManager. Query handlers build conditions and orders from the bound ProjectGroup
 * through DataIn, and the paged handler adds the pager. The save handler converts the bound group
 * into a domain object and calls the manager only when that succeeds. Both delete handlers return
 * a fixed message with code "000000" once the manager returns.
 */
package com.braranex.platform.mgn.web;

import com.braranex.framework.core.web.annotation.DataInfo;
import com.braranex.framework.core.web.controller.BaseDataController;
import com.braranex.framework.core.web.controller.DataIn;
import com.braranex.framework.core.web.view.DataModelAndView;
import com.braranex.framework.core.web.view.Message;
import com.braranex.platform.mgn.entity.ProjectGroup;
import com.braranex.platform.mgn.service.ProjectGroupManager;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * braranex.platform - <br>
 * 项目分类数据服务接口
 * @Service <li>名字：ProjectGroupData</li>
 */
@Controller
@RequestMapping("/mgn/projectGroup")
public class ProjectGroupData extends BaseDataController {
	
	/**
	 * Spring injects this field. All handlers share it, and the controller holds no other state.
	 */
	@Autowired
	private ProjectGroupManager projectGroupManager;
	
	/**
	 * 主键查询项目分类
	 */
	@RequestMapping
	@DataInfo(functionId="90010501", text="主键查询项目分类")
	public DataModelAndView getProjectGroup(HttpServletRequest request, HttpServletResponse response,
		@RequestParam("projectGroupId") String projectGroupId) {
		// The projectGroupId parameter is required by default, so a request missing it never
		// reaches the manager. A found or null group is wrapped unchanged.
		return new DataModelAndView(projectGroupManager.getProjectGroup(projectGroupId));
	}
	
	/**
	 * 通过项目分类查询
	 */
	@RequestMapping
	@DataInfo(functionId="90010502", text="通用项目分类查询")
	public DataModelAndView getProjectGroups(HttpServletRequest request, HttpServletResponse response,
		DataIn<ProjectGroup> dataIn, @ModelAttribute ProjectGroup projectGroup, BindingResult result) {
		// Because a BindingResult follows the model attribute, Spring hands over binding errors
		// instead of failing. getConditions receives both the group and those errors.
		return new DataModelAndView(projectGroupManager.getProjectGroups(
				dataIn.getConditions(projectGroup, result), dataIn.getOrders()));
	}
	
	/**
	 * 通过项目分类分页查询
	 */
	@RequestMapping
	@DataInfo(functionId="90010503", text="分页查询项目分类")
	public DataModelAndView getPagerProjectGroups(HttpServletRequest request, HttpServletResponse response,
		DataIn<ProjectGroup> dataIn, @ModelAttribute ProjectGroup projectGroup, BindingResult result) {
		// The pager comes from DataIn alongside the same conditions and orders used by the unpaged
		// query.
		return new DataModelAndView(projectGroupManager.getPagerProjectGroups(dataIn.getPager(), 
				dataIn.getConditions(projectGroup, result), dataIn.getOrders()));
	}
	
	/**
	 * 新增，修改项目分类
	 */
	@RequestMapping
	@DataInfo(functionId="90010504", text="保存项目分类", log=true)
	public DataModelAndView saveProjectGroup(HttpServletRequest request, HttpServletResponse response,
		DataIn<ProjectGroup> dataIn, @ModelAttribute ProjectGroup projectGroup, BindingResult result) {
		ProjectGroup webProjectGroup = dataIn.getDomain(projectGroup, result);
		ProjectGroup saveProjectGroup = null;
		
		// If getDomain returns null, nothing is saved and the response wraps null.
		if (webProjectGroup != null) {			
			saveProjectGroup = projectGroupManager.saveProjectGroup(webProjectGroup);
		}
		return new DataModelAndView(saveProjectGroup);
	}
	
	/**
	 * 主键删除项目分类
	 */
	@RequestMapping
	@DataInfo(functionId="90010505", text="主键删除项目分类", log=true)
	public DataModelAndView removeProjectGroup(HttpServletRequest request, HttpServletResponse response,
		@RequestParam("projectGroupId") String projectGroupId) {
		// If removeProjectGroup throws, the exception propagates and the success message is never
		// created.
		projectGroupManager.removeProjectGroup(projectGroupId);
		return new DataModelAndView(new Message("000000", "删除成功"));
	}
	
	/**
	 * 集合删除项目分类
	 */
	@RequestMapping
	@DataInfo(functionId="90010506", text="主键集合删除项目分类", log=true)
	public DataModelAndView removeProjectGroups(HttpServletRequest request, HttpServletResponse response) {
		// All projectGroupId values are passed at once. A request carrying none gives null from
		// getParameterValues, and two values such as projectGroupId=1&projectGroupId=2 give
		// {"1","2"}.
		projectGroupManager.removeProjectGroups(request.getParameterValues("projectGroupId"));
		return new DataModelAndView(new Message("000000", "集合删除成功"));
	}
	
}
