/*
 * Common base for MediaResourceEntity list fragments. It fixes three settings for every subclass:
 * no load-more, no toolbar and no status-bar padding from the base class. Instead, StatusBarUtils
 * pads the activity before the superclass's onActivityCreated runs.
 */
package com.belnevel.shisy.module.main.home

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import com.belnevel.shisy.module.base.MYBaseListFragment
import statusbar.StatusBarUtils

/**
 * 媒体资源列表的公共基础 Fragment
 */
abstract class MediaResourceListBaseFragment<VB : ViewBinding, VM : BaseListViewModel<MediaResourceEntity>> :
    MYBaseListFragment<VB, VM, MediaResourceEntity>() {

    final override val loadMoreType: LoadMoreType get() = LoadMoreType.NONE
    final override fun shouldPadStatusBar(): Boolean = false
    final override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarUtils.padStatusBar(requireActivity())
        super.onActivityCreated(savedInstanceState)
    }
}
