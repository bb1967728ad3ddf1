package com.braranex.framework.core.web;

/**
 * A page model bean: each public method (HttpServletRequest, DataIn) returning a ModelMap
 * serves one page.
 */
public interface IPageModel {
}
