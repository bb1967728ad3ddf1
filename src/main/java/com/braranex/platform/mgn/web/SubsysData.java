/*
 * Serves subsystems under /mgn/subsys, with each handler delegating to SubsysManager and wrapping
 * its result in a DataModelAndView. DataIn turns the bound Subsys and its BindingResult into
 * conditions, and it supplies orders and a pager. For saves it supplies the domain object, and the
 * manager is skipped when that object is null. The save and delete handlers are flagged log=true
 * in DataInfo.
 */
package com.braranex.platform.mgn.web;

import com.braranex.framework.core.web.annotation.DataInfo;
import com.braranex.framework.core.web.controller.BaseDataController;
import com.braranex.framework.core.web.controller.DataIn;
import com.braranex.framework.core.web.view.DataModelAndView;
import com.braranex.framework.core.web.view.Message;
import com.braranex.platform.mgn.entity.Subsys;
import com.braranex.platform.mgn.service.SubsysManager;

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
 * 子系统数据服务接口
 * @Service <li>名字：SubsysData</li>
 */
@Controller
@RequestMapping("/mgn/subsys")
public class SubsysData extends BaseDataController {
	
	/**
	 * Spring injects this field, and every handler here delegates to it.
	 */
	@Autowired
	private SubsysManager subsysManager;
	
	/**
	 * 主键查询子系统
	 */
	@RequestMapping
	@DataInfo(functionId="90010201", text="主键查询子系统")
	public DataModelAndView getSubsys(HttpServletRequest request, HttpServletResponse response,
		@RequestParam("subsysId") String subsysId) {
		// Spring rejects the request before this runs if subsysId is absent, since @RequestParam
		// is required by default.
		return new DataModelAndView(subsysManager.getSubsys(subsysId));
	}
	
	/**
	 * 通过子系统查询
	 */
	@RequestMapping
	@DataInfo(functionId="90010202", text="通用子系统查询")
	public DataModelAndView getSubsyss(HttpServletRequest request, HttpServletResponse response,
		DataIn<Subsys> dataIn, @ModelAttribute Subsys subsys, BindingResult result) {
		// Binding errors arrive through the BindingResult instead of failing the request, and they
		// go with the Subsys into getConditions.
		return new DataModelAndView(subsysManager.getSubsyss(
				dataIn.getConditions(subsys, result), dataIn.getOrders()));
	}
	
	/**
	 * 通过子系统分页查询
	 */
	@RequestMapping
	@DataInfo(functionId="90010203", text="分页查询子系统")
	public DataModelAndView getPagerSubsyss(HttpServletRequest request, HttpServletResponse response,
		DataIn<Subsys> dataIn, @ModelAttribute Subsys subsys, BindingResult result) {
		return new DataModelAndView(subsysManager.getPagerSubsyss(dataIn.getPager(), 
				dataIn.getConditions(subsys, result), dataIn.getOrders()));
	}
	
	/**
	 * 新增，修改子系统
	 */
	@RequestMapping
	@DataInfo(functionId="90010204", text="保存子系统", log=true)
	public DataModelAndView saveSubsys(HttpServletRequest request, HttpServletResponse response,
		DataIn<Subsys> dataIn, @ModelAttribute Subsys subsys, BindingResult result) {
		Subsys webSubsys = dataIn.getDomain(subsys, result);
		Subsys saveSubsys = null;

		// A null domain object means the manager is not called and the response wraps null.
		if (webSubsys != null) {	
			saveSubsys = subsysManager.saveSubsys(webSubsys);
		}
		return new DataModelAndView(saveSubsys);
	}
	
	/**
	 * 主键删除子系统
	 */
	@RequestMapping
	@DataInfo(functionId="90010205", text="主键删除子系统", log=true)
	public DataModelAndView removeSubsys(HttpServletRequest request, HttpServletResponse response,
		@RequestParam("subsysId") String subsysId) {
		// An exception from the manager propagates, so the success message below is produced only
		// after removeSubsys returns normally.
		subsysManager.removeSubsys(subsysId);
		return new DataModelAndView(new Message("000000", "删除成功"));
	}
	
	/**
	 * 集合删除子系统
	 */
	@RequestMapping
	@DataInfo(functionId="90010206", text="主键集合删除子系统", log=true)
	public DataModelAndView removeSubsyss(HttpServletRequest request, HttpServletResponse response) {
		// Every subsysId value is passed as one array, for example {"a","b"} for
		// subsysId=a&subsysId=b, and getParameterValues gives null when none is sent.
		subsysManager.removeSubsyss(request.getParameterValues("subsysId"));
		return new DataModelAndView(new Message("000000", "集合删除成功"));
	}
	
}
