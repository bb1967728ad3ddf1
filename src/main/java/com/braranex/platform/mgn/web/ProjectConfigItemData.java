/*
 * Serves project configuration items under /mgn/projectConfigItem, and each handler delegates to
 * ProjectConfigItemManager. Reads by id or by conditions return the manager's result wrapped in a
 * DataModelAndView. Saves and deletes are flagged log=true in DataInfo. DataIn turns the bound
 * ProjectConfigItem and its BindingResult into query conditions, and it supplies orders and a
 * pager. For saves it produces the domain object, and the manager is called only when that object
 * is present.
 */
package com.braranex.platform.mgn.web;

import com.braranex.framework.core.web.annotation.DataInfo;
import com.braranex.framework.core.web.controller.BaseDataController;
import com.braranex.framework.core.web.controller.DataIn;
import com.braranex.framework.core.web.view.DataModelAndView;
import com.braranex.framework.core.web.view.Message;
import com.braranex.platform.mgn.entity.ProjectConfigItem;
import com.braranex.platform.mgn.service.ProjectConfigItemManager;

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
 * 项目配置项数据服务接口
 * @Service <li>名字：ProjectConfigItemData</li>
 */
@Controller
@RequestMapping("/mgn/projectConfigItem")
public class ProjectConfigItemData extends BaseDataController {
	
	/**
	 * Spring injects this field. It is the single dependency that every handler in this class
	 * delegates to.
	 */
	@Autowired
	private ProjectConfigItemManager projectConfigItemManager;
	
	/**
	 * 主键查询项目配置项
	 */
	@RequestMapping
	@DataInfo(functionId="90010601", text="主键查询项目配置项")
	public DataModelAndView getProjectConfigItem(HttpServletRequest request, HttpServletResponse response,
		@RequestParam("projectConfigItemId") String projectConfigItemId) {
		// The projectConfigItemId parameter is required by default, so Spring rejects a missing id
		// before this runs. Whatever the manager returns, including null, is wrapped as is.
		return new DataModelAndView(projectConfigItemManager.getProjectConfigItem(projectConfigItemId));
	}
	
	/**
	 * 通过项目配置项查询
	 */
	@RequestMapping
	@DataInfo(functionId="90010602", text="通用项目配置项查询")
	public DataModelAndView getProjectConfigItems(HttpServletRequest request, HttpServletResponse response,
		DataIn<ProjectConfigItem> dataIn, @ModelAttribute ProjectConfigItem projectConfigItem, BindingResult result) {
		// The BindingResult right after the model attribute lets binding errors reach
		// getConditions instead of aborting the request.
		return new DataModelAndView(projectConfigItemManager.getProjectConfigItems(
				dataIn.getConditions(projectConfigItem, result), dataIn.getOrders()));
	}
	
	/**
	 * 通过项目配置项分页查询
	 */
	@RequestMapping
	@DataInfo(functionId="90010603", text="分页查询项目配置项")
	public DataModelAndView getPagerProjectConfigItems(HttpServletRequest request, HttpServletResponse response,
		DataIn<ProjectConfigItem> dataIn, @ModelAttribute ProjectConfigItem projectConfigItem, BindingResult result) {
		// The paged query gives the manager three things: the pager, the same conditions as the
		// unpaged query, and the orders.
		return new DataModelAndView(projectConfigItemManager.getPagerProjectConfigItems(dataIn.getPager(), 
				dataIn.getConditions(projectConfigItem, result), dataIn.getOrders()));
	}
	
	/**
	 * 新增，修改项目配置项
	 */
	@RequestMapping
	@DataInfo(functionId="90010604", text="保存项目配置项", log=true)
	public DataModelAndView saveProjectConfigItem(HttpServletRequest request, HttpServletResponse response,
		DataIn<ProjectConfigItem> dataIn, @ModelAttribute ProjectConfigItem projectConfigItem, BindingResult result) {
		ProjectConfigItem webProjectConfigItem = dataIn.getDomain(projectConfigItem, result);
		ProjectConfigItem saveProjectConfigItem = null;
		
		// A null from getDomain skips persistence, and the response then carries null rather than
		// a saved item.
		if (webProjectConfigItem != null) {			
			saveProjectConfigItem = projectConfigItemManager.saveProjectConfigItem(webProjectConfigItem);
		}
		return new DataModelAndView(saveProjectConfigItem);
	}
	
	/**
	 * 主键删除项目配置项
	 */
	@RequestMapping
	@DataInfo(functionId="90010605", text="主键删除项目配置项", log=true)
	public DataModelAndView removeProjectConfigItem(HttpServletRequest request, HttpServletResponse response,
		@RequestParam("projectConfigItemId") String projectConfigItemId) {
		// Any exception from the manager propagates before the fixed success message with code
		// "000000" is built.
		projectConfigItemManager.removeProjectConfigItem(projectConfigItemId);
		return new DataModelAndView(new Message("000000", "删除成功"));
	}
	
	/**
	 * 集合删除项目配置项
	 */
	@RequestMapping
	@DataInfo(functionId="90010606", text="主键集合删除项目配置项", log=true)
	public DataModelAndView removeProjectConfigItems(HttpServletRequest request, HttpServletResponse response) {
		// getParameterValues returns every projectConfigItemId value sent, for example {"7","9"}
		// for projectConfigItemId=7&projectConfigItemId=9, or null when none is sent. That array
		// goes straight to the manager.
		projectConfigItemManager.removeProjectConfigItems(request.getParameterValues("projectConfigItemId"));
		return new DataModelAndView(new Message("000000", "集合删除成功"));
	}
	
}
