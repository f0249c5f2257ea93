package com.belnevel.shisy.module.main.home.mirror.close

import android.app.Application
import com.belnevel.shisy.module.base.MYBaseViewModel

/** 镜像结束页的 ViewModel */
class MirrorCloseViewModel(app: Application) : MYBaseViewModel(app)
