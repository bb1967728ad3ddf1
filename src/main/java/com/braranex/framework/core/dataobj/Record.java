package com.braranex.framework.core.dataobj;

import java.util.LinkedHashMap;

/**
 * One result row: values by name, in the order they were put.
 */
public class Record extends LinkedHashMap<String, Object> {
  private static final long serialVersionUID = 1L;
}
