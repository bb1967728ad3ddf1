/*
 * Generic Hibernate DAO bound to SysUser entities.
 */
package com.braranex.platform.mgn.dao.hibernate;

import com.braranex.framework.core.dao.hibernate.BaseDaoHibernate;
import com.braranex.platform.mgn.dao.SysUserDao;
import com.braranex.platform.mgn.entity.SysUser;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

/**
 * Exposed as the Spring bean SysUserDao so it can be injected by name.
 */
@Repository("SysUserDao")
public class SysUserDaoHibernate<T, PK extends Serializable> extends BaseDaoHibernate<T, PK> implements SysUserDao<T, PK> {

  /**
   * Gives SysUser as the entity class handled.
   */
  public Class<SysUser> getModelClazz() {
    return SysUser.class;
  }

}
