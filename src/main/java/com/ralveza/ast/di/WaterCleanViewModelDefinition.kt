/*
 * Builds a WaterCleanViewModel for Koin by resolving the Application and the WatermarkApi from the
 * supplied scope and passing them to the constructor, with resolution throwing if either is
 * unregistered.
 */
package com.ralveza.ast.di

import android.app.Application
import com.ralveza.ast.data.net.WatermarkApi
import com.ralveza.ast.vm.WaterCleanViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class WaterCleanViewModelDefinition : Function2<Scope, ViewModelExtras, WaterCleanViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): WaterCleanViewModel =
        WaterCleanViewModel(scope.get<Application>(), scope.get<WatermarkApi>())
}
