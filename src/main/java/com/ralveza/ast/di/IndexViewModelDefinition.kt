/*
 * Creates an IndexViewModel for Koin by resolving the Application and the TagApi from the scope
 * and passing them to the constructor in that order.
 */
package com.ralveza.ast.di

import android.app.Application
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.IndexViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class IndexViewModelDefinition : Function2<Scope, ViewModelExtras, IndexViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): IndexViewModel =
        IndexViewModel(scope.get<Application>(), scope.get<TagApi>())
}
