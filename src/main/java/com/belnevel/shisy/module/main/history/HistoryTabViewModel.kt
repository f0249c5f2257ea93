package com.belnevel.shisy.module.main.history

import android.app.Application
import com.belnevel.shisy.module.base.MYBaseViewModel

/** 投屏历史页的 ViewModel */
class HistoryTabViewModel(app: Application) : MYBaseViewModel(app)
