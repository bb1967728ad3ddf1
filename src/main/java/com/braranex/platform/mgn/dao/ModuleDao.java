package com.braranex.platform.mgn.dao;

import com.braranex.framework.core.dao.Dao;

import java.io.Serializable;

/**
 * @model Module
 */
public interface ModuleDao<T, PK extends Serializable> extends Dao<T, PK> {
}
