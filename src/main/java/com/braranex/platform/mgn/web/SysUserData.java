/*
 * Spring MVC controller under /mgn/sysUser that serves platform user operations: lookup by key,
 * unpaged and paged searches, save, single delete and batch delete. Each handler passes request
 * data to SysUserManager and wraps whatever it returns in a DataModelAndView. The search and save
 * handlers first run the bound SysUser and its BindingResult through DataIn to get conditions or
 * the entity to save. The save and both delete handlers set log = true in their DataInfo
 * annotation; the read handlers do not.
 */
package com.braranex.platform.mgn.web;

import com.braranex.framework.core.web.annotation.DataInfo;
import com.braranex.framework.core.web.controller.BaseDataController;
import com.braranex.framework.core.web.controller.DataIn;
import com.braranex.framework.core.web.view.DataModelAndView;
import com.braranex.framework.core.web.view.Message;
import com.braranex.platform.mgn.entity.SysUser;
import com.braranex.platform.mgn.service.SysUserManager;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping("/mgn/sysUser")
public class SysUserData extends BaseDataController {
    /**
     * This is the class's only field and its only collaborator, so every handler delegates to it
     * and the controller keeps no per-request state of its own.
     */
    @Autowired
    private SysUserManager sysUserManager;
    
    /**
     * @param request
     * @param response
     * @param sysUserId
     * @return 主键查询平台用户
     */
    @RequestMapping
    @DataInfo(functionId = "90010401", text = "主键查询平台用户")    
    public DataModelAndView getSysUser(HttpServletRequest request, HttpServletResponse response,
            @RequestParam("sysUserId") String sysUserId) {
        // @RequestParam defaults to required, so Spring rejects a request without sysUserId before
        // this method runs. Whatever the manager returns is wrapped unchanged.
        return new DataModelAndView(sysUserManager.getSysUser(sysUserId));
    }
    /**
     * @param request
     * @param response
     * @param dataIn
     * @param sysUser
     * @param result
     * @return 通用平台用户查询
     */
    @RequestMapping
    @DataInfo(functionId = "90010402", text = "通用平台用户查询")
    public DataModelAndView getSysUsers(HttpServletRequest request, HttpServletResponse response, DataIn<SysUser> dataIn,
            @ModelAttribute SysUser sysUser, BindingResult result) {
        // Conditions come from the bound SysUser together with its BindingResult, and orders come
        // from DataIn. No pager is passed, so the manager is asked for the whole matching list.
        return new DataModelAndView(sysUserManager.getSysUsers(dataIn.getConditions(sysUser, result),
                dataIn.getOrders()));
    }
    /**
     * @param request
     * @param response
     * @param dataIn
     * @param sysUser
     * @param result
     * @return 分页查询平台用户
     */
    @RequestMapping
    @DataInfo(functionId = "90010403", text = "分页查询平台用户")    
    public DataModelAndView getPagerSysUsers(HttpServletRequest request, HttpServletResponse response,
            DataIn<SysUser> dataIn,
            @ModelAttribute SysUser sysUser, BindingResult result) {
        // Uses the same conditions and orders as getSysUsers, plus the pager read from DataIn, in
        // the order pager, conditions, orders.
        return new DataModelAndView(sysUserManager.getPagerSysUsers(dataIn.getPager(),
                dataIn.getConditions(sysUser, result), dataIn.getOrders()));
    }

    /**
     * @param request
     * @param response
     * @param sysUser
     * @return 保存平台用户
     */
    @RequestMapping
    @DataInfo(functionId = "90010404", text = "保存平台用户", log = true)
    public DataModelAndView saveSysUser(HttpServletRequest request, HttpServletResponse response,
            DataIn<SysUser> dataIn,
            @ModelAttribute SysUser sysUser, BindingResult result) {
        // DataIn turns the bound SysUser and its binding errors into the entity to save. A null
        // result means nothing is saved.
        SysUser webSysUser = dataIn.getDomain(sysUser, result);
        SysUser saveSysUser=null;
        // When webSysUser is null the manager is never called, and the response wraps the null
        // held in saveSysUser.
        if (webSysUser != null) {
            saveSysUser= sysUserManager.saveSysUser(webSysUser);
        }
        return new DataModelAndView(saveSysUser);
    }

    /**
     * @param request
     * @param response
     * @param sysUserId
     * @return 主键删除平台用户
     */
    @RequestMapping
    @DataInfo(functionId = "90010405", text = "主键删除平台用户", log = true)
    public DataModelAndView removeSysUser(HttpServletRequest request, HttpServletResponse response,
            @RequestParam("sysUserId") String sysUserId) {
        // The success message is built only after this call returns, so an exception from the
        // manager produces no success response.
        sysUserManager.removeSysUser(sysUserId);
        return new DataModelAndView(new Message("000000", "删除成功"));
    }

    /**
     * @param request
     * @param response
     * @return 批量删除平台用户
     */
    @RequestMapping
    @DataInfo(functionId = "90010406", text = "主键集合删除平台用户", log = true)
    public DataModelAndView removeSysUsers(HttpServletRequest request, HttpServletResponse response) {
        // getParameterValues collects every sysUserId value, so ?sysUserId=a&sysUserId=b gives
        // {"a", "b"}. With no such parameter it returns null, which is passed on to the manager as
        // is.
        sysUserManager.removeSysUsers( request.getParameterValues("sysUserId"));
        return new DataModelAndView(new Message("000000", "集合删除成功"));
    }
   
     
}
