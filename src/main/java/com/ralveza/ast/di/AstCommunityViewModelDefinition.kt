/*
 * Produces an AstCommunityViewModel for Koin: each call resolves the Application, a
 * SavedStateHandle and the TagApi from the scope, then constructs a fresh instance with them.
 */
package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.AstCommunityViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class AstCommunityViewModelDefinition : Function2<Scope, ViewModelExtras, AstCommunityViewModel> {
    /**
     * If any of the three lookups cannot be satisfied by the scope, Koin raises an exception here
     * and nothing is built.
     */
    override fun invoke(scope: Scope, extras: ViewModelExtras): AstCommunityViewModel =
        AstCommunityViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<TagApi>()
        )
}
