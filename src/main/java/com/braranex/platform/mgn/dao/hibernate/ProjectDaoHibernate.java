/*
 * Hibernate-backed DAO bean named ProjectDao that adapts the generic BaseDaoHibernate to the
 * Project entity.
 */
package com.braranex.platform.mgn.dao.hibernate;

import com.braranex.framework.core.dao.hibernate.BaseDaoHibernate;
import com.braranex.platform.mgn.dao.ProjectDao;
import com.braranex.platform.mgn.entity.Project;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

/**
 * @model Project
 */
@Repository("ProjectDao")
public class ProjectDaoHibernate<T, PK extends Serializable> extends BaseDaoHibernate<T, PK> implements ProjectDao<T, PK> {

  /**
   * Names Project as the entity class this DAO works on.
   */
  public Class<Project> getModelClazz() {
    return Project.class;
  }

}
