package com.draririo.wuguofreeshortplays.util

import android.annotation.SuppressLint
import com.bytedance.sdk.djx.model.DJXDrama
import com.draririo.wuguofreeshortplays.ui.adapter.DramaAdapter

object DramaListUtil {
    /** Shows [list] in [adapter] in place of what it showed. */
    @SuppressLint("NotifyDataSetChanged")
    @JvmStatic
    fun updateAdapter(adapter: DramaAdapter, list: List<DJXDrama>) {
        adapter.dramas.clear()
        adapter.dramas.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
