package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.ralveza.ast.data.net.WatermarkApi
import com.ralveza.ast.vm.WaterCleanViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import parameters.ViewModelExtras

/**
 * Creates WaterCleanViewModel with Application then WatermarkApi, in constructor order. The extras
 * argument is never read.
 */
internal class WaterCleanViewModelDefinition : Function2<Scope, ViewModelExtras, ViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): ViewModel =
        WaterCleanViewModel(scope.c(null, Application::class, null), scope.c(null, WatermarkApi::class, null))
}
