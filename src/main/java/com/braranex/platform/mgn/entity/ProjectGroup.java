/*
 * JPA mapping of a project group, holding only a generated text key and a caption. Projects refer
 * to it through PROJECT_GROUP_ID.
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
 * A project group (项目分类) in YOUI_PROJECT_GROUP.
 */
@Entity
@Table(name="YOUI_PROJECT_GROUP")
public class ProjectGroup implements Domain {

	private static final long serialVersionUID = 1L;
	/**
	 * When the id is null, uuid.hex generates it on first save as 32 hex characters, which matches
	 * the length limit.
	 */
	@Id
	@GeneratedValue(generator="system-uuid")
	@GenericGenerator(name="system-uuid",strategy="uuid.hex")
	@Column(name="PROJECT_GROUP_ID")
	@Length(max=32)
	private String projectGroupId;
	/**
	 * The validator limits the caption to 80 characters.
	 */
	@Column(name="PROJECT_GROUP_CAPTION")
	@Length(max=80)
	private String projectGroupCaption;

	public String getProjectGroupId() {
		return projectGroupId;
	}
	public void setProjectGroupId(String projectGroupId) {
		this.projectGroupId = projectGroupId;
	}
	public String getProjectGroupCaption() {
		return projectGroupCaption;
	}
	public void setProjectGroupCaption(String projectGroupCaption) {
		this.projectGroupCaption = projectGroupCaption;
	}
}
