/*
 * Reopens the media picker on the home work fragment when invoked.
 */
package com.ralveza.ast.fragment

class ReloadWorkAction(
    private val fragment: HomeWorkFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.openMediaPicker()
    }
}
