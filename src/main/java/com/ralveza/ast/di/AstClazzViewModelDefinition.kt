/*
 * Builds an AstClazzViewModel from the Koin scope by fetching the Application, a SavedStateHandle
 * and the TagApi there and passing them in constructor order.
 */
package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.AstClazzViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class AstClazzViewModelDefinition : Function2<Scope, ViewModelExtras, AstClazzViewModel> {
    /**
     * Each scope.get call throws if the scope has no definition for that type, so no view model is
     * created.
     */
    override fun invoke(scope: Scope, extras: ViewModelExtras): AstClazzViewModel =
        AstClazzViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<TagApi>()
        )
}
