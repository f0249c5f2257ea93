/*
 * Creates an AstDetailsViewModel for Koin, resolving the Application, a SavedStateHandle and the
 * TagApi from the given scope and passing them to the constructor positionally.
 */
package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.AstDetailsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class AstDetailsViewModelDefinition : Function2<Scope, ViewModelExtras, AstDetailsViewModel> {
    /**
     * The argument order must match the constructor's parameter order, and every lookup must be
     * resolvable in the scope.
     */
    override fun invoke(scope: Scope, extras: ViewModelExtras): AstDetailsViewModel =
        AstDetailsViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<TagApi>()
        )
}
