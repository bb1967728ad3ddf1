/*
 * Lets handler methods declare a DataIn parameter. Spring asks this resolver for each argument,
 * and only a parameter whose declared type is exactly DataIn gets a new instance.
 */
package com.braranex.framework.core.web.controller;

import com.braranex.framework.core.web.annotation.DataInDesc;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebArgumentResolver;
import org.springframework.web.context.request.NativeWebRequest;

/**
 * Hands a DataIn of the request, described by the handler's @DataInDesc, to a DataIn parameter.
 */
public class DataInArgumentResolver implements WebArgumentResolver {

  public Object resolveArgument(MethodParameter parameter, NativeWebRequest webRequest) {
    // The exact class test leaves any other type UNRESOLVED, so other resolvers can handle it.
    if (!DataIn.class.equals(parameter.getParameterType())) {
      return UNRESOLVED;
    }
    // The description is null when the handler has no @DataInDesc, and DataIn then compares every
    // property for equality.
    return new DataIn<Object>(webRequest.getNativeRequest(HttpServletRequest.class),
        parameter.getMethodAnnotation(DataInDesc.class));
  }
}
