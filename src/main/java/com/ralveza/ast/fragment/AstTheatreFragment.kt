package com.ralveza.ast.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.FragmentAsTheatreBinding
import com.ralveza.ast.vm.AstTheatreLoader
import com.ralveza.ast.vm.AstTheatreViewModel
import com.ralveza.ast.vm.DayPushLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class AstTheatreFragment :
    BaseVMFragment<FragmentAsTheatreBinding, AstTheatreViewModel>() {

    /**
     * No toolbar is shown for this screen.
     */
    override fun isSupportToolbar(): Boolean {
        return false
    }

    private val viewModel: AstTheatreViewModel by viewModel()
    override val mViewModel: AstTheatreViewModel
        get() = viewModel

    var currentVideo: VideoRes? = null

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        StatusBarUtils.setDarkStatusBarFont(requireActivity())
        mViewBinding.vm = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        // The bottom list is a grid with 3 columns.
        mViewBinding.bottomRv.layoutManager = GridLayoutManager(requireContext(), 3)
        mViewBinding.bottomRv.adapter = adapter
        mViewBinding.rvPush.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBinding.rvPush.adapter = topAdapter

        // Null comes only from a failed load and leaves the list untouched. An empty list is
        // submitted, but it fills no header fields.
        val onTheatreList: (List<VideoRes>?) -> Unit = {
            if (it != null) {
                if (it.isNotEmpty()) {
                    // Only runs on a non-empty list, so it never indexes an empty one.
                    bindVideo(this, it[initialPage])
                }
                adapter.submitList(it)
            }
        }
        // The two loads run independently, and either may finish first.
        mViewModel.execute(block = AstTheatreLoader(mViewModel)).onSuccess {
            onTheatreList(it)
        }.onError {
            onTheatreList(null)
        }
        val onDayPushList: (List<VideoRes>?) -> Unit = {
            if (it != null) {
                topAdapter.submitList(it)
            }
        }
        mViewModel.execute(block = DayPushLoader(mViewModel)).onSuccess {
            onDayPushList(it)
        }.onError {
            onDayPushList(null)
        }
    }

    // 17 is the data binding variable id of each item
    private val adapter by lazy {
        // Created lazily on first access, when it is attached to bottomRv. Item taps go to
        // TheatreItemPlayListener.
        object :
            CommonAdapter<VideoRes>(
                ListHelper.getSimpleItemCallback(),
                17,
                onItemClickListener = TheatreItemPlayListener(this)
            ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.ast_item_home_hot2
            }
        }
    }
    private val topAdapter by lazy {
        // Horizontal push row. Taps go to TheatreItemDetailsListener instead.
        object :
            CommonAdapter<VideoRes>(
                ListHelper.getSimpleItemCallback(),
                17,
                onItemClickListener = TheatreItemDetailsListener(this)
            ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.ast_item_home_push2
            }
        }
    }

    companion object {
        const val initialPage = 0

        /**
         * Copies one video into the view model's keyword fields.
         */
        private fun bindVideo(
            fragment: AstTheatreFragment,
            video: VideoRes,
        ) {
            fragment.currentVideo = video
            fragment.mViewModel.keywordOne.value = video.thumb_url
            // Tags ["a", "b"] become "a b". With no tags, keywordThree keeps its previous value.
            if (video.tagNameList.isNotEmpty()) {
                fragment.mViewModel.keywordThree.value = video.tagNameList.joinToString(" ")
            }
            fragment.mViewModel.keywordTwo.value = video.name
            fragment.mViewModel.keywordFour.value = video.desc
            fragment.mViewModel.progress.value = video.share
        }
    }
}
