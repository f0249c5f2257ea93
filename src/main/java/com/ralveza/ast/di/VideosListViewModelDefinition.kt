/*
 * Supplies Koin with a VideosListViewModel by looking up the Application in the scope and passing
 * it to the constructor on every invocation.
 */
package com.ralveza.ast.di

import android.app.Application
import com.ralveza.ast.vm.VideosListViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class VideosListViewModelDefinition : Function2<Scope, ViewModelExtras, VideosListViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): VideosListViewModel =
        VideosListViewModel(scope.get<Application>())
}
