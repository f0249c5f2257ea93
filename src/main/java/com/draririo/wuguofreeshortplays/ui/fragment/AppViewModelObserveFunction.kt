/*
 * Singleton function that hands back an AppViewModel's observedData, for callers that expect a
 * Function1.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import com.draririo.wuguofreeshortplays.viewmodel.AppViewModel
import kotlin.jvm.functions.Function1

object AppViewModelObserveFunction : Function1<AppViewModel, Any?> {
    override fun invoke(model: AppViewModel) = model.observedData
}
