/*
 * Spring repository bean named ModuleDao that reuses BaseDaoHibernate and binds it to the Module
 * entity.
 */
package com.braranex.platform.mgn.dao.hibernate;

import com.braranex.framework.core.dao.hibernate.BaseDaoHibernate;
import com.braranex.platform.mgn.dao.ModuleDao;
import com.braranex.platform.mgn.entity.Module;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

/**
 * @model Module
 */
@Repository("ModuleDao")
public class ModuleDaoHibernate<T, PK extends Serializable> extends BaseDaoHibernate<T, PK> implements ModuleDao<T, PK> {

  /**
   * Reports Module as the entity class this DAO handles.
   */
  public Class<Module> getModelClazz() {
    return Module.class;
  }

}
