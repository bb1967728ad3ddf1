/*
 * Generic DAO interface that adds nothing to Dao; ProjectConfigItemDaoHibernate binds it to
 * ProjectConfigItem.
 */
package com.braranex.platform.mgn.dao;

import com.braranex.framework.core.dao.Dao;

import java.io.Serializable;

public interface ProjectConfigItemDao<T, PK extends Serializable> extends Dao<T, PK> {
}
