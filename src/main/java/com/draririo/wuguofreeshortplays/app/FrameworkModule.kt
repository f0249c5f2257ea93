package com.draririo.wuguofreeshortplays.app

import com.welsalia.common.net.AhzyApi
import network.SimpleApiService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.initializers.LeadViewModelInitializer

/**
 * The framework's server (version check, APK download, VIP goods), the plain HTTP service of the TV
 * list and the guide's view model.
 */
val frameworkModule = module {
    single { AhzyApi.create() }
    single { SimpleApiService.create() }
    viewModel { params -> LeadViewModelInitializer(this, params) }
}
