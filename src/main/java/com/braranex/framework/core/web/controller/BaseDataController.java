package com.braranex.framework.core.web.controller;

/**
 * Base of the data controllers, whose handlers answer DataModelAndView.
 */
public abstract class BaseDataController {
}
