package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.AstTheatreViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import parameters.ViewModelExtras

/**
 * Creates AstTheatreViewModel with Application then TagApi, in constructor order. The extras
 * argument is never read.
 */
internal class AstTheatreViewModelDefinition : Function2<Scope, ViewModelExtras, ViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): ViewModel =
        AstTheatreViewModel(scope.c(null, Application::class, null), scope.c(null, TagApi::class, null))
}
