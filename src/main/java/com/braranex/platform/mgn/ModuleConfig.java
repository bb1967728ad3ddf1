/*
 * Registers module mgn through @Module, naming its entity package and caption.
 */
package com.braranex.platform.mgn;

import com.braranex.framework.context.annotation.Module;

@Module(name = "mgn",entityPackages = "entity", caption = "平台项目")
public class ModuleConfig {
}
