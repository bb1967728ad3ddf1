/*
 * Hibernate DAO bean named SubsysDao that ties BaseDaoHibernate to the Subsys entity stored in
 * table YOUI_SUBSYS.
 */
package com.braranex.platform.mgn.dao.hibernate;

import com.braranex.framework.core.dao.hibernate.BaseDaoHibernate;
import com.braranex.platform.mgn.dao.SubsysDao;
import com.braranex.platform.mgn.entity.Subsys;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

/**
 * @model YOUI_SUBSYS
 */
@Repository("SubsysDao")
public class SubsysDaoHibernate<T, PK extends Serializable> extends BaseDaoHibernate<T, PK> implements SubsysDao<T, PK> {

  /**
   * Identifies Subsys as the entity class for this DAO.
   */
  public Class<Subsys> getModelClazz() {
    return Subsys.class;
  }

}
