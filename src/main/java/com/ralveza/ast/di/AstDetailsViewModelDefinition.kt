package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.AstDetailsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import parameters.ViewModelExtras

/**
 * Creates AstDetailsViewModel. Arguments are positional, so keep the order Application,
 * SavedStateHandle, then TagApi. extras is never read.
 */
internal class AstDetailsViewModelDefinition : Function2<Scope, ViewModelExtras, ViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): ViewModel =
        AstDetailsViewModel(
            scope.c(null, Application::class, null),
            scope.c(null, SavedStateHandle::class, null),
            scope.c(null, TagApi::class, null)
        )
}
