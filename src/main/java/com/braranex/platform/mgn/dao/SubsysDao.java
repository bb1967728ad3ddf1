package com.braranex.platform.mgn.dao;

import com.braranex.framework.core.dao.Dao;

import java.io.Serializable;

/**
 * @model YOUI_SUBSYS
 */
public interface SubsysDao<T, PK extends Serializable> extends Dao<T, PK> {
}
