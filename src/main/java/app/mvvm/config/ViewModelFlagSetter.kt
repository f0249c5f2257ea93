package app.mvvm.config

import viewmodel.ViewModelBuilder

/**
 * Sets the isViewModel extra flag on a ViewModelBuilder
 */
fun ViewModelBuilder<*>.markAsViewModel() {
    // Readers of the extras must look this flag up under the same key.
    extras.map.put("isViewModel", true)
}
