/*
 * Creates an AnalysisVideoViewModel when Koin asks for one: the Application and a Bundle are
 * looked up in the scope and passed positionally to the constructor.
 */
package com.ralveza.ast.di

import android.app.Application
import android.os.Bundle
import com.ralveza.ast.vm.AnalysisVideoViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class AnalysisVideoViewModelDefinition : Function2<Scope, ViewModelExtras, AnalysisVideoViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): AnalysisVideoViewModel =
        AnalysisVideoViewModel(scope.get<Application>(), scope.get<Bundle>())
}
