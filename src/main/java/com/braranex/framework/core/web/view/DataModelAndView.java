/*
 * Wraps a single object in a view that writes it as JSON, so a handler can return its data
 * directly.
 */
package com.braranex.framework.core.web.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.hibernate3.Hibernate3Module;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.view.AbstractView;

/**
 * Answers its data as JSON; a lazy association that is not loaded is written as null.
 */
public class DataModelAndView extends ModelAndView {
  /**
   * One mapper is shared by every response; it is configured once here and only used for writing.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new Hibernate3Module());

  public DataModelAndView(final Object data) {
    // The view writes only the data passed to the constructor and ignores the Spring model map.
    super(new AbstractView() {
      @Override
      protected void renderMergedOutputModel(Map<String, Object> model, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
        // The content type is set before the body is written, so it reaches the response headers.
        response.setContentType("application/json;charset=UTF-8");
        MAPPER.writeValue(response.getOutputStream(), data);
      }
    });
  }
}
