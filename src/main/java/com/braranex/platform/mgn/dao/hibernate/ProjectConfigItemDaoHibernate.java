/*
 * Hibernate-backed DAO bean for ProjectConfigItem, built on BaseDaoHibernate.
 */
package com.braranex.platform.mgn.dao.hibernate;

import com.braranex.framework.core.dao.hibernate.BaseDaoHibernate;
import com.braranex.platform.mgn.dao.ProjectConfigItemDao;
import com.braranex.platform.mgn.entity.ProjectConfigItem;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

/**
 * Registered in Spring under the name ProjectConfigItemDao, which matches its interface name.
 */
@Repository("ProjectConfigItemDao")
public class ProjectConfigItemDaoHibernate<T, PK extends Serializable> extends BaseDaoHibernate<T, PK> implements ProjectConfigItemDao<T, PK> {

  /**
   * Reports ProjectConfigItem as the entity class handled.
   */
  public Class<ProjectConfigItem> getModelClazz() {
    return ProjectConfigItem.class;
  }

}
