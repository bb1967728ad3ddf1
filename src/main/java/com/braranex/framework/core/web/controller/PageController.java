package com.braranex.framework.core.web.controller;

import com.braranex.framework.core.web.IPageModel;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * Serves /page/{page model bean}/{method}.html: calls that method of the page model with the
 * request and its DataIn, and renders the view named after both with the returned model.
 */
@Controller
public class PageController {
  @Autowired
  private ApplicationContext applicationContext;

  @RequestMapping("/page/{pageModel}/{method}.html")
  public ModelAndView page(@PathVariable("pageModel") String pageModel, @PathVariable("method") String method,
      HttpServletRequest request, DataIn<?> dataIn) throws Exception {
    IPageModel model = applicationContext.getBean(pageModel, IPageModel.class);
    Method handler = model.getClass().getMethod(method, HttpServletRequest.class, DataIn.class);
    ModelMap modelMap = (ModelMap) handler.invoke(model, request, dataIn);
    return new ModelAndView(pageModel.replace('.', '/') + "/" + method, modelMap);
  }
}
