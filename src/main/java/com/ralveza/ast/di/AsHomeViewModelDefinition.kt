package com.ralveza.ast.di

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.AsHomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import parameters.ViewModelExtras

/**
 * Creates AsHomeViewModel. Arguments are positional, so keep the order Application, Bundle,
 * TagApi. extras is never read.
 */
internal class AsHomeViewModelDefinition : Function2<Scope, ViewModelExtras, ViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): ViewModel =
        AsHomeViewModel(
            scope.c(null, Application::class, null),
            scope.c(null, Bundle::class, null),
            scope.c(null, TagApi::class, null)
        )
}
