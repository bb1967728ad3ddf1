package com.braranex.framework.core.service;

/**
 * Marks a service interface.
 */
public interface BaseManager {
}
