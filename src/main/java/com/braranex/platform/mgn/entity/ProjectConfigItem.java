/*
 * JPA mapping of one named setting of a project, with a generated text key, a name of up to 80
 * characters, a value of up to 255 characters, and a lazy link to the owning Project through
 * PROJECT_ID. ProjectConfigItemManagerImpl stores and queries these rows.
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
 * One setting (name and value) of a project in YOUI_PROJECT_CONFIG_ITEM.
 */
@Entity
@Table(name="YOUI_PROJECT_CONFIG_ITEM")
public class ProjectConfigItem implements Domain {

	private static final long serialVersionUID = 1L;
	/**
	 * When the id is null, uuid.hex fills it on first save; a row with an id is updated instead of
	 * inserted.
	 */
	@Id
	@GeneratedValue(generator="system-uuid")
	@GenericGenerator(name="system-uuid",strategy="uuid.hex")
	@Column(name="PROJECT_CONFIG_ITEM_ID")
	@Length(max=32)
	private String projectConfigItemId;
	/**
	 * Nothing in this mapping makes item names unique within a project.
	 */
	@Column(name="ITEM_NAME")
	@Length(max=80)
	private String itemName;
	/**
	 * The value is stored as text of at most 255 characters.
	 */
	@Column(name="ITEM_VALUE")
	@Length(max=255)
	private String itemValue;
	/**
	 * Loaded lazily; the owning project stays an unloaded proxy until it is read inside the
	 * session.
	 */
	@ManyToOne(fetch= FetchType.LAZY)
	@JoinColumn(name="PROJECT_ID")
	private Project project;

	public String getProjectConfigItemId() {
		return projectConfigItemId;
	}
	public void setProjectConfigItemId(String projectConfigItemId) {
		this.projectConfigItemId = projectConfigItemId;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getItemValue() {
		return itemValue;
	}
	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}
	public Project getProject() {
		return project;
	}
	public void setProject(Project project) {
		this.project = project;
	}
}
