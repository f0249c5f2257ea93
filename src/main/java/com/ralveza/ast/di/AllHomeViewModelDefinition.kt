/*
 * Builds an AllHomeViewModel for Koin, taking the Application and the TagApi from the supplied
 * scope and handing both to the constructor on every invocation.
 */
package com.ralveza.ast.di

import android.app.Application
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.AllHomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class AllHomeViewModelDefinition : Function2<Scope, ViewModelExtras, AllHomeViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): AllHomeViewModel =
        AllHomeViewModel(scope.get<Application>(), scope.get<TagApi>())
}
