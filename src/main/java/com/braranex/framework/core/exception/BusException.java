package com.braranex.framework.core.exception;

/**
 * A business error; unchecked, so handlers need not declare it.
 */
public class BusException extends RuntimeException {
  private static final long serialVersionUID = 1L;
}
