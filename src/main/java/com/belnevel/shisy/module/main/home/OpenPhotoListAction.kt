/*
 * Opens PhotoListFragment through FragmentNavigator2 from the home fragment, passing no arguments,
 * when invoked as a callback.
 */
package com.belnevel.shisy.module.main.home

import com.welsalia.base.util.FragmentNavigator2
import com.belnevel.shisy.module.main.home.photo.list.PhotoListFragment

class OpenPhotoListAction(
    private val fragment: HomeTvFragment
) : () -> Unit {

    override fun invoke() {
        FragmentNavigator2.with(fragment).navigate(PhotoListFragment::class.java, null)
    }
}
