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
import retrofit2.Retrofit

/**
 * Every get() here is resolved when an instance is first requested, so a Retrofit definition must
 * be loaded in Koin by then or lookup fails.
 */
val vmModule = module {
    // single keeps one proxy per Koin container, so create() runs once and the interface is not
    // re-parsed.
    single { get<Retrofit>().create(TagApi::class.java) }
    single { get<Retrofit>().create(WatermarkApi::class.java) }

    // Each get() resolves by parameter type; two definitions of one type without a qualifier make
    // resolution fail.
    viewModel { AstHomeViewModel(get(), get()) }
    viewModel { AstClazzViewModel(get()) }
    viewModel { AstPushViewModel(get()) }
    viewModel { AstDetailsViewModel(get()) }
    viewModel { AstCommunityViewModel(get()) }
    viewModel { IndexViewModel(get()) }
    viewModel { AllHomeViewModel(get(),get()) }
    viewModel { AsHomeViewModel(get()) }
    viewModel { AstTheatreViewModel(get()) }
    viewModel { LikeVm(get()) }
    viewModel { PushAssistantViewModel(get()) }
    // These take no dependencies, so only their ViewModel scoping comes from Koin.
    viewModel { WaterCleanViewModel() }
    viewModel { AnalysisVideoViewModel() }
    viewModel { VideoToAudioViewModel() }
    viewModel { VideosListViewModel() }
    viewModel { CreateVm() }
    viewModel { HomeWorkViewModel() }
    viewModel { HomeDraftsViewModel() }
    viewModel { RecordVm() }
    viewModel { AddRecordVm() }

}
