/*
 * Builds the main screen from two parts: a ViewPager2 with swiping turned off, and a bottom row of
 * equal-width TextView tabs made from getTabList. The pager's fragments depend on the view model's
 * review and tool modes. selectTab uses the tab entity's index for the pager page, the tab styling
 * and a once-per-tab interstitial, so tab order must match fragment order. onActivityCreated must
 * fill fragments before the first selectTab, because tabLoaded takes its size from fragments on
 * first read. The activity is registered on the event bus only between onStart and onStop, and
 * during that time a ChangeTabEvent can switch tabs.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.welsalia.base.util.ClickHelper
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.RewardAdHelper
import com.welsalia.common.topon.ToponAdHelper
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.app.MyApplication
import com.draririo.wuguofreeshortplays.data.constant.AdConstants.AdOption
import com.draririo.wuguofreeshortplays.data.entity.TabEntity
import com.draririo.wuguofreeshortplays.databinding.ActivityMainBinding
import com.draririo.wuguofreeshortplays.ui.adapter.MainPageAdapter
import com.draririo.wuguofreeshortplays.ui.collect.CollectFragment
import com.draririo.wuguofreeshortplays.ui.fragment.HomeFragment
import com.draririo.wuguofreeshortplays.ui.fragment.IcpDramaFrament
import com.draririo.wuguofreeshortplays.ui.fragment.LikeFragment
import com.draririo.wuguofreeshortplays.ui.fragment.MineFragment
import com.draririo.wuguofreeshortplays.ui.fragment.TheaterFragment
import com.draririo.wuguofreeshortplays.ui.hot.Home1Fragment
import com.draririo.wuguofreeshortplays.ui.novel.NovelListFragment
import com.draririo.wuguofreeshortplays.ui.tools.ToolsFragment
import com.draririo.wuguofreeshortplays.viewmodel.MainViewModel
import com.ralveza.ast.fragment.AstIndexFragment
import event2.ChangeTabEvent
import eventbus.EventBusProvider
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>(), ClickHelper.OnViewClickListener {

    private val mainViewModel: MainViewModel by viewModel()

    private val fragments = ArrayList<Fragment>()

    /**
     * Every interstitial in this activity goes through here. unit is invoked from ToponAdHelper's
     * callback, and when unit is null that callback does nothing.
     */
    private fun showAd(
        context: Activity,
        adOption: String,
        adId: String = "YOUR_INTER_AD_ID",
        unit: (() -> Unit)? = null
    ) {

        ToponAdHelper.show(context, adId, adOption) {
            unit?.invoke()
        }
    }

    val binding: ActivityMainBinding by lazy { requireBinding() }

    // 记录每个 Tab 是否已展示过插屏广告
    val tabLoaded = lazy {
        arrayListOf<Boolean>().apply {
            fragments.forEach { add(false) }
        }
    }

    override fun onPreCreate() {

    }

    override fun onPostCreate() {
    }

    /**
     * Captured once when the activity is constructed and used for every tab interstitial.
     */
    private val interAdTab = AdOption.interAdHomeTab

    /** The tab selected when the home opens. */
    var initialTab = 0

    /** Shows the interstitial of [adOption]; [onCompletion] runs when it is done. */
    fun loadInterAd2(adOption: String, onCompletion: () -> Unit) {
        showAd(this, adOption, unit = onCompletion)
    }

    override fun getViewModel(): MainViewModel = mainViewModel

    /**
     * 切换 TAB的样式
     */
    fun selectTab(item: TabEntity) {

        // 根据 index 设置ViewPager2 的显示顺序
        binding.vpMain.setCurrentItem(item.index)

        // 当前选中位置
        val index = item.index

        // tab 的控制（包含 childCount 本身，越界时 getChildAt 返回 null）
        val tabCount: Int = binding.llTab.childCount
        for (i in 0..tabCount) {
            val child: View? = binding.llTab.getChildAt(i)
            // 设置 底部导航栏 的显示与颜色
            if (child is TextView) {
                if (i == index) {  // 选中
                    child.setTypeface(null, Typeface.BOLD)
                    // Only the tab titled 短剧 turns the bar black with white text. Any other
                    // selected tab gets a white bar and black text, and unselected tabs are gray.
                    if (item.title == "短剧") {
                        binding.llTab.setBackgroundColor(Color.BLACK) // 短剧页面黑色
                        child.setTextColor(Color.WHITE)
                    } else {
                        binding.llTab.setBackgroundColor(Color.WHITE)
                        child.setTextColor(Color.BLACK)
                    }
                } else {
                    child.setTypeface(null, Typeface.NORMAL)
                    child.setTextColor(Color.GRAY)
                }
            }
        }

        // 如果当前 Tab 的内容没有展示过，请求插屏广告
        if (!tabLoaded.value[index]) {
            showAd(this, interAdTab) {
                tabLoaded.value[index] = true
            }
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {

        binding.apply {
            lifecycleOwner = this@MainActivity
            viewModel = this@MainActivity.getViewModel()
            onClickListener = this@MainActivity
        }

        // 初始化沉浸式
        StatusBarUtils.setColor(this, getColor(R.color.main_status_bar))
        StatusBarUtils.setLightMode(this, true)

        // An observer of its own per home: one shared instance can't observe under two lifecycles.
        MyApplication.instance.appViewModel.eventLiveData.observe(this, object : Observer<Any> {
            override fun onChanged(value: Any) {}
        })

        // 设置ViewPage2  不可滑动
        binding.vpMain.setUserInputEnabled(false)
        // ViewPager2 keeps this many pages alive on each side of the current one. With four
        // fragments, every page stays alive. With five, the page four positions away from the
        // current one can be released.
        binding.vpMain.offscreenPageLimit = 3 // 设置缓存

        // 设置 ViewPage2 的适配器和Fragment
        if (getViewModel().isReviewMode) {
            if (getViewModel().isToolMode) {
                fragments.add(AstIndexFragment())
                fragments.add(Home1Fragment())
                fragments.add(ToolsFragment())
                fragments.add(CollectFragment())
            } else {
                fragments.add(IcpDramaFrament())
            }
            fragments.add(MineFragment())
        } else {
            fragments.add(HomeFragment())
            fragments.add(TheaterFragment())
            fragments.add(LikeFragment())
            fragments.add(NovelListFragment())
        }

        binding.vpMain.setAdapter(MainPageAdapter(this@MainActivity, fragments))

        // 设置 TAB  配置
        getViewModel().getTabList().forEach { entity ->
            val textView = TextView(this)
            val layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f   // 权重
            )
            textView.gravity = Gravity.CENTER // 文字居中
            textView.text = entity.title
            textView.setTextColor(Color.BLACK)
            textView.textSize = 16f
            textView.layoutParams = layoutParams   // 让每个 TextView 平分宽度
            textView.setOnClickListener(DispatchClickListener(0, this, entity))
            binding.llTab.addView(textView)
        }

        // 设置默认选中的tab
        selectTab(getViewModel().getTabList()[0])

        // 请求首页插屏广告，回调中请求首页激励广告
        showAd(this, AdOption.interAdHome) {
            // onReward ignores both of its arguments, so the reward ad grants nothing here.
            RewardAdHelper.show(this, "YOUR_REWARD_AD_ID", AdOption.rewardAdHome, onReward = { _, _ -> })
        }


    }

    /** The tool tab's menu switches the home's tab (ChangeTabEvent). */
    @Subscribe
    fun onChangeTab(event: ChangeTabEvent) {
        // tabPosition indexes getTabList directly, so a value outside the list throws.
        selectTab(getViewModel().getTabList()[event.tabPosition])
    }

    override fun onStart() {
        super.onStart()
        // The activity is subscribed only while started, so a ChangeTabEvent posted while it is
        // stopped never reaches onChangeTab.
        EventBusProvider.getInstance().register(this)
    }

    override fun onStop() {
        EventBusProvider.getInstance().unregister(this)
        super.onStop()
    }

    override fun handleTabIntent(data: Bundle) {
        // A bundle without mainTab defaults to 1, so it also shows the interGoFollow interstitial.
        val tab = data.getInt("mainTab", 1)
        if (tab == 1) {
            showAd(this, AdOption.interGoFollow)
        }
    }
}
