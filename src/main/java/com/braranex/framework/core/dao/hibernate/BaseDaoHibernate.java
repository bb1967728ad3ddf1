/*
 * Implements the generic Dao on Hibernate, using the session bound to the current transaction, so
 * every call must run inside one, such as the @Transactional managers provide. criteria() turns
 * Conditions into equality or anywhere-LIKE restrictions, and sort() adds the Orders. getList runs
 * both, and getPagerRecords also applies the Pager's row window and counts the same conditions in
 * a second query. Subclasses supply only the entity class.
 */
package com.braranex.framework.core.dao.hibernate;

import com.braranex.framework.core.dao.Dao;
import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Hibernate storage of the entity class that a subclass names in getModelClazz(), in the current
 * transaction's session.
 */
public abstract class BaseDaoHibernate<T, PK extends Serializable> implements Dao<T, PK> {

  @Autowired
  private SessionFactory sessionFactory;

  public abstract Class<?> getModelClazz();

  protected Session getSession() {
    return sessionFactory.getCurrentSession();
  }

  @SuppressWarnings("unchecked")
  public T get(PK id) {
    // Returns null when no row has this id; exists(PK) and remove(PK) rely on that.
    return (T) getSession().get(getModelClazz(), id);
  }

  @SuppressWarnings("unchecked")
  public List<T> getList(Collection<Condition> conditions, Collection<Order> orders) {
    return sort(criteria(conditions), orders).list();
  }

  public PagerRecords getPagerRecords(Pager pager, Collection<Condition> conditions, Collection<Order> orders) {
    // The count is built from a fresh Criteria, so the total ignores both the window and the
    // orders. For example, page 3 of size 10 reads rows 20 to 29 and still reports the full match
    // count.
    List<?> records = sort(criteria(conditions), orders).setFirstResult(pager.getStartIndex())
        .setMaxResults(pager.getPageSize()).list();
    return new PagerRecords(records, count(conditions));
  }

  public List<?> find(String query, Object... values) {
    Query hql = getSession().createQuery(query);
    // Values bind by zero-based position in the order passed, so the first value fills the query's
    // first positional parameter.
    for (int i = 0; i < values.length; i++) {
      hql.setParameter(i, values[i]);
    }
    return hql.list();
  }

  public T save(T entity) {
    // saveOrUpdate inserts when the id is null and updates otherwise. The same instance is
    // returned, and on insert the generator has already set its id.
    getSession().saveOrUpdate(entity);
    return entity;
  }

  public void remove(PK id) {
    // Loading the entity first means an unknown id is skipped instead of raising an error.
    T entity = get(id);
    if (entity != null) {
      getSession().delete(entity);
    }
  }

  public void remove(PK[] ids) {
    if (ids != null) {
      for (PK id : ids) {
        remove(id);
      }
    }
  }

  public boolean exists(PK id) {
    return get(id) != null;
  }

  public boolean exists(String property, Object value) {
    // Counts rows whose property equals the value; this check never uses LIKE, so partial matches
    // do not count.
    return count(Collections.singleton(new Condition(property, Condition.EQUALS, value))) > 0;
  }

  private long count(Collection<Condition> conditions) {
    // The row count comes back as a Number and is widened to long.
    return ((Number) criteria(conditions).setProjection(Projections.rowCount()).uniqueResult()).longValue();
  }

  private Criteria criteria(Collection<Condition> conditions) {
    Criteria criteria = getSession().createCriteria(getModelClazz());
    if (conditions != null) {
      for (Condition condition : conditions) {
        // The operator is compared ignoring case, so "like" also matches, while any other
        // operator, including null, means equality. LIKE matches anywhere and turns the value into
        // text; for example, "ab" matches any value containing ab.
        criteria.add(Condition.LIKE.equalsIgnoreCase(condition.getOperator())
            ? Restrictions.like(condition.getProperty(), String.valueOf(condition.getValue()), MatchMode.ANYWHERE)
            : Restrictions.eq(condition.getProperty(), condition.getValue()));
      }
    }
    return criteria;
  }

  private Criteria sort(Criteria criteria, Collection<Order> orders) {
    if (orders != null) {
      for (Order order : orders) {
        // Orders apply in collection order, so the first one is the primary sort key.
        criteria.addOrder(order.isAscending() ? org.hibernate.criterion.Order.asc(order.getProperty())
            : org.hibernate.criterion.Order.desc(order.getProperty()));
      }
    }
    return criteria;
  }
}
