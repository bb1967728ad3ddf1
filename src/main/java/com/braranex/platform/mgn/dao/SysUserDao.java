/*
 * Empty extension of Dao, implemented for SysUser by SysUserDaoHibernate.
 */
package com.braranex.platform.mgn.dao;

import com.braranex.framework.core.dao.Dao;

import java.io.Serializable;

public interface SysUserDao<T, PK extends Serializable> extends Dao<T, PK> {
}
