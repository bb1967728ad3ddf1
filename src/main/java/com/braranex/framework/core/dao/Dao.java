package com.braranex.framework.core.dao;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Generic storage of one entity class.
 */
public interface Dao<T, PK extends Serializable> {

  T get(PK id);

  /**
   * The entities matching all conditions (none: all of them), sorted by orders.
   */
  List<T> getList(Collection<Condition> conditions, Collection<Order> orders);

  PagerRecords getPagerRecords(Pager pager, Collection<Condition> conditions, Collection<Order> orders);

  /**
   * Runs a query with its values as positional parameters.
   */
  List<?> find(String query, Object... values);

  /**
   * Adds the entity when it has no id, else changes the stored one.
   */
  T save(T entity);

  void remove(PK id);

  /**
   * Removes each id in turn; null removes nothing.
   */
  void remove(PK[] ids);

  boolean exists(PK id);

  boolean exists(String property, Object value);
}
