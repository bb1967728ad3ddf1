/*
 * Static helper that builds Order values; DataIn calls it for each orderBy parameter.
 */
package com.braranex.framework.util;

import com.braranex.framework.core.orm.Order;

public final class ConditionUtils {

  private ConditionUtils() {
  }

  public static Order getOrder(String property, boolean ascending) {
    return new Order(property, ascending);
  }
}
