package koin

import org.koin.core.module.Module

/**
 * Loads the given modules into the started Koin instance.
 */
fun loadModules(
    modules: List<Module>
) {
    // Throws if Koin is not started; loads are serialized on KoinHolder.
    synchronized(KoinHolder) {
        KoinHolder.getKoin().loadModules(modules)
    }
}
