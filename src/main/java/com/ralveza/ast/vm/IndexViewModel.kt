package com.ralveza.ast.vm

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.net.TagApi

/**
 * <pre>
 *     desc   : 首页 ViewModel
 * </pre>
 */
class IndexViewModel(
    app: Application,
    val api: TagApi
) : BaseViewModel(app)
