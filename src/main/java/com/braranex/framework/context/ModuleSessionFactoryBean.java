/*
 * Builds the Hibernate scan list from @Module classes on the classpath, so the entity packages do
 * not have to be listed by hand. Setting the base package runs the classpath scan at once and
 * passes the result to setPackagesToScan. The list must therefore be set before the session
 * factory is built.
 */
package com.braranex.framework.context;

import com.braranex.framework.context.annotation.Module;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.annotation.AnnotationAttributes;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.orm.hibernate3.annotation.AnnotationSessionFactoryBean;
import org.springframework.util.ClassUtils;

/**
 * A session factory of the entities of every @Module found under a base package.
 */
public class ModuleSessionFactoryBean extends AnnotationSessionFactoryBean {

  /**
   * Maps the entities of each module's entityPackages, taken relative to the module class's package.
   */
  public void setModuleBasePackage(String basePackage) {
    // Passing false turns off the default component filters, so only the @Module filter added next
    // selects candidates.
    ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
    scanner.addIncludeFilter(new AnnotationTypeFilter(Module.class));
    List<String> packages = new ArrayList<String>();
    for (BeanDefinition candidate : scanner.findCandidateComponents(basePackage)) {
      // Entity packages are resolved against this package. For example, class a.b.Mod with
      // entityPackages {"entity"} yields a.b.entity.
      String modulePackage = ClassUtils.getPackageName(candidate.getBeanClassName());
      // Candidates found by the scanner carry annotation metadata, so the cast gives access to the
      // @Module attributes by annotation name.
      AnnotationAttributes module = AnnotationAttributes.fromMap(((AnnotatedBeanDefinition) candidate)
          .getMetadata().getAnnotationAttributes(Module.class.getName()));
      for (String entityPackage : module.getStringArray("entityPackages")) {
        packages.add(modulePackage + "." + entityPackage);
      }
    }
    // A module with no entityPackages adds nothing to the list, and if no module is found the scan
    // list is empty.
    setPackagesToScan(packages.toArray(new String[packages.size()]));
  }
}
