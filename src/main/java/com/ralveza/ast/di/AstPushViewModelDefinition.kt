package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.vm.AstPushViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import parameters.ViewModelExtras

/**
 * Creates AstPushViewModel. Arguments are positional, so keep the order Application,
 * SavedStateHandle, TagApi. extras is never read.
 */
internal class AstPushViewModelDefinition : Function2<Scope, ViewModelExtras, ViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): ViewModel =
        AstPushViewModel(
            scope.c(null, Application::class, null),
            scope.c(null, SavedStateHandle::class, null),
            scope.c(null, TagApi::class, null)
        )
}
