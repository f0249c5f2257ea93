package app.di

import com.ralveza.ast.vm.AddRecordVm
import com.ralveza.ast.vm.AllHomeViewModel
import com.ralveza.ast.vm.AnalysisVideoViewModel
import com.ralveza.ast.vm.AsHomeViewModel
import com.ralveza.ast.vm.AstClazzViewModel
import com.ralveza.ast.vm.AstCommunityViewModel
import com.ralveza.ast.vm.AstDetailsViewModel
import com.ralveza.ast.vm.AstHomeViewModel
import com.ralveza.ast.vm.AstPushViewModel
import com.ralveza.ast.vm.AstTheatreViewModel
import com.ralveza.ast.vm.CreateVm
import com.ralveza.ast.vm.HomeDraftsViewModel
import com.ralveza.ast.vm.HomeWorkViewModel
import com.ralveza.ast.vm.IndexViewModel
import com.ralveza.ast.vm.LikeVm
import com.ralveza.ast.vm.PushAssistantViewModel
import com.ralveza.ast.vm.RecordVm
import com.ralveza.ast.vm.VideoToAudioViewModel
import com.ralveza.ast.vm.VideosListViewModel
import com.ralveza.ast.vm.WaterCleanViewModel
import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.data.net.WatermarkApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit

/**
 * Every get() here is resolved when an instance is first requested. SavedStateHandle and Bundle
 * come from the parameters the screen passes (state = ..., parametersOf(arguments)).
 */
val vmModule = module {
    single { ApiConfig.retrofit() }
    // single keeps one proxy per Koin container, so create() runs once and the interface is not
    // re-parsed.
    single { get<Retrofit>().create(TagApi::class.java) }
    single { get<Retrofit>().create(WatermarkApi::class.java) }
    // The liked/collected dramas and the records are written with it (VideoRecordStore, vm/*Record*).
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    // Each get() resolves by parameter type; two definitions of one type without a qualifier make
    // resolution fail.
    viewModel { AstHomeViewModel(get(), get(), get()) }
    viewModel { AstClazzViewModel(get(), get(), get()) }
    viewModel { AstPushViewModel(get(), get(), get()) }
    viewModel { AstDetailsViewModel(get(), get(), get()) }
    viewModel { AstCommunityViewModel(get(), get(), get()) }
    viewModel { IndexViewModel(get(), get()) }
    viewModel { AllHomeViewModel(get(),get()) }
    viewModel { AsHomeViewModel(get(), get(), get()) }
    viewModel { AstTheatreViewModel(get(), get()) }
    viewModel { LikeVm(get(), get()) }
    viewModel { PushAssistantViewModel(get()) }
    viewModel { WaterCleanViewModel(get(), get()) }
    viewModel { AnalysisVideoViewModel(get(), get()) }
    viewModel { VideoToAudioViewModel(get()) }
    viewModel { VideosListViewModel(get()) }
    viewModel { CreateVm(get()) }
    viewModel { HomeWorkViewModel(get()) }
    viewModel { HomeDraftsViewModel(get()) }
    viewModel { RecordVm(get()) }
    viewModel { AddRecordVm(get(), get()) }

}
