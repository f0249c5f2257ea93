package app.mvvm.config

import org.koin.core.definition.BeanDefinition as ViewModelBuilder

/**
 * Sets the isViewModel extra flag on a ViewModelBuilder
 */
fun ViewModelBuilder<*>.markAsViewModel() {
    // Readers of the extras must look this flag up under the same key.
    properties.set("isViewModel", true)
}
