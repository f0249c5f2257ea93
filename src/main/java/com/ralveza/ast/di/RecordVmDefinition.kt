/*
 * Creates a RecordVm for Koin by resolving the Application from the supplied scope and passing it
 * as the single constructor argument.
 */
package com.ralveza.ast.di

import android.app.Application
import com.ralveza.ast.vm.RecordVm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class RecordVmDefinition : Function2<Scope, ViewModelExtras, RecordVm> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): RecordVm =
        RecordVm(scope.get<Application>())
}
