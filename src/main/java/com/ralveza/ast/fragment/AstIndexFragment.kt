/*
 * Builds the home screen. On creation it binds the view model and this fragment into the layout
 * and sets up the engine with an API key from the config store and a random license id. Three
 * view-model loaders then fill two three-column grids and a banner, each through a success handler
 * and an error handler. onMenuSelected sends each menu index to a fragment, an event-bus tab
 * change or the storage-permission flow. That flow opens the media picker, and onActivityResult
 * hands the picked media to the clip editor together with the two menu-index fields.
 */
package com.ralveza.ast.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.FragmentNavigator
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity
import com.huawei.secure.android.common.intent.SafeIntent
import com.ralveza.ast.R
import com.ralveza.ast.adapter.AsBannerAdapter
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.FragmentIndexBinding
import com.ralveza.ast.utils.PermissionHelper
import com.ralveza.ast.vm.DayPushErrorHandler
import com.ralveza.ast.vm.DayPushLoader2
import com.ralveza.ast.vm.DayPushSuccessHandler
import com.ralveza.ast.vm.HotErrorHandler
import com.ralveza.ast.vm.HotLoader
import com.ralveza.ast.vm.HotSuccessHandler
import com.ralveza.ast.vm.IndexViewModel
import com.ralveza.ast.vm.LikeErrorHandler
import com.ralveza.ast.vm.LikeLoader
import com.ralveza.ast.vm.LikeSuccessHandler
import config.AppConfigStore
import app.preload.EngineLoader
import event2.ChangeTabEvent
import eventbus.EventBusProvider
import app.ui.helpers.ToastRunnable
import org.koin.androidx.viewmodel.ext.android.viewModel
import store.KeyValueStore
import java.util.UUID

class AstIndexFragment : BaseVMFragment<FragmentIndexBinding, BaseViewModel>() {

    companion object {
        /**
         * Starting value for secondMenuIndex.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolved through Koin's viewModel delegate; the same instance is returned by mViewModel and
     * bound to the layout.
     */
    private val viewModel: IndexViewModel by viewModel()

    // 存储权限（读、写）
    private val storagePermissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Both indices go to the clip editor and are set to -1 after one launch; nothing shown
     * restores them, so later launches from this instance pass -1 and -1.
     */
    private var firstMenuIndex = 6
    private var secondMenuIndex = DEFAULT_INDEX

    /**
     * Created on first access in onFragmentCreated. It shares its item layout and constant 17 with
     * dayAdapter and differs only in its click-listener class.
     */
    val hotAdapter : Lazy<CommonAdapter<VideoRes>> = lazy {
        object : CommonAdapter<VideoRes>(
            ListHelper.getSimpleItemCallback<VideoRes>(),
            17,
            onItemClickListener = AstIndexItemClickListener2(this@AstIndexFragment)
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.ast_item_home_hot2
        }
    }
    /**
     * Fed by LikeLoader results and shown in bottomRv.
     */
    val dayAdapter : Lazy<CommonAdapter<VideoRes>> = lazy {
        object : CommonAdapter<VideoRes>(
            ListHelper.getSimpleItemCallback<VideoRes>(),
            17,
            onItemClickListener = AstIndexItemClickListener(this@AstIndexFragment)
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.ast_item_home_hot2
        }
    }

    /**
     * The fragment is bound to the layout as page, so menu taps can call this. Indices outside
     * 0..7 do nothing. Indices 2 and 4 post ChangeTabEvent(2) and ChangeTabEvent(1) rather than
     * opening a screen.
     */
    fun onMenuSelected(type :Int) {
        when(type) {
            0 -> {
                FragmentNavigator.from(this).startFragment(AstTheatreFragment::class.java, null)
            }
            1 -> {
                FragmentNavigator.from(this).startFragment(PushAssistantFragment::class.java, null)
            }
            2 -> {
                EventBusProvider.getInstance().post(ChangeTabEvent(2))
            }
            3 -> {
                val navigator = FragmentNavigator.from(this)
                // The extra is set on the navigator before startFragment, so LikeOrCollectFragment
                // receives type 0.
                navigator.putExtra("type", 0)
                navigator.startFragment(LikeOrCollectFragment::class.java, null)
            }
            4 -> {
                EventBusProvider.getInstance().post(ChangeTabEvent(1))
            }
            5 -> {
                // 水印去除
                FragmentNavigator.from(this).startFragment(WaterCleanFragment::class.java, null)
            }
            6 -> {
                FragmentNavigator.from(this).startFragment(VideoToAudioFragment::class.java, null)
            }
            7 -> {
                // 剪辑视频
                checkPermission()
            }
        }
    }

    override val mViewModel: BaseViewModel get() = viewModel

    override fun isSupportToolbar(): Boolean = false

    /**
     * The first callback runs on denial and only shows a toast. The second opens the picker with
     * request code 1001, which onActivityResult checks.
     */
    private fun checkPermission() {
        PermissionHelper.getInstance()!!.requestPermission(
            requireActivity(),
            "权限说明：\n获取内外部存储，用于视频上传",
            "用于视频上传，需授存储权限，是否同意授权？",
            storagePermissions,
            {
                // 未获得权限时在主线程给出提示
                activity?.let {
                    // Posting through a main-looper Handler shows the toast on the main thread
                    // whichever thread runs the callback; activity?.let skips it when the fragment
                    // is detached.
                    Handler(Looper.getMainLooper()).post(ToastRunnable(it, 0))
                }
            },
            {
                startActivityForResult(Intent(requireActivity(), MediaPickActivity::class.java).apply {
                    // The picker starts with an empty selection list.
                    putParcelableArrayListExtra("select_result", arrayListOf<Parcelable>())
                    putExtra("action_type", 1002)
                }, 1001)
            })

    }

    /**
     * Results with null data are ignored. Only request 1001 with result code 200 continues; other
     * codes fall through silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val intent = SafeIntent(data)
            if (requestCode == 1001 && resultCode == 200) {
                // The !! throws if a matching result carries no select_result list.
                val selectResult = intent.getParcelableArrayListExtra<Parcelable>("select_result")!!
                val videoIntent = Intent()
                // 跳转视频编辑
                videoIntent.putParcelableArrayListExtra("select_result", selectResult)
                videoIntent.setClass(requireContext(), VideoClipsActivity::class.java)
                videoIntent.putExtra("clipsViewType", 1)
                videoIntent.putExtra("extra_from_self_mode", true)
                videoIntent.putExtra("meunu_first_index", firstMenuIndex)
                videoIntent.putExtra("meunu_second_index", secondMenuIndex)
                startActivity(videoIntent)
                // 清理变量
                firstMenuIndex = -1
                secondMenuIndex = -1
            }
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        (mViewBinding as FragmentIndexBinding).vm = viewModel
        (mViewBinding as FragmentIndexBinding).page = this
        (mViewBinding as FragmentIndexBinding).lifecycleOwner = viewLifecycleOwner

        val config = AppConfigStore.fromContext(requireContext())
        EngineLoader.getInstance()
        // The cast throws ClassCastException if the config store is not a KeyValueStore.
        EngineLoader.init((config as KeyValueStore).getString("client/api_key"))
        val uuid = UUID.randomUUID()
        // Each fragment creation sets a new random license id.
        EngineLoader.setLicenseId(uuid.toString())

        (mViewBinding as FragmentIndexBinding).topRv.layoutManager = GridLayoutManager(requireContext(), 3)
        (mViewBinding as FragmentIndexBinding).topRv.adapter = hotAdapter.value
        (mViewBinding as FragmentIndexBinding).bottomRv.layoutManager = GridLayoutManager(requireContext(), 3)
        (mViewBinding as FragmentIndexBinding).bottomRv.adapter = dayAdapter.value

        // Each loader registers a handler on both outcomes, and both submit any non-null list they
        // receive, so an error that still carries a list fills the grid too. A null list leaves
        // the grid unchanged.
        val hotCoroutine = viewModel.execute(block = HotLoader(viewModel))
        hotCoroutine.onSuccess(HotSuccessHandler {
            it?.let {
                hotAdapter.value.submitList(it)
            }
        })
        hotCoroutine.onError(HotErrorHandler {
            it?.let {
                hotAdapter.value.submitList(it)
            }
        })

        val dayCoroutine = viewModel.execute(block = LikeLoader(viewModel))
        dayCoroutine.onSuccess(LikeSuccessHandler {
            it?.let {
                dayAdapter.value.submitList(it)
            }
        })
        dayCoroutine.onError(LikeErrorHandler {
            it?.let {
                dayAdapter.value.submitList(it)
            }
        })

        val bannerCoroutine = viewModel.execute(block = DayPushLoader2(viewModel))
        bannerCoroutine.onSuccess(DayPushSuccessHandler {
            it?.let {
                // The banner is built only when the loader returns a non-null list.
                // addBannerLifecycleObserver ties the banner to this fragment's lifecycle.
                val adapter = AsBannerAdapter(requireContext(), it)
                (mViewBinding as FragmentIndexBinding).banner.addBannerLifecycleObserver(this@AstIndexFragment)
                    .setAdapter(adapter, true)
                    // A tap on the daily-push banner opens the daily-push gallery.
                    .setOnBannerListener { _, _ -> AstPushActivity.PushLauncher.launch(this@AstIndexFragment) }
            }
        })
        // The error path sets the same adapter but registers no tap listener, so that banner does
        // not open the daily-push gallery.
        bannerCoroutine.onError(DayPushErrorHandler {
            it?.let {
                val adapter = AsBannerAdapter(requireContext(), it)
                (mViewBinding as FragmentIndexBinding).banner.addBannerLifecycleObserver(this@AstIndexFragment)
                    .setAdapter(adapter, true)
            }
        })
    }

}
