/*
 * Persistent subsystem record in table YOUI_SUBSYS, holding a code, a caption and a lazily fetched
 * link to its Project through PROJECT_ID, keyed by a generated id. Equality and hashing use only
 * the three string columns, never the project link.
 */
package com.braranex.platform.mgn.entity;

import com.braranex.framework.core.dataobj.Domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.validator.Length;

@Entity
@Table(name="YOUI_SUBSYS")
public class Subsys implements Domain {



	private static final long serialVersionUID = 2062296410187547466L;
	@Column(name="SUBSYS_CODE")
	@Length(max=20)
	private String subsysCode;
	/**
	 * Hibernate's uuid.hex generator assigns this on persist, giving 32 hex characters, which fits
	 * the length limit.
	 */
	@Id
    @GeneratedValue(generator="system-uuid")
    @GenericGenerator(name="system-uuid",strategy="uuid.hex")
	@Column(name="SUBSYS_ID")
	@Length(max=32)
	private String subsysId;
	@Column(name="SUBSYS_CAPTION")
	@Length(max=80)
	private String subsysCaption;
	
	/**
	 * Lazy fetch: the Project is loaded only when first accessed, which needs an open session.
	 */
	@ManyToOne(fetch= FetchType.LAZY)
	@JoinColumn(name="PROJECT_ID")
	private Project project;


	
	public String getSubsysCode() {
		return subsysCode;
	}
	public void setSubsysCode(String subsysCode) {
		this.subsysCode = subsysCode;
	}
	public String getSubsysId() {
		return subsysId;
	}
	public void setSubsysId(String subsysId) {
		this.subsysId = subsysId;
	}
	public String getSubsysCaption() {
		return subsysCaption;
	}
	public void setSubsysCaption(String subsysCaption) {
		this.subsysCaption = subsysCaption;
	}

	
	public void setProject(Project project) {
		this.project = project;
	}
	public Project getProject() {
		return project;
	}
	/**
	 * Folds the three strings in with multiplier 31, and a null field adds 0; with all three null
	 * the result is 31*(31*(31*1)) = 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((subsysCode == null) ? 0 : subsysCode.hashCode());
		result = prime * result + ((subsysId == null) ? 0 : subsysId.hashCode());
		result = prime * result + ((subsysCaption == null) ? 0 : subsysCaption.hashCode());
		return result;
	}
	/**
	 * Needs the exact same runtime class, then compares code, id and caption null-safely; the
	 * project is ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Subsys other = (Subsys) obj;
		if (subsysCode == null) {
			if (other.subsysCode != null) {
				return false;
			}
		} else if (!subsysCode.equals(other.subsysCode)) {
			return false;
		}
		if (subsysId == null) {
			if (other.subsysId != null) {
				return false;
			}
		} else if (!subsysId.equals(other.subsysId)) {
			return false;
		}
		if (subsysCaption == null) {
			if (other.subsysCaption != null) {
				return false;
			}
		} else if (!subsysCaption.equals(other.subsysCaption)) {
			return false;
		}
		return true;
	}
	/**
	 * Object's form uses the hashCode above, so the printed suffix follows the string fields.
	 */
	@Override
	public String toString() {
		return super.toString();
	}


	
}
