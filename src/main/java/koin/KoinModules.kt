package koin

import di.Module
import org.koin.core.Koin

/**
 * Loads the given modules into the started Koin instance.
 */
fun loadModules(
    modules: List<Module>
) {
    // Throws if Koin is not started; loads are serialized on KoinHolder.
    synchronized(KoinHolder) {
        Koin.c(KoinHolder.getKoin(), modules)
    }
}
