/*
 * Passes each observed drama list to DramaListUtil.updateAdapter together with LikeFragment's
 * adapter, which comes from dramaAdapterLazy.value cast to DramaAdapter.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import com.bytedance.sdk.djx.model.DJXDrama
import com.draririo.wuguofreeshortplays.ui.adapter.DramaAdapter
import com.draririo.wuguofreeshortplays.util.DramaListUtil

class LikeDramaListUpdater(private val fragment: LikeFragment) : (List<DJXDrama>) -> Unit {
    override fun invoke(it: List<DJXDrama>) {
        DramaListUtil.updateAdapter(
            fragment.dramaAdapterLazy.value as DramaAdapter,
            it
        )
    }
}
