package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.ralveza.ast.vm.CreateVm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import parameters.ViewModelExtras

/**
 * Creates CreateVm, which needs only the Application. The extras argument is never read.
 */
internal class CreateVmDefinition : Function2<Scope, ViewModelExtras, ViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): ViewModel =
        CreateVm(scope.c(null, Application::class, null))
}
