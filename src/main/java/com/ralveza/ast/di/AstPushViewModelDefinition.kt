/*
 * Builds an AstPushViewModel for Koin from three scope lookups, the Application, a
 * SavedStateHandle and the TagApi, supplied to the constructor in that sequence.
 */
package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.AstPushViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class AstPushViewModelDefinition : Function2<Scope, ViewModelExtras, AstPushViewModel> {
    /**
     * Koin throws from scope.get when a type is not registered in the scope, so the constructor is
     * not reached.
     */
    override fun invoke(scope: Scope, extras: ViewModelExtras): AstPushViewModel =
        AstPushViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<TagApi>()
        )
}
