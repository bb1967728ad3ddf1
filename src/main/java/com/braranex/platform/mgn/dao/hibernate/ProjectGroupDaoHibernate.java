/*
 * Generic Hibernate DAO specialised for ProjectGroup entities.
 */
package com.braranex.platform.mgn.dao.hibernate;

import com.braranex.framework.core.dao.hibernate.BaseDaoHibernate;
import com.braranex.platform.mgn.dao.ProjectGroupDao;
import com.braranex.platform.mgn.entity.ProjectGroup;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

/**
 * Spring registers this bean under the name ProjectGroupDao.
 */
@Repository("ProjectGroupDao")
public class ProjectGroupDaoHibernate<T, PK extends Serializable> extends BaseDaoHibernate<T, PK> implements ProjectGroupDao<T, PK> {

  /**
   * Returns ProjectGroup as the mapped entity class for this DAO.
   */
  public Class<ProjectGroup> getModelClazz() {
    return ProjectGroup.class;
  }

}
