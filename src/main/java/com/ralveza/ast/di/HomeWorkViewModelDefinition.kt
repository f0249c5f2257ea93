package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.ralveza.ast.vm.HomeWorkViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import parameters.ViewModelExtras

/**
 * Creates HomeWorkViewModel, which needs only the Application. The extras argument is never read.
 */
internal class HomeWorkViewModelDefinition : Function2<Scope, ViewModelExtras, ViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): ViewModel =
        HomeWorkViewModel(scope.c(null, Application::class, null))
}
