/*
 * Serves projects under /mgn/project through ProjectManager, which handles lookups, condition
 * queries, paged queries, saves and deletes, as the sibling controllers do for their entities. It
 * also reads and writes a project's configuration and streams a generated source zip.
 * getProjectConfig adds values worked out from the request to the manager's ProjectConfig.
 * saveProjectConfig copies every request parameter into a new ProjectConfig. download writes the
 * zip bytes straight to the servlet response rather than returning a view. A term search serves
 * lookups by code or name.
 */
package com.braranex.platform.mgn.web;

import com.braranex.framework.core.web.annotation.DataInDesc;
import com.braranex.framework.core.web.annotation.DataInfo;
import com.braranex.framework.core.web.annotation.Filter;
import com.braranex.framework.core.web.controller.BaseDataController;
import com.braranex.framework.core.web.controller.DataIn;
import com.braranex.framework.core.web.view.DataModelAndView;
import com.braranex.framework.core.web.view.Message;
import com.braranex.framework.util.RequestUtils;
import com.braranex.platform.mgn.entity.Project;
import com.braranex.platform.mgn.entity.ProjectConfig;
import com.braranex.platform.mgn.service.ProjectManager;

import java.io.ByteArrayOutputStream;
import java.util.Enumeration;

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
 * 项目数据服务接口
 * @Service <li>名字：ProjectData</li>
 */
@Controller
@RequestMapping("/mgn/project")
public class ProjectData extends BaseDataController {
	
	/**
	 * Spring injects this field. It is the only collaborator, and every handler calls it.
	 */
	@Autowired
	private ProjectManager projectManager;
	
	/**
	 * 主键查询项目
	 */
	@RequestMapping
	@DataInfo(functionId = "90010101", text = "主键查询项目")
	public DataModelAndView getProject(HttpServletRequest request,
			HttpServletResponse response,
			@RequestParam("projectId") String projectId) {
		return new DataModelAndView(projectManager.getProject(projectId));
	}

	/**
	 * 通过项目查询
	 */
	@RequestMapping
	@DataInfo(functionId = "90010102", text = "通用项目查询")
	public DataModelAndView getProjects(HttpServletRequest request,
			HttpServletResponse response, DataIn<Project> dataIn,
			@ModelAttribute Project project, BindingResult result) {
		return new DataModelAndView(projectManager.getProjects(dataIn
				.getConditions(project, result), dataIn.getOrders()));
	}

	/**
	 * 通过项目分页查询
	 */
	@RequestMapping
	@DataInfo(functionId = "90010103", text = "分页查询项目")
	@DataInDesc(filters=@Filter(name = "projectCaption", operator = "LIKE"))
	public DataModelAndView getPagerProjects(HttpServletRequest request,
			HttpServletResponse response, DataIn<Project> dataIn,
			@ModelAttribute Project project, BindingResult result) {
		// This is the only handler here that declares a DataInDesc filter, matching projectCaption
		// with LIKE. The unpaged getProjects has no such filter declaration.
		return new DataModelAndView(projectManager.getPagerProjects(dataIn
				.getPager(), dataIn.getConditions(project, result), dataIn
				.getOrders()));
	}

	/**
	 * 新增，修改项目
	 */
	@RequestMapping
	@DataInfo(functionId = "90010104", text = "保存项目", log = true)
	public DataModelAndView saveProject(HttpServletRequest request,
			HttpServletResponse response, DataIn<Project> dataIn,
			@ModelAttribute Project project, BindingResult result) {
		Project webProject = dataIn.getDomain(project, result);
		Project saveProject = null;

		// The manager is called only when getDomain yields a project. Otherwise the response wraps
		// null.
		if (webProject != null) {
			saveProject = projectManager.saveProject(webProject);
		}
		return new DataModelAndView(saveProject);
	}

	/**
	 * 主键删除项目
	 */
	@RequestMapping
	@DataInfo(functionId = "90010105", text = "主键删除项目", log = true)
	public DataModelAndView removeProject(HttpServletRequest request,
			HttpServletResponse response,
			@RequestParam("projectId") String projectId) {
		projectManager.removeProject(projectId);
		return new DataModelAndView(new Message("000000", "删除成功"));
	}

	/**
	 * 集合删除项目
	 */
	@RequestMapping
	@DataInfo(functionId = "90010106", text = "主键集合删除项目", log = true)
	public DataModelAndView removeProjects(HttpServletRequest request,
			HttpServletResponse response) {
		projectManager.removeProjects(request
				.getParameterValues("projectId"));
		return new DataModelAndView(new Message("000000", "集合删除成功"));
	}
	
	/**
	 * 获取项目配置
	 */
	@RequestMapping
	@DataInfo(functionId = "90010107", text = "获取项目配置项")
	public DataModelAndView getProjectConfig(HttpServletRequest request,
			HttpServletResponse response, DataIn<Project> dataIn,
			@ModelAttribute Project project, BindingResult result) {
		// The domain object built here goes to the manager, while projectId below is read from the
		// raw bound project.
		Project webProject = dataIn.getDomain(project, result);
		ProjectConfig config = projectManager.getProjectConfig(webProject);
		String webAppPath = RequestUtils.getRealPath(request, "/");
		String devAppPath = "/src/main/webapp/";
		
		// Only when the web root ends with the development layout is sourcePath set, to the part
		// before the 17-character suffix. For example, "/home/dev/app/src/main/webapp/" gives
		// "/home/dev/app". Any other real path leaves sourcePath unset.
		if(webAppPath.endsWith(devAppPath)){
			config.put("sourcePath", webAppPath.substring(0, webAppPath.length() - devAppPath.length()));
		}
		// projectId is put last, so it replaces any projectId entry the manager's config already
		// held.
		config.put("projectId", project.getProjectId());
		return new DataModelAndView(config);
	}

	/**
	 * 保存项目配置
	 */
	@RequestMapping
	@DataInfo(functionId = "90010108", text = "保存项目配置", log = true)
	public DataModelAndView saveProjectConfig(HttpServletRequest request,
			HttpServletResponse response, DataIn<Project> dataIn) {
		// getParameterNames lists each parameter name once. Each one becomes a key in the new
		// config, with its value taken from DataIn rather than read from the request directly.
		Enumeration<String> pNameEnum = request.getParameterNames();
		ProjectConfig projectConfig = new ProjectConfig();

		while (pNameEnum.hasMoreElements()) {
			String paramName = pNameEnum.nextElement();
			projectConfig.put(paramName, dataIn.getPropertyValue(paramName));
			paramName = null;
		}		
		projectManager.saveProjectConfig(projectConfig);
		return new DataModelAndView(new Message("000000", "保存成功"));
	}

	/**
	 * 下载项目骨架
	 */
	@RequestMapping
	@DataInfo(functionId = "90010109", text = "下载项目骨架", log = true)
	public DataModelAndView download(HttpServletRequest request,
			HttpServletResponse response, DataIn<Project> dataIn)
			throws Exception {
		// The manager writes the zip into a buffer and returns the project whose caption names the
		// file. The buffer goes to the response after the headers, which a committed response drops.
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		// The projectId comes from DataIn, and the manager fills the buffer before the headers are
		// set.
		Project project = projectManager.buildProjectSrcZip(dataIn.getPropertyValue("projectId"), zip);
		String fileName = project.getProjectCaption() + ".zip";
		// The chained replaces first turn quotes into spaces and then turn every space into an
		// underscore. So My "App".zip becomes My__App_.zip, and the name has no quote that would
		// end the quoted filename early.
		String encodedFileName = fileName.replace('"', ' ').replace(' ', '_');
		response.setContentType("application/octet-stream");
		response.setHeader("Content-Disposition", "attachment;filename=\"" + encodedFileName + '"');
		zip.writeTo(response.getOutputStream());
		// Returning null renders no view. The body is the zip written to the output stream.
		return null;
	}
	
	/**
	 * 根据项目编号或名称查询
	 */
	@RequestMapping
	@DataInfo(functionId = "90010110", text = "根据编码或名称模糊查询")
	public DataModelAndView findProjectsByTerm(HttpServletRequest request,
			HttpServletResponse response,
			@RequestParam("term") String term) {		
		// term is required by default. Spring rejects the request if it is missing, and otherwise
		// the manager's result is returned unchanged.
		return new DataModelAndView(projectManager.findProjectsByTerm(term));
	}
	
}
