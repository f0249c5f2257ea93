// Stand-in for the descriptor of the HMS dynamic module huawei_module_videoeditor_peltarel (hair
// dyeing; outside code that can't be had): its presence marks the module as bundled with the app,
// so the kit loads the module's creator from the app's own class loader.
package com.huawei.hms.feature.dynamic.descriptors.huawei_module_videoeditor_peltarel;

public final class ModuleDescriptor {
    public static final int MODULE_VERSION = 1;
}
