/*
 * Marks the tab at position as loaded, but only while initialTab is 0. The cast assumes that
 * tabLoaded holds a mutable list.
 */
package com.draririo.wuguofreeshortplays.ui.activity

class MarkPositionAction(private val activity: MainActivity, private val position: Int) :
    Function0<Unit> {
    override fun invoke() {
        if (activity.initialTab == 0) {
            (activity.tabLoaded.value as MutableList<Boolean>)[position] = true
        }
    }
}
