package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/** A [BaseListViewModel] that keeps its [app] at hand. */
abstract class AhzyListViewModel<T>(val app: Application) : BaseListViewModel<T>(app)
