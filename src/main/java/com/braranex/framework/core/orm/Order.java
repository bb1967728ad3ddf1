/*
 * Immutable sort key with a property path and a direction; DataIn builds it from orderBy, and
 * BaseDaoHibernate.sort applies it.
 */
package com.braranex.framework.core.orm;

/**
 * Sorts a query by one property.
 */
public class Order {
  private final String property;
  private final boolean ascending;

  public Order(String property, boolean ascending) {
    this.property = property;
    this.ascending = ascending;
  }

  public String getProperty() {
    return property;
  }

  public boolean isAscending() {
    return ascending;
  }
}
