/*
 * Clears CastManager's connected device only on success; a failed call leaves it unchanged.
 */
package com.belnevel.shisy.module.main.home

import com.belnevel.shisy.common.CastManager

object ClearConnectStateAction : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            CastManager.connectedDevice.set(null)
        }
    }
}
