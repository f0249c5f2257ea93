/*
 * Registers with Koin how each screen's ViewModel is built, with every constructor argument except
 * the Bundle resolved by get() from the container. The six list and preview ViewModels also take
 * an optional Bundle passed as a parameter when the ViewModel is requested. They fall back to an
 * empty Bundle, so their constructors never receive null.
 */
package com.belnevel.shisy.di

import android.os.Bundle
import com.belnevel.shisy.module.main.device.DeviceViewModel
import com.belnevel.shisy.module.main.history.HistoryTabViewModel
import com.belnevel.shisy.module.main.home.HomeViewModel
import com.belnevel.shisy.module.main.home.control.ControlViewModel
import com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseViewModel
import com.belnevel.shisy.module.main.home.music.list.MusicListViewModel
import com.belnevel.shisy.module.main.home.music.preview.MusicPreviewViewModel
import com.belnevel.shisy.module.main.home.photo.list.PhotoListViewModel
import com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewViewModel
import com.belnevel.shisy.module.main.home.video.list.VideoListViewModel
import com.belnevel.shisy.module.main.home.video.preview.VideoPreviewViewModel
import com.belnevel.shisy.module.vip.VipViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** 投屏模块的 ViewModel（Moshi 在 app.di.vmModule）；列表和预览页的 Bundle 是页面的 arguments。 */
val shisyModule = module {
    viewModel { HomeViewModel(get()) }
    viewModel { DeviceViewModel(get()) }
    viewModel { HistoryTabViewModel(get()) }
    viewModel { ControlViewModel(get()) }
    viewModel { MirrorCloseViewModel(get()) }
    viewModel { VipViewModel(get()) }
    // getOrNull returns null when the caller supplies no Bundle parameter, for example when
    // requesting with no parameters at all, and the Elvis operator then substitutes a new empty
    // Bundle.
    viewModel { params -> PhotoListViewModel(get(), params.getOrNull(Bundle::class) ?: Bundle()) }
    viewModel { params -> VideoListViewModel(get(), params.getOrNull(Bundle::class) ?: Bundle()) }
    viewModel { params -> MusicListViewModel(get(), params.getOrNull(Bundle::class) ?: Bundle()) }
    viewModel { params -> PhotoPreviewViewModel(get(), params.getOrNull(Bundle::class) ?: Bundle()) }
    viewModel { params -> VideoPreviewViewModel(get(), params.getOrNull(Bundle::class) ?: Bundle()) }
    viewModel { params -> MusicPreviewViewModel(get(), params.getOrNull(Bundle::class) ?: Bundle()) }
}
