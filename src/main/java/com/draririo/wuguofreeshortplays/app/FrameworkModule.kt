package com.draririo.wuguofreeshortplays.app

import com.squareup.moshi.Moshi
import com.welsalia.common.net.AhzyApi
import network.SimpleApiService
import org.koin.dsl.module

/** The framework's server (version check, APK download) and the plain HTTP service of the TV list. */
val frameworkModule = module {
    single { AhzyApi.create() }
    single { Moshi.Builder().build() }
    single { SimpleApiService.create() }
}
