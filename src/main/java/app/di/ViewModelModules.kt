/*
 * Registers the Koin graph used by the app's screens: one Retrofit instance, the two API
 * interfaces built from it and a shared Moshi, all as singletons, then twenty view-model
 * factories. Each factory passes its scope and the caller's parameters to a definition object,
 * which pulls constructor arguments from these singletons. Because resolution is lazy, declaration
 * order inside the module does not matter.
 */
package app.di

import com.ralveza.ast.di.AddRecordVmDefinition
import com.ralveza.ast.di.AllHomeViewModelDefinition
import com.ralveza.ast.di.AnalysisVideoViewModelDefinition
import com.ralveza.ast.di.AsHomeViewModelDefinition
import com.ralveza.ast.di.AstClazzViewModelDefinition
import com.ralveza.ast.di.AstCommunityViewModelDefinition
import com.ralveza.ast.di.AstDetailsViewModelDefinition
import com.ralveza.ast.di.AstHomeViewModelDefinition
import com.ralveza.ast.di.AstPushViewModelDefinition
import com.ralveza.ast.di.AstTheatreViewModelDefinition
import com.ralveza.ast.di.CreateVmDefinition
import com.ralveza.ast.di.HomeDraftsViewModelDefinition
import com.ralveza.ast.di.HomeWorkViewModelDefinition
import com.ralveza.ast.di.IndexViewModelDefinition
import com.ralveza.ast.di.LikeVmDefinition
import com.ralveza.ast.di.PushAssistantViewModelDefinition
import com.ralveza.ast.di.RecordVmDefinition
import com.ralveza.ast.di.VideoToAudioViewModelDefinition
import com.ralveza.ast.di.VideosListViewModelDefinition
import com.ralveza.ast.di.WaterCleanViewModelDefinition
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
    // Built once per Koin container; TagApi and WatermarkApi are both created from this one
    // instance, so they share whatever base URL, client and converters ApiConfig sets.
    single { ApiConfig.retrofit() }
    // Retrofit's create returns a generated implementation of the interface; holding it as a
    // single avoids rebuilding it on every injection.
    single { get<Retrofit>().create(TagApi::class.java) }
    single { get<Retrofit>().create(WatermarkApi::class.java) }
    // The liked/collected dramas and the records are written with it (VideoRecordStore, vm/*Record*).
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    // The view models' definitions (com.ralveza.ast.di) resolve each constructor argument by type;
    // two definitions of one type without a qualifier make resolution fail.
    viewModel { AstHomeViewModelDefinition()(this, it) }
    // Each lambda builds a new definition object and invokes it with the current Scope (this) and
    // the ParametersHolder (it).
    viewModel { AstClazzViewModelDefinition()(this, it) }
    viewModel { AstPushViewModelDefinition()(this, it) }
    viewModel { AstDetailsViewModelDefinition()(this, it) }
    viewModel { AstCommunityViewModelDefinition()(this, it) }
    viewModel { IndexViewModelDefinition()(this, it) }
    viewModel { AllHomeViewModelDefinition()(this, it) }
    viewModel { AsHomeViewModelDefinition()(this, it) }
    viewModel { AstTheatreViewModelDefinition()(this, it) }
    viewModel { LikeVmDefinition()(this, it) }
    viewModel { PushAssistantViewModelDefinition()(this, it) }
    viewModel { WaterCleanViewModelDefinition()(this, it) }
    viewModel { AnalysisVideoViewModelDefinition()(this, it) }
    viewModel { VideoToAudioViewModelDefinition()(this, it) }
    viewModel { VideosListViewModelDefinition()(this, it) }
    viewModel { CreateVmDefinition()(this, it) }
    viewModel { HomeWorkViewModelDefinition()(this, it) }
    viewModel { HomeDraftsViewModelDefinition()(this, it) }
    viewModel { RecordVmDefinition()(this, it) }
    // As with the others, this factory runs only when the requesting owner's ViewModelStore has no
    // instance of this type; later requests from that owner get the stored one.
    viewModel { AddRecordVmDefinition()(this, it) }

}
