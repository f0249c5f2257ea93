/*
 * Function object that resolves HomeViewModel with Koin's getViewModel for the wrapped fragment,
 * passing the qualifier, owner factory and optional parameters through unchanged. Each invoke
 * repeats the lookup.
 */
package com.belnevel.shisy.module.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.androidx.viewmodel.ViewModelOwner as KoinScopeOwner
import org.koin.core.qualifier.Qualifier as KoinQualifier

/**
 * HomeViewModel 提供者
 */
class HomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: KoinQualifier?,
    private val owner: () -> KoinScopeOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            owner = owner,
            clazz = HomeViewModel::class,
            parameters = parameters
        )
    }
}
