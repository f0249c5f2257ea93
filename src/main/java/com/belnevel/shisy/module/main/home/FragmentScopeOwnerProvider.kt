/*
 * Function object that builds a Koin view-model owner from the wrapped fragment on each call,
 * matching HomeViewModelProvider's owner parameter.
 */
package com.belnevel.shisy.module.main.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner as KoinScopeOwner

/**
 * Fragment 作用域所有者提供者
 */
class FragmentScopeOwnerProvider(private val fragment: Fragment) : () -> KoinScopeOwner {
    override fun invoke(): KoinScopeOwner = KoinScopeOwner.from(fragment)
}
