/*
 * A singleton callback that takes no arguments and sets the shared view model's global unlocked
 * flag back to false.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import com.draririo.wuguofreeshortplays.app.MyApplication

object ClearUnlockFlagAction : Function0<Unit> {
    override fun invoke() {
        MyApplication.instance.getSharedViewModel().globalUnlockedFlag.value = false
    }
}
