/*
 * Function object that returns an AppViewModel's ecpmCache, typed only as Any?.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import com.draririo.wuguofreeshortplays.viewmodel.AppViewModel

object AppViewModelFieldLambda : (AppViewModel) -> Any? {
    override fun invoke(model: AppViewModel): Any? = model.ecpmCache
}
