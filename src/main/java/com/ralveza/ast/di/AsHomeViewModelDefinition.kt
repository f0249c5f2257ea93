/*
 * Supplies Koin with an AsHomeViewModel built from three scope lookups, the Application, a Bundle
 * and the TagApi, passed in the order the constructor declares them.
 */
package com.ralveza.ast.di

import android.app.Application
import android.os.Bundle
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.AsHomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class AsHomeViewModelDefinition : Function2<Scope, ViewModelExtras, AsHomeViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): AsHomeViewModel =
        AsHomeViewModel(
            scope.get<Application>(),
            scope.get<Bundle>(),
            scope.get<TagApi>()
        )
}
