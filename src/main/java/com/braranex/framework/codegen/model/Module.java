/*
 * Holds a module's name and caption as plain strings; ModuleManagerImpl.saveModuleFromDocModule
 * reads both when it stores the module under a project.
 */
package com.braranex.framework.codegen.model;

/**
 * The code-generation engine's model of a module.
 */
public class Module {
  private String name;
  private String caption;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }
}
