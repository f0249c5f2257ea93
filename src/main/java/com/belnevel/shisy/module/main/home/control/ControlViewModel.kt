package com.belnevel.shisy.module.main.home.control

import android.app.Application
import com.belnevel.shisy.module.base.MYBaseViewModel

/** 遥控页的 ViewModel */
class ControlViewModel(app: Application) : MYBaseViewModel(app)
