/*
 * Starts the app process: onCreate publishes this object and its context to static holders, starts
 * Koin with appModules, hands that Koin application to KoinHolder, then initialises the DJX SDK.
 * As its own ViewModelStoreOwner, it keeps the AppViewModel for the life of the process.
 */
package com.draririo.wuguofreeshortplays.app

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.sdk.djx.DJXSdk
import com.draririo.wuguofreeshortplays.viewmodel.AppViewModel
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication
import app.context2.AppContext
import koin.KoinHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with the app's modules and owns the one app-wide [AppViewModel].
 */
class MyApplication : Application(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    /** The app-wide view model; [getSharedViewModel] is the same instance. */
    val appViewModel: AppViewModel by lazy { ViewModelProvider(this)[AppViewModel::class.java] }

    fun getSharedViewModel(): AppViewModel = appViewModel

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContext.context = applicationContext
        // The helpers in c read this to reach the activity and connectivity services; until it is
        // set, u0 gives 0 and M0 gives false.
        HVEEditorLibraryApplication.c_3 = applicationContext
        val koinApplication = startKoin {
            androidContext(this@MyApplication)
            modules(appModules)
        }
        KoinHolder.startKoin(koinApplication)
        DJXSdk.init(this)
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
            private set
    }
}
