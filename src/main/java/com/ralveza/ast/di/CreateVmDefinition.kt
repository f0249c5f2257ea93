/*
 * Hands Koin a factory for CreateVm whose single dependency, the Application, is resolved from the
 * scope on each invocation.
 */
package com.ralveza.ast.di

import android.app.Application
import com.ralveza.ast.vm.CreateVm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class CreateVmDefinition : Function2<Scope, ViewModelExtras, CreateVm> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): CreateVm =
        CreateVm(scope.get<Application>())
}
