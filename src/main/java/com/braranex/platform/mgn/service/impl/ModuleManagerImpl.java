/*
 * Module service in which every public method runs in a Spring transaction; that transaction is
 * what lets the DAO obtain its current session. Lookups, paging, saving, removing and existence
 * checks all pass straight to the ModuleDao bean. saveModuleFromDocModule also looks up the
 * project's module by name and then saves it.
 */
package com.braranex.platform.mgn.service.impl;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.platform.mgn.dao.ModuleDao;
import com.braranex.platform.mgn.entity.Module;
import com.braranex.platform.mgn.entity.Project;
import com.braranex.platform.mgn.service.ModuleManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Module service over ModuleDao.
 */
@Service
@Transactional
public class ModuleManagerImpl implements ModuleManager {

  /**
   * The qualifier selects the bean named ModuleDao among beans of this type.
   */
  @Autowired
  @Qualifier("ModuleDao")
  private ModuleDao<Module, String> moduleDao;

  public List<Module> getModules() {
    // Null conditions and orders return every module, in whatever order the database returns them.
    return moduleDao.getList(null, null);
  }

  public List<Module> getModules(Collection<Condition> conditions, Collection<Order> orders) {
    return moduleDao.getList(conditions, orders);
  }

  public Module getModule(String id) {
    return moduleDao.get(id);
  }

  public PagerRecords getPagerModules(Pager pager, Collection<Condition> conditions, Collection<Order> orders) {
    return moduleDao.getPagerRecords(pager, conditions, orders);
  }

  public Module saveModule(Module entity) {
    return moduleDao.save(entity);
  }

  public void removeModule(String id) {
    moduleDao.remove(id);
  }

  public void removeModules(String[] ids) {
    moduleDao.remove(ids);
  }

  public boolean exsitModule(String id) {
    return moduleDao.exists(id);
  }

  /**
   * True when at least one module's property equals the value.
   */
  public boolean exsitModule(String pname, Object pvalue) {
    return moduleDao.exists(pname, pvalue);
  }

  /**
   * Stores the model's name and caption as a module of the project; the project's module of that
   * name is changed rather than stored twice.
   */
  public Module saveModuleFromDocModule(String projectId, com.braranex.framework.codegen.model.Module module) {
    // Both restrictions use equality, so the lookup finds this project's module with exactly this
    // name.
    Collection<Condition> conditions = new ArrayList<Condition>();
    conditions.add(new Condition("project.projectId", Condition.EQUALS, projectId));
    conditions.add(new Condition("moduleName", Condition.EQUALS, module.getName()));
    List<Module> modules = moduleDao.getList(conditions, null);
    // When several modules match, only the first one returned is updated; with no match a new
    // module is inserted.
    Module entity = modules.isEmpty() ? new Module() : modules.get(0);
    // A new Project carrying only its id stands for the stored row. The association has no
    // cascade, so saving writes only PROJECT_ID and does not change the project.
    Project project = new Project();
    project.setProjectId(projectId);
    entity.setProject(project);
    entity.setModuleName(module.getName());
    entity.setModuleCaption(module.getCaption());
    // Returns the same instance; a newly inserted module carries its generated id.
    return moduleDao.save(entity);
  }
}
