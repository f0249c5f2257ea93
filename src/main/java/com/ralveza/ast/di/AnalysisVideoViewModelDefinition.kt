package com.ralveza.ast.di

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.ralveza.ast.vm.AnalysisVideoViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import parameters.ViewModelExtras

/**
 * Creates AnalysisVideoViewModel with Application then Bundle, in constructor order. The extras
 * argument is never read.
 */
internal class AnalysisVideoViewModelDefinition : Function2<Scope, ViewModelExtras, ViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): ViewModel =
        AnalysisVideoViewModel(scope.c(null, Application::class, null), scope.c(null, Bundle::class, null))
}
