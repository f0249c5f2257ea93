/*
 * Builds a HomeDraftsViewModel for Koin by looking up the Application in the supplied scope and
 * passing it as the sole constructor argument.
 */
package com.ralveza.ast.di

import android.app.Application
import com.ralveza.ast.vm.HomeDraftsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class HomeDraftsViewModelDefinition : Function2<Scope, ViewModelExtras, HomeDraftsViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): HomeDraftsViewModel =
        HomeDraftsViewModel(scope.get<Application>())
}
