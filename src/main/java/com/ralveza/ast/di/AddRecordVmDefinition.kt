package com.ralveza.ast.di

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.ralveza.ast.vm.AddRecordVm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import parameters.ViewModelExtras

/**
 * Creates AddRecordVm with Application then Bundle, in constructor order. extras is never read.
 */
internal class AddRecordVmDefinition : Function2<Scope, ViewModelExtras, ViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): ViewModel =
        AddRecordVm(scope.c(null, Application::class, null), scope.c(null, Bundle::class, null))
}
