package viewmodel.ext

import definition.ViewModelBuilder

/**
 * 设置ViewModel标识
 */
fun ViewModelBuilder<*>.setIsViewModel() =
    extras.map.set("isViewModel", true)
