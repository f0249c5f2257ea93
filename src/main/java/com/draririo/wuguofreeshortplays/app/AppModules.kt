package com.draririo.wuguofreeshortplays.app

import app.di.vmModule
import com.draririo.wuguofreeshortplays.ui.novel.novelModule
import com.belnevel.shisy.di.shisyModule
import com.draririo.wuguofreeshortplays.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models that the app's screens ask Koin for. */
val appModule = module {
    viewModel { MainViewModel(get()) }
}

/** Every module the app starts Koin with. */
val appModules = listOf(appModule, vmModule, dramaModule, novelModule, frameworkModule, shisyModule)
