/*
 * Gives Koin a PushAssistantViewModel whose only dependency, the Application, is looked up in the
 * given scope each time the factory runs.
 */
package com.ralveza.ast.di

import android.app.Application
import com.ralveza.ast.vm.PushAssistantViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class PushAssistantViewModelDefinition : Function2<Scope, ViewModelExtras, PushAssistantViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): PushAssistantViewModel =
        PushAssistantViewModel(scope.get<Application>())
}
