package viewmodel.ext

import org.koin.core.definition.BeanDefinition as ViewModelBuilder

/**
 * 设置ViewModel标识
 */
fun ViewModelBuilder<*>.setIsViewModel() =
    properties.set("isViewModel", true)
