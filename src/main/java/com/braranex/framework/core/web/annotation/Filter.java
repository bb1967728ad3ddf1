package com.braranex.framework.core.web.annotation;

import com.braranex.framework.core.orm.Condition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Matches the property name with operator ("=" or "LIKE") instead of equality.
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface Filter {
  String name();
  String operator() default Condition.EQUALS;
}
