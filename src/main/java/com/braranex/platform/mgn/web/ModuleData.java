/*
 * Serves module records under /mgn/module by passing request input to the injected ModuleManager
 * and wrapping each result in a DataModelAndView. The query handlers build conditions and orders
 * from the bound Module through DataIn, and the paged handler also takes a pager from it. The save
 * handler first turns the bound Module into a domain object and calls the manager only when that
 * yields one. The handlers that save or delete are the ones whose DataInfo sets log=true.
 */
package com.braranex.platform.mgn.web;

import com.braranex.framework.core.web.annotation.DataInfo;
import com.braranex.framework.core.web.controller.BaseDataController;
import com.braranex.framework.core.web.controller.DataIn;
import com.braranex.framework.core.web.view.DataModelAndView;
import com.braranex.framework.core.web.view.Message;
import com.braranex.platform.mgn.entity.Module;
import com.braranex.platform.mgn.service.ModuleManager;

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
 * 模块数据服务接口
 * @Service <li>名字：ModuleData</li>
 */
@Controller
@RequestMapping("/mgn/module")
public class ModuleData extends BaseDataController {
	
	/**
	 * Spring injects this field. Every handler delegates to it, so the controller keeps no
	 * per-request state of its own.
	 */
	@Autowired
	private ModuleManager moduleManager;
	
	/**
	 * 主键查询模块
	 */
	@RequestMapping
	@DataInfo(functionId="90010301", text="主键查询模块")
	public DataModelAndView getModule(HttpServletRequest request, HttpServletResponse response,
		@RequestParam("moduleId") String moduleId) {
		// @RequestParam is required by default, so Spring rejects a request without moduleId
		// before this line runs.
		return new DataModelAndView(moduleManager.getModule(moduleId));
	}
	
	/**
	 * 通过模块查询
	 */
	@RequestMapping
	@DataInfo(functionId="90010302", text="通用模块查询")
	public DataModelAndView getModules(HttpServletRequest request, HttpServletResponse response,
		DataIn<Module> dataIn, @ModelAttribute Module module, BindingResult result) {
		// A BindingResult parameter follows the @ModelAttribute, so Spring passes binding errors
		// in instead of failing the request, and getConditions receives them along with the
		// Module.
		return new DataModelAndView(moduleManager.getModules(
				dataIn.getConditions(module, result), dataIn.getOrders()));
	}
	
	/**
	 * 通过模块分页查询
	 */
	@RequestMapping
	@DataInfo(functionId="90010303", text="分页查询模块")
	public DataModelAndView getPagerModules(HttpServletRequest request, HttpServletResponse response,
		DataIn<Module> dataIn, @ModelAttribute Module module, BindingResult result) {
		return new DataModelAndView(moduleManager.getPagerModules(dataIn.getPager(), 
				dataIn.getConditions(module, result), dataIn.getOrders()));
	}
	
	/**
	 * 新增，修改模块
	 */
	@RequestMapping
	@DataInfo(functionId="90010304", text="保存模块", log=true)
	public DataModelAndView saveModule(HttpServletRequest request, HttpServletResponse response,
		DataIn<Module> dataIn, @ModelAttribute Module module, BindingResult result) {
		Module webModule = dataIn.getDomain(module, result);
		Module saveModule = null;
		
		// When getDomain yields null, the manager is not called and the response wraps null
		// instead of a saved Module.
		if (webModule != null) {			
			saveModule = moduleManager.saveModule(webModule);
		}
		return new DataModelAndView(saveModule);
	}
	
	/**
	 * 主键删除模块
	 */
	@RequestMapping
	@DataInfo(functionId="90010305", text="主键删除模块", log=true)
	public DataModelAndView removeModule(HttpServletRequest request, HttpServletResponse response,
		@RequestParam("moduleId") String moduleId) {
		moduleManager.removeModule(moduleId);
		return new DataModelAndView(new Message("000000", "删除成功"));
	}
	
	/**
	 * 集合删除模块
	 */
	@RequestMapping
	@DataInfo(functionId="90010306", text="主键集合删除模块", log=true)
	public DataModelAndView removeModules(HttpServletRequest request, HttpServletResponse response) {
		// getParameterValues gathers every moduleId value, so moduleId=a&moduleId=b gives
		// {"a","b"}, and it returns null when none is sent. The success message is built only
		// after removeModules returns, so an exception from it skips the message.
		moduleManager.removeModules(request.getParameterValues("moduleId"));
		return new DataModelAndView(new Message("000000", "集合删除成功"));
	}
	
}
