/*
 * JPA mapping of a project's module. It has a generated text key, a name and caption, and a lazily
 * loaded link to its Project through PROJECT_ID. ModuleManagerImpl saves it, and it can be looked
 * up by project id and module name.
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
 * A module of a project in YOUI_MODULE.
 */
@Entity
@Table(name="YOUI_MODULE")
public class Module implements Domain {

	private static final long serialVersionUID = 1L;
	/**
	 * When the id is null, the uuid.hex generator fills it on first save with 32 hex characters,
	 * which fits the length limit of 32.
	 */
	@Id
	@GeneratedValue(generator="system-uuid")
	@GenericGenerator(name="system-uuid",strategy="uuid.hex")
	@Column(name="MODULE_ID")
	@Length(max=32)
	private String moduleId;
	/**
	 * The validator caps the name at 40 characters; saveModuleFromDocModule matches modules by
	 * this name within one project.
	 */
	@Column(name="MODULE_NAME")
	@Length(max=40)
	private String moduleName;
	@Column(name="MODULE_CAPTION")
	@Length(max=80)
	private String moduleCaption;
	/**
	 * Loaded lazily: reading a module leaves the project as an unloaded proxy until it is read
	 * inside the session.
	 */
	@ManyToOne(fetch= FetchType.LAZY)
	@JoinColumn(name="PROJECT_ID")
	private Project project;

	public String getModuleId() {
		return moduleId;
	}
	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}
	public String getModuleName() {
		return moduleName;
	}
	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}
	public String getModuleCaption() {
		return moduleCaption;
	}
	public void setModuleCaption(String moduleCaption) {
		this.moduleCaption = moduleCaption;
	}
	public Project getProject() {
		return project;
	}
	public void setProject(Project project) {
		this.project = project;
	}
}
