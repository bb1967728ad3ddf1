/*
 * Marker DAO interface over Dao, implemented by ProjectGroupDaoHibernate for ProjectGroup.
 */
package com.braranex.platform.mgn.dao;

import com.braranex.framework.core.dao.Dao;

import java.io.Serializable;

public interface ProjectGroupDao<T, PK extends Serializable> extends Dao<T, PK> {
}
