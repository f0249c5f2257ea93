/*
 * Builds a LikeVm for Koin, resolving the Application and a Bundle from the supplied scope and
 * passing them positionally to the constructor.
 */
package com.ralveza.ast.di

import android.app.Application
import android.os.Bundle
import com.ralveza.ast.vm.LikeVm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class LikeVmDefinition : Function2<Scope, ViewModelExtras, LikeVm> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): LikeVm =
        LikeVm(scope.get<Application>(), scope.get<Bundle>())
}
