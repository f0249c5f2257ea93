/*
 * Builds a VideoToAudioViewModel for Koin, taking only the Application from the given scope and
 * constructing a fresh instance with it per call.
 */
package com.ralveza.ast.di

import android.app.Application
import com.ralveza.ast.vm.VideoToAudioViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

internal class VideoToAudioViewModelDefinition : Function2<Scope, ViewModelExtras, VideoToAudioViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): VideoToAudioViewModel =
        VideoToAudioViewModel(scope.get<Application>())
}
