/*
 * Service contract for Module records, covering plain and condition-filtered queries, paged
 * results as PagerRecords, saving, removal by id and existence checks.
 */
package com.braranex.platform.mgn.service;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.framework.core.service.BaseManager;
import com.braranex.platform.mgn.entity.Module;

import java.util.Collection;
import java.util.List;

public interface ModuleManager extends BaseManager {

  List<Module> getModules();
  /**
   * Conditions filter and Orders sort; both are passed as separate collections.
   */
  List<Module> getModules(Collection<Condition> conditions,Collection<Order> orders);
  Module getModule(String id);
  PagerRecords getPagerModules(Pager pager,Collection<Condition> conditions,Collection<Order> orders);
  Module saveModule(Module entity);
  void removeModule(String id);
  /**
   * Batch form that takes an array of ids.
   */
  void removeModules(String[] ids);
  boolean exsitModule(String id);
  /**
   * Checks by an arbitrary property name and value rather than by id.
   */
  boolean exsitModule(String pname,Object pvalue);

  /**
   * 从代码生成引擎模块模型生成建模管理模块
   * @param projectId 平台项目id
   * @param module 代码生成模块实例
   * @return  建模管理模块实例
   */
  Module saveModuleFromDocModule(String projectId, com.braranex.framework.codegen.model.Module module);

}
