/*
 * Hosts a two-tab pager and acts as CreateVm's edit callback, turning the callbacks it receives
 * into database records. Media picked on another screen comes back through onActivityResult and is
 * forwarded to VideoClipsActivity together with the stored menu indices, which are then reset.
 * onEditVideo builds a VideoEditEntities row from a file path and inserts it through
 * mViewModel.execute, which reports success or failure. onEditVideos converts a JSON media list
 * into MediaData objects and saves a VideoJsonEntities row in a coroutine.
 */
package com.ralveza.ast.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welsalia.base.arch.BaseVMFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.videoeditor.ui.common.bean.MediaData
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.secure.android.common.intent.SafeIntent
import com.ralveza.ast.data.bean.MMediaData
import com.ralveza.ast.data.db.VideoEditDataBase
import com.ralveza.ast.data.db.entity.VideoEditEntities
import com.ralveza.ast.data.db.entity.VideoJsonEntities
import com.ralveza.ast.databinding.FragmentCreateBinding
import com.ralveza.ast.utils.DateFormatUtils
import com.ralveza.ast.vm.CreateVm
import java.io.File
import event2.WorkRefreshEvent
import eventbus.EventBusProvider
import kotlinx.coroutines.launch
import logging.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.ToastHelper

class CreateFragment : BaseVMFragment<FragmentCreateBinding, CreateVm>(), CreateVm.VideoEditCallback {
    override val mViewModel: CreateVm by viewModel()
    val permissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * These menu indices are sent as extras to VideoClipsActivity, and -1 is the value they return
     * to after each forward.
     */
    private var menuFirstIndex = -1
    private var menuSecondIndex = -1

    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * The result is acted on only when data is non-null, the request code is 1001 and the result
     * code is 200. In that case the select_result list is read through SafeIntent and passed on
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val safeIntent = SafeIntent(data)
            if (requestCode == 1001 && resultCode == 200) {
                val list = safeIntent.getParcelableArrayListExtra<MediaData>("select_result")!!
                val intent = Intent()
                intent.putParcelableArrayListExtra("select_result", list)
                intent.setClass(requireContext(), VideoClipsActivity::class.java)
                intent.putExtra("clipsViewType", 1)
                intent.putExtra("extra_from_self_mode", true)
                intent.putExtra("meunu_first_index", menuFirstIndex)
                intent.putExtra("meunu_second_index", menuSecondIndex)
                startActivity(intent)
                // The indices are cleared after launching so that a later result does not reuse
                // the same menu position.
                menuFirstIndex = -1
                menuSecondIndex = -1
            }
        }
    }


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Registering this fragment as the callback lets CreateVm's edit events reach onEditVideo
        // and onEditVideos, and setting page exposes the fragment to the layout binding.
        mViewModel.editCallback = this
        mViewBinding.page = this

        val titles = listOf("我的作品", "本地视频")

        // With two titles the limit is 1, so the page next to the current one stays alive.
        mViewBinding.viewPager.offscreenPageLimit = titles.size - 1
        mViewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }

            // Position 0 creates HomeWorkFragment and any other position creates
            // HomeDraftsFragment, both built through the child fragment manager's factory.
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    childFragmentManager.fragmentFactory.instantiate(
                        requireContext().classLoader,
                        HomeWorkFragment::class.java.name
                    )
                } else
                    childFragmentManager.fragmentFactory.instantiate(
                        requireContext().classLoader,
                        HomeDraftsFragment::class.java.name
                    )
            }
        }

        // Each tab takes its label from titles by position, and getOrNull yields a null label for
        // any position outside the list.
        TabLayoutMediator(
            mViewBinding.tabLayout, mViewBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles.getOrNull(position)
        }.attach()
    }

    override fun onEditVideo(path: String) {
        mViewModel.execute {
            // Falls back to the whole path when no segment names an .mp4 file
            val f: String = "视频剪辑_" + (path.split("/")
                .firstOrNull { it.contains(".mp4") }?.replace(".mp4", "") ?: path)

            val file = File(path)
            // For example, 3,145,728 bytes is 3.0 MiB and formats as "3.0 MB", while 512,000 bytes
            // is about 0.49 MiB, which is below 1, so it formats as "500.00 KB". String.format
            // uses the default locale, so the decimal separator can vary.
            val size = if (file.exists() && file.isFile) {
                val fileSizeInBytes = file.length().toDouble()
                val fileSizeInMB = fileSizeInBytes / (1024 * 1024)
                if (fileSizeInMB >= 1) {
                    String.format("%.1f MB", fileSizeInMB)
                } else {
                    val fileSizeInKB = fileSizeInBytes / 1024
                    String.format("%.2f KB", fileSizeInKB)
                }
            } else {
                "文件不存在或无法读取"
            }
            val addedToLibraryTimeStr = DateFormatUtils.formatDate(
                System.currentTimeMillis(),
                "yyyy-MM-dd HH:mm:ss"
            )
            // The content field is stored empty, and resType and fileType are fixed values rather
            // than taken from the file.
            val videoEditEntities = VideoEditEntities(
                name = f,
                content = "",
                path = path,
                fileSize = size,
                time = addedToLibraryTimeStr,
                resType = 0,
                fileType = 1920
            )
            VideoEditDataBase.getInstance().getVideoEditDao()
                .insert(videoEditEntities)
        }.onSuccess {
            ToastHelper.show(this@CreateFragment, "保存成功")
            EventBusProvider.getInstance().post(WorkRefreshEvent())
        }.onError {
            ToastHelper.show(this@CreateFragment, "保存失败")
        }
    }

    override fun onEditVideos(jsonStr: String) {
        AppLog.debug("exportDiaftsVideos=>${jsonStr}")
        // The JSON is parsed into MMediaData and then re-serialized and parsed again into
        // MediaData, so values move between the two types by matching JSON field names.
        val list = Gson().fromJson<List<MMediaData>>(
            jsonStr,
            object : TypeToken<List<MMediaData>>() {}.type

            )
        AppLog.debug("exportDiaftsVideos2=>${Gson().toJson(list)}")
        val list2 = Gson().fromJson<ArrayList<MediaData>>(
            Gson().toJson(list),
            object : TypeToken<ArrayList<MediaData>>() {}.type

            )
        AppLog.debug("exportDiaftsVideos3=>${Gson().toJson(list)}")

        launch {
            // Only the first MediaData fills the record's name, duration and path, and the full
            // original jsonStr is kept as videoJsonObject.
            val videoJsonEntities = VideoJsonEntities()
            videoJsonEntities.name = list2[0].c
            videoJsonEntities.duration = list2[0].j
            videoJsonEntities.videoPath = list2[0].d
            videoJsonEntities.videoJsonObject = jsonStr
            videoJsonEntities.time = DateFormatUtils.formatDate(
                System.currentTimeMillis(),
                "yyyy-MM-dd HH:mm:ss"
            )
            VideoEditDataBase.getInstance().getVideoJsonDao()
                .insert(videoJsonEntities)
        }



        // This loop runs immediately on the calling thread and does not wait for the launched
        // insert to finish.
        list2.forEach {
            it.e = Uri.parse(it.d)
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
