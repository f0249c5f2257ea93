/*
 * Builds an AddRecordVm for Koin by resolving the Application and a Bundle from the supplied scope
 * and passing them to the constructor in that order.
 */
package com.ralveza.ast.di

import android.app.Application
import android.os.Bundle
import com.ralveza.ast.vm.AddRecordVm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class AddRecordVmDefinition : Function2<Scope, ViewModelExtras, AddRecordVm> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): AddRecordVm =
        AddRecordVm(scope.get<Application>(), scope.get<Bundle>())
}
