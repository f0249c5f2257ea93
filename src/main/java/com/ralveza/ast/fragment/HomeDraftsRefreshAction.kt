/*
 * Callback that asks the drafts view model to reload its data.
 */
package com.ralveza.ast.fragment

class HomeDraftsRefreshAction(
    private val fragment: HomeDraftsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.refresh()
    }
}
