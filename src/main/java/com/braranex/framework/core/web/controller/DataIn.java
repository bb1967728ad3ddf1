/*
 * Turns one request's parameters into query inputs for the data handlers. DataInArgumentResolver
 * creates it with the handler's @DataInDesc, and the handler then asks it for conditions, orders
 * and a pager. Conditions are read from a domain object already bound from the same request, so
 * binding must happen before getConditions. Each @Filter in the description can switch one
 * property to LIKE matching.
 */
package com.braranex.framework.core.web.controller;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.web.annotation.DataInDesc;
import com.braranex.framework.core.web.annotation.Filter;
import com.braranex.framework.util.ConditionUtils;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.util.ObjectUtils;
import org.springframework.validation.BindingResult;

/**
 * The input of one data request: query conditions from the bound domain, orders from the
 * orderBy parameters (a leading "-" sorts descending), the page from pageIndex and pageSize.
 */
public class DataIn<T> {
  private final HttpServletRequest request;
  private final DataInDesc desc;

  public DataIn(HttpServletRequest request, DataInDesc desc) {
    this.request = request;
    this.desc = desc;
  }

  /**
   * A condition for each request parameter that names a property of the domain and bound a value.
   */
  public Collection<Condition> getConditions(T domain, BindingResult result) {
    BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(domain);
    Collection<Condition> conditions = new ArrayList<Condition>();
    // Only names sent in the request are considered, so a domain property that keeps a default but
    // was not sent adds no condition.
    for (String name : request.getParameterMap().keySet()) {
      // Parameters that are not readable properties of the domain, and fields whose binding
      // failed, are skipped.
      if (wrapper.isReadableProperty(name) && !result.hasFieldErrors(name)) {
        Object value = wrapper.getPropertyValue(name);
        // Null and empty values are dropped, so a blank form field does not restrict the query.
        if (!ObjectUtils.isEmpty(value)) {
          conditions.add(new Condition(name, getOperator(name), value));
        }
      }
    }
    return conditions;
  }

  private String getOperator(String name) {
    if (desc != null) {
      // The first @Filter with the same name wins. With no description, or no matching filter, the
      // property is compared for equality.
      for (Filter filter : desc.filters()) {
        if (filter.name().equals(name)) {
          return filter.operator();
        }
      }
    }
    return Condition.EQUALS;
  }

  public Collection<Order> getOrders() {
    Collection<Order> orders = new ArrayList<Order>();
    String[] values = request.getParameterValues("orderBy");
    if (values != null) {
      for (String value : values) {
        // For example, orderBy=-projectCode sorts descending on projectCode, and several orderBy
        // values sort in the order they were sent.
        boolean descending = value.startsWith("-");
        orders.add(ConditionUtils.getOrder(descending ? value.substring(1) : value, !descending));
      }
    }
    return orders;
  }

  public Pager getPager() {
    // Defaults to page 1 with 10 rows; a value that is not a number throws NumberFormatException.
    return new Pager(getInt("pageIndex", 1), getInt("pageSize", 10));
  }

  private int getInt(String name, int defaultValue) {
    String value = request.getParameter(name);
    return value == null ? defaultValue : Integer.parseInt(value);
  }

  /**
   * The bound domain, or null when binding it failed.
   */
  public T getDomain(T domain, BindingResult result) {
    return result.hasErrors() ? null : domain;
  }

  /**
   * Returns the raw parameter, or null when the request does not carry it.
   */
  public String getPropertyValue(String name) {
    return request.getParameter(name);
  }
}
