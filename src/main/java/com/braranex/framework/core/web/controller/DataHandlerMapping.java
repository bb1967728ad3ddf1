package com.braranex.framework.core.web.controller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.mvc.annotation.DefaultAnnotationHandlerMapping;

/**
 * Also maps each controller's class path followed by "/*", so that /mgn/project/getProject.json
 * reaches ProjectData and the handler method is chosen by its name.
 */
public class DataHandlerMapping extends DefaultAnnotationHandlerMapping {

  @Override
  protected String[] determineUrlsForHandler(String beanName) {
    String[] urls = super.determineUrlsForHandler(beanName);
    RequestMapping mapping = getApplicationContext().findAnnotationOnBean(beanName, RequestMapping.class);
    if (urls == null || mapping == null) {
      return urls;
    }
    List<String> all = new ArrayList<String>(Arrays.asList(urls));
    for (String path : mapping.value()) {
      all.add(path + "/*");
    }
    return all.toArray(new String[all.size()]);
  }

  /**
   * Tells the handler adapter not to match the class path again, so that it picks the method
   * whose name the request's file name gives.
   */
  @Override
  protected boolean supportsTypeLevelMappings() {
    return false;
  }
}
