/*
 * Shows the details screen for one video inside FragmentAttachActivity. Its ViewModel state comes
 * from the host activity's intent extras, or an empty bundle if there are none. DetailsLauncher
 * fills those extras by putting the video under "videoRes". When the view is created, the fragment
 * binds itself and the ViewModel to the layout and wires the collect link. It then reads the
 * stored video records and, if one matches this video, copies its like and collect flags into the
 * ViewModel.
 */
package com.ralveza.ast.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.base.util.FragmentNavigator2
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstActivityDetailsBinding
import com.ralveza.ast.utils.VideoRecordStore
import com.ralveza.ast.vm.AstDetailsViewModel
import app.ui.helpers.applyTransparentBar
import org.koin.androidx.viewmodel.ext.android.viewModel

class AstDetailsActivity :
    BaseVMFragment<AstActivityDetailsBinding, AstDetailsViewModel>() {

    // 使用宿主 Activity 的 intent extras 作为 ViewModel 的初始状态
    private val viewModel: AstDetailsViewModel by viewModel(state = { requireActivity().intent.extras ?: bundleOf() })

    /**
     * Starts true and is set false only when a stored record for this video is found.
     */
    var isFirstLoad = true

    override val mViewModel: AstDetailsViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        applyTransparentBar(mToolBar)
        mViewBinding.vm = viewModel
        mViewBinding.page = this
        // Uses the view's lifecycle owner, so the bindings follow the view and not the fragment,
        // which can outlive its view.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.run {
            tvSeeDetails.setOnClickListener {
            }
            // The collect count opens the collections list (LikeOrCollectFragment, type 1).
            tvCollect.setOnClickListener {
                FragmentNavigator.from(this@AstDetailsActivity).putExtra("type", 1)
                    .startFragment(LikeOrCollectFragment::class.java, null)
            }

        }

        // 恢复已保存的点赞/收藏状态
        val record = VideoRecordStore.loadVideos(requireContext()).find {
            // A record matches only when both url and name are equal; find returns the first such
            // record, or null if there is none.
            it.url == viewModel.videoRes.url && it.name == viewModel.videoRes.name
        }
        if (record != null) {
            isFirstLoad = false
            // Sets both the observable values and the videoRes fields, so the screen and the
            // object it shows agree.
            viewModel.isLike.value = record.isLike
            viewModel.isCollect.value = record.isCollect
            viewModel.videoRes.isLike = record.isLike
            viewModel.videoRes.isCollect = record.isCollect

        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    object DetailsLauncher {
        @JvmStatic
        fun launch(fragmentOrActivity: LifecycleOwner, videoRes: VideoRes){
            // Starts this fragment by class name inside FragmentAttachActivity.
            FragmentNavigator2.from(fragmentOrActivity)
                .putExtra("videoRes", videoRes)
                .start(AstDetailsActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }
}
