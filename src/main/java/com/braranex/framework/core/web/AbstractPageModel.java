package com.braranex.framework.core.web;

/**
 * Base of the page models.
 */
public abstract class AbstractPageModel implements IPageModel {
}
