/*
 * JPA mapping of a platform project. It has a generated text key, a code and caption, and a lazy
 * link to its ProjectGroup through PROJECT_GROUP_ID. Modules and config items point back to it
 * through their own PROJECT_ID columns.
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

/**
 * A platform project in YOUI_PROJECT, filed under a project group.
 */
@Entity
@Table(name="YOUI_PROJECT")
public class Project implements Domain {

	private static final long serialVersionUID = 1L;
	/**
	 * When the id is null, uuid.hex assigns it on first save as 32 hex characters.
	 * ModuleManagerImpl queries modules by this id through the path project.projectId.
	 */
	@Id
	@GeneratedValue(generator="system-uuid")
	@GenericGenerator(name="system-uuid",strategy="uuid.hex")
	@Column(name="PROJECT_ID")
	@Length(max=32)
	private String projectId;
	/**
	 * The validator limits the project code to 20 characters.
	 */
	@Column(name="PROJECT_CODE")
	@Length(max=20)
	private String projectCode;
	@Column(name="PROJECT_CAPTION")
	@Length(max=80)
	private String projectCaption;
	/**
	 * Loaded lazily, so the group row is read only when the group is accessed inside the session.
	 * JSON output writes it as null until then.
	 */
	@ManyToOne(fetch= FetchType.LAZY)
	@JoinColumn(name="PROJECT_GROUP_ID")
	private ProjectGroup projectGroup;

	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public String getProjectCode() {
		return projectCode;
	}
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}
	public String getProjectCaption() {
		return projectCaption;
	}
	public void setProjectCaption(String projectCaption) {
		this.projectCaption = projectCaption;
	}
	public ProjectGroup getProjectGroup() {
		return projectGroup;
	}
	public void setProjectGroup(ProjectGroup projectGroup) {
		this.projectGroup = projectGroup;
	}
}
