/*
 * Constructs an AstTheatreViewModel for Koin, resolving the Application and the TagApi from the
 * supplied scope and passing them to the constructor on each invocation.
 */
package com.ralveza.ast.di

import android.app.Application
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.AstTheatreViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class AstTheatreViewModelDefinition : Function2<Scope, ViewModelExtras, AstTheatreViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): AstTheatreViewModel =
        AstTheatreViewModel(scope.get<Application>(), scope.get<TagApi>())
}
