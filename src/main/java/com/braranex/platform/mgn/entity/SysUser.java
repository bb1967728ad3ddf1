/*
 * JPA mapping of a platform user, holding only a generated text key and a user name of up to 40
 * characters.
 */
package com.braranex.platform.mgn.entity;

import com.braranex.framework.core.dataobj.Domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.validator.Length;

/**
 * A platform user in YOUI_SYS_USER.
 */
@Entity
@Table(name="YOUI_SYS_USER")
public class SysUser implements Domain {

	private static final long serialVersionUID = 1L;
	/**
	 * When the id is null, uuid.hex fills it on first save; the length limit of 32 matches the
	 * generator's output.
	 */
	@Id
	@GeneratedValue(generator="system-uuid")
	@GenericGenerator(name="system-uuid",strategy="uuid.hex")
	@Column(name="SYS_USER_ID")
	@Length(max=32)
	private String sysUserId;
	/**
	 * The validator caps the user name at 40 characters.
	 */
	@Column(name="SYS_USER_NAME")
	@Length(max=40)
	private String sysUserName;

	public String getSysUserId() {
		return sysUserId;
	}
	public void setSysUserId(String sysUserId) {
		this.sysUserId = sysUserId;
	}
	public String getSysUserName() {
		return sysUserName;
	}
	public void setSysUserName(String sysUserName) {
		this.sysUserName = sysUserName;
	}
}
