package com.braranex.framework.core.orm;

/**
 * One query restriction: a property, an operator ("=" or "LIKE") and a value.
 */
public class Condition {
  public static final String EQUALS = "=";
  public static final String LIKE = "LIKE";

  private final String property;
  private final String operator;
  private final Object value;

  public Condition(String property, String operator, Object value) {
    this.property = property;
    this.operator = operator;
    this.value = value;
  }

  public String getProperty() {
    return property;
  }

  public String getOperator() {
    return operator;
  }

  public Object getValue() {
    return value;
  }
}
