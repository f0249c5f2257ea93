package com.belnevel.shisy.module.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.b_2
import org.koin.core.parameter.DefinitionParameters
import qualifier.KoinQualifier
import scope.KoinScopeOwner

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
        // HomeViewModel::class fixes the type looked up; callers get a ViewModel and must cast it.
        return b_2.a(
            fragment,
            qualifier,
            owner,
            HomeViewModel::class,
            parameters
        )
    }
}
