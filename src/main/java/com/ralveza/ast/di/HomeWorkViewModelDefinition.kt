/*
 * Supplies Koin with a HomeWorkViewModel, resolving only the Application from the given scope and
 * constructing a new instance with it on each call.
 */
package com.ralveza.ast.di

import android.app.Application
import com.ralveza.ast.vm.HomeWorkViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class HomeWorkViewModelDefinition : Function2<Scope, ViewModelExtras, HomeWorkViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): HomeWorkViewModel =
        HomeWorkViewModel(scope.get<Application>())
}
