/*
 * Binds the home casting screen's layout to a HomeViewModel, a HomeTvFragment page and a
 * device-select listener, pushing their values into views and wiring clicks. Variable setters and
 * observer callbacks OR bits into a shared dirtyFlags mask under a lock, then request a rebind.
 * executeBindings takes and clears that mask and updates only the view groups whose bits are set.
 * Click handling goes through small listener classes that are created once, cached in fields and
 * handed the current page or view model on each pass. The nearby-device rows are rebuilt from
 * scratch whenever their list or the device listener changes.
 */
package com.belnevel.shisy.databinding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import com.pedro.rtspserver.RecordingService
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.belnevel.shisy.R
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.module.main.device.DeviceFragment
import com.belnevel.shisy.module.main.home.ClearConnectStateAction
import com.belnevel.shisy.module.main.home.HomeTvFragment
import com.belnevel.shisy.module.main.home.HomeViewModel
import com.belnevel.shisy.module.main.home.OpenMusicListAction
import com.belnevel.shisy.module.main.home.OpenPhotoListAction
import com.belnevel.shisy.module.main.home.OpenVideoListAction
import com.welsalia.base.util.PageRouter
import com.ykbjson.lib.screening.bean.DeviceInfo

class FragmentHomeTvBindingImpl : FragmentHomeTvBinding {
    companion object {
        private val includes: ViewDataBinding.IncludedLayouts?
        private val viewsWithIds: android.util.SparseIntArray?

        init {
            includes = null
            // Views that have an id but no binding expression go into slots 23 to 32 of the
            // bindings array, and the private constructor casts them back from those same slot
            // numbers. includes is null, so no included layouts are mapped.
            viewsWithIds = android.util.SparseIntArray().apply {
                put(R.id.textView3, 23)
                put(R.id.linearLayout3, 24)
                put(R.id.linear4, 25)
                put(R.id.textView7, 26)
                put(R.id.imageView14, 27)
                put(R.id.view2, 28)
                put(R.id.constraintLayout2, 29)
                put(R.id.tabLayout, 30)
                put(R.id.img_promiss, 31)
                put(R.id.adContainer, 32)
            }
        }
    }

    private var pageConnectWifiClickListener: ConnectWifiClickListener? = null
    private var pageMirrorClickListener: MirrorClickListener? = null
    private var pageMusicClickListener: MusicClickListener? = null
    private var pageOfflineClickListener: OfflineClickListener? = null
    private var pagePhotoClickListener: PhotoClickListener? = null
    private var pageVideoClickListener: VideoClickListener? = null
    private var viewModelHideWifiTipClickListener: HiddenWifiTipViewClickListener? = null
    /**
     * Bits 0x1 to 0x80 follow local observables 0 to 7, 0x100 is the device listener, 0x200 the
     * page, 0x400 the view model and 0x800 a full invalidate. Higher bits are added only inside
     * executeBindings. The value starts at -1, so hasPendingBindings is true even before the
     * constructor's invalidateAll.
     */
    private var dirtyFlags: Long = -1L
    private val rootLayout: ConstraintLayout
    private val deviceStatusText: android.widget.TextView
    private val offlineText: android.widget.TextView
    private val hideWifiTipView: ImageView
    private val connectWifiText: android.widget.TextView
    private val deviceListContainer: LinearLayout
    private val searchingIcon: ImageView
    private val deviceStatusLayout: ConstraintLayout

    /**
     * The view tree is scanned once into a 33-slot array, since indices up to 32 are read below.
     */
    constructor(componentArg: DataBindingComponent?, view: View) : this(
        componentArg, view,
        ViewDataBinding.mapBindings(componentArg, view, 33, includes, viewsWithIds)
    )

    /**
     * The 8 passed to super is the count of observable local ids, matching cases 0 to 7 in
     * onFieldChange. Each superclass view is taken from a fixed slot, so moving a view in the
     * layout means keeping these slot numbers in step.
     */
    private constructor(componentArg: DataBindingComponent?, view: View, bindings: Array<Any>) : super(componentArg, view, 8,
        bindings[2] as QMUIRoundLinearLayout,  // index 0
        bindings[32] as android.widget.FrameLayout, // index 1: AdContainer
        bindings[6] as android.widget.Button,       // index 2
        bindings[10] as android.widget.Button,      // index 3
        bindings[29] as ConstraintLayout,           // index 4
        bindings[12] as ImageView,                  // index 5
        bindings[14] as ImageView,                  // index 6
        bindings[16] as ImageView,                  // index 7
        bindings[27] as ImageView,                  // index 8
        bindings[20] as ImageView,                  // index 9
        bindings[31] as ImageView,                  // index 10
        bindings[18] as ImageView,                  // index 11
        bindings[22] as ImageView,                  // index 12
        bindings[25] as android.widget.RelativeLayout,        // index 13
        bindings[24] as LinearLayout,               // index 14
        bindings[30] as com.google.android.material.tabs.TabLayout, // index 15
        bindings[15] as android.widget.TextView,    // index 16
        bindings[17] as android.widget.TextView,    // index 17
        bindings[23] as android.widget.TextView,    // index 18
        bindings[9] as android.widget.TextView,     // index 19
        bindings[26] as android.widget.TextView,    // index 20
        bindings[13] as android.widget.TextView,    // index 21
        bindings[21] as android.widget.FrameLayout, // index 22
        bindings[28] as android.view.View,          // index 23
        bindings[19] as com.qmuiteam.qmui.widget.QMUIViewPager // index 24
    ) {
        // Tags are cleared after mapping so the layout's binding tags are not left on the views.
        this.QMUIRoundLinearLayout.tag = null
        btnSearch.tag = null
        button.tag = null
        imageView11.tag = null
        imageView12.tag = null
        imageView13.tag = null
        imageView22.tag = null
        imgShow.tag = null
        imgYkq.tag = null
        // The root and the views kept only in this class come from the low slots, which belong to
        // views with binding expressions.
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        deviceStatusText = bindings[1] as android.widget.TextView
        deviceStatusText.tag = null
        offlineText = bindings[11] as android.widget.TextView
        offlineText.tag = null
        hideWifiTipView = bindings[3] as ImageView
        hideWifiTipView.tag = null
        connectWifiText = bindings[4] as android.widget.TextView
        connectWifiText.tag = null
        deviceListContainer = bindings[5] as LinearLayout
        deviceListContainer.tag = null
        searchingIcon = bindings[7] as ImageView
        searchingIcon.tag = null
        deviceStatusLayout = bindings[8] as ConstraintLayout
        deviceStatusLayout.tag = null
        textView10.tag = null
        textView11.tag = null
        textView4.tag = null
        textView9.tag = null
        tvPromiss.tag = null
        viewPager.tag = null
        setRootTag(view)
        // Marking everything dirty makes the first executeBindings pass fill every view.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * 0x800 is part of every section mask in executeBindings, so this one bit makes every section
     * run. It replaces the mask rather than ORing into it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given to
     * updateRegistration or updateLiveDataRegistration in executeBindings. A true result tells the
     * framework a rebind is needed; unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, objectArg: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeWifiTipShow(objectArg as MutableLiveData<Boolean>, fieldId)
            1 -> return onChangeShowTv(objectArg as MutableLiveData<Boolean>, fieldId)
            2 -> return onChangeWifiConnected(objectArg as MutableLiveData<Boolean>, fieldId)
            3 -> return onChangeMirroring(objectArg as MutableLiveData<Boolean>, fieldId)
            4 -> return onChangeConnectedDevice(objectArg as ObservableField<DeviceInfo?>?, fieldId)
            5 -> return onChangeShowList(objectArg as MutableLiveData<Boolean>, fieldId)
            6 -> return onChangeDeviceInfoNearBy(objectArg as MutableLiveData<List<DeviceInfo>?>, fieldId)
            7 -> return onChangeProgression(objectArg as MutableLiveData<Boolean>, fieldId)
        }
        return false
    }

    private fun onChangeConnectedDevice(objectArg: ObservableField<DeviceInfo?>?, fieldId: Int): Boolean {
        // fieldId 0 means the whole object changed. Any other property id is ignored and causes no
        // rebind.
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        return true
    }

    private fun onChangeShowList(objectArg: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
        return true
    }

    private fun onChangeShowTv(objectArg: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        return true
    }

    private fun onChangeDeviceInfoNearBy(objectArg: MutableLiveData<List<DeviceInfo>?>, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
        return true
    }

    private fun onChangeMirroring(objectArg: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
        return true
    }

    private fun onChangeWifiConnected(objectArg: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        return true
    }

    private fun onChangeWifiTipShow(objectArg: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
    }

    private fun onChangeProgression(objectArg: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }
        return true
    }

    /**
     * The mask is copied and cleared under the lock, so changes that arrive during this pass set
     * fresh bits for the next one. Each section tests its source bit together with 0x800 and the
     * bit of the variable it reads. For example, the mirror section tests 0xc08, which is 0x800,
     * plus 0x400 for the view model, plus 0x8 for mirroring.
     */
    override fun executeBindings() {
        var localDirtyFlags: Long = 0
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }

        val localOnDeviceClickListener = mOnDeviceClickListener
        val localPage = mPage
        val localViewModel = mViewModel

        // connected device
        var isDisconnected = false
        var deviceName: String? = null
        var hasDevice = false
        // 0x810 is 0x800 plus 0x10. The connected device comes from CastManager, not from any
        // variable, so setting the view model or page does not refresh it. Registering it under id
        // 4 routes later changes to onChangeConnectedDevice.
        if ((localDirtyFlags and 0x810L) != 0L) {
            val connectedDevice = CastManager.connectedDevice
            updateRegistration(4, connectedDevice)
            val deviceInfo = connectedDevice?.get()
            // With no device, isDisconnected is true, hasDevice is false and deviceName stays
            // null.
            isDisconnected = deviceInfo == null
            hasDevice = deviceInfo != null
            if ((localDirtyFlags and 0x810L) != 0L) {
                localDirtyFlags = localDirtyFlags or if (isDisconnected) 0x20000L else 0x10000L
            }
            deviceName = deviceInfo?.name
        }

        // page listeners
        var musicClickListener: MusicClickListener? = null
        var mirrorClickListener: MirrorClickListener? = null
        var offlineClickListener: OfflineClickListener? = null
        var connectWifiClickListener: ConnectWifiClickListener? = null
        var videoClickListener: VideoClickListener? = null
        var photoClickListener: PhotoClickListener? = null
        // 0xa00 is the page bit 0x200 plus 0x800. With a null page every listener stays null, and
        // the bindOnClick calls below receive null.
        if ((localDirtyFlags and 0xa00L) != 0L && localPage != null) {
            // Cached listener instances are reused across passes; only their page field is
            // refreshed.
            musicClickListener = pageMusicClickListener ?: MusicClickListener().also { pageMusicClickListener = it }
            musicClickListener.page = localPage
            mirrorClickListener = pageMirrorClickListener ?: MirrorClickListener().also { pageMirrorClickListener = it }
            mirrorClickListener.page = localPage
            offlineClickListener = pageOfflineClickListener ?: OfflineClickListener().also { pageOfflineClickListener = it }
            offlineClickListener.page = localPage
            connectWifiClickListener = pageConnectWifiClickListener ?: ConnectWifiClickListener().also { pageConnectWifiClickListener = it }
            connectWifiClickListener.page = localPage
            videoClickListener = pageVideoClickListener ?: VideoClickListener().also { pageVideoClickListener = it }
            videoClickListener.page = localPage
            photoClickListener = pagePhotoClickListener ?: PhotoClickListener().also { pagePhotoClickListener = it }
            photoClickListener.page = localPage
        }

        // view model values
        var deviceInfoNearBy: List<DeviceInfo>? = null
        var notProgression = false
        var hideWifiTipClickListener: HiddenWifiTipViewClickListener? = null
        var notShowList = false
        var wifiNotConnected = false
        var searchText: String? = null
        var mirrorText: String? = null
        var showList = false
        var showTv = false
        var mirrorBackground: Drawable? = null
        var showListDrawable: Drawable? = null
        // 0xdef is the union of the view-model section masks below, so this block is skipped when
        // only the page or the connected device changed.
        if ((localDirtyFlags and 0xdefL) != 0L) {
            if ((localDirtyFlags and 0xc02L) != 0L) {
                // With a null view model the LiveData is null, and safeUnbox turns the missing
                // value into false.
                val isShowTv = localViewModel?.loadingVisible
                updateLiveDataRegistration(1, isShowTv)
                showTv = ViewDataBinding.safeUnbox(isShowTv?.value)
                if ((localDirtyFlags and 0xc02L) != 0L) {
                    localDirtyFlags = localDirtyFlags or if (showTv) 0x800000L else 0x400000L
                }
                // One of two fixed labels is chosen by showTv.
                searchText = if (showTv) "点击搜索设备" else "正在搜索设备..."
            }
            if ((localDirtyFlags and 0xc05L) != 0L) {
                val wifiIsConnected = localViewModel?.networkConnected
                updateLiveDataRegistration(2, wifiIsConnected)
                // wifiNotConnected is true when the LiveData or its value is null or false. When
                // it is true, 0x8000 is added, and that bit gates the wifi tip read further down.
                wifiNotConnected = !ViewDataBinding.safeUnbox(wifiIsConnected?.value)
                if ((localDirtyFlags and 0xc05L) != 0L) {
                    localDirtyFlags = localDirtyFlags or if (wifiNotConnected) 0x8000L else 0x4000L
                }
            }
            if ((localDirtyFlags and 0xc08L) != 0L) {
                val isMirroring = localViewModel?.oIsMirroring
                updateLiveDataRegistration(3, isMirroring)
                val mirroring = ViewDataBinding.safeUnbox(isMirroring?.value)
                if ((localDirtyFlags and 0xc08L) != 0L) {
                    localDirtyFlags = if (mirroring) {
                        localDirtyFlags or 0x80000L or 0x200000L
                    } else {
                        localDirtyFlags or 0x40000L or 0x100000L
                    }
                }
                mirrorText = if (mirroring) "手机正在投屏中" else "手机屏幕映射"
                // The background drawable is resolved with the button's own context.
                mirrorBackground = AppCompatResources.getDrawable(
                    button.context,
                    if (mirroring) R.drawable.shape_home_text_bg2 else R.drawable.shape_home_text_bg3
                )
            }
            if ((localDirtyFlags and 0xc20L) != 0L) {
                val isShowList = localViewModel?.mirrorVisible
                updateLiveDataRegistration(5, isShowList)
                showList = ViewDataBinding.safeUnbox(isShowList?.value)
                if ((localDirtyFlags and 0xc20L) != 0L) {
                    localDirtyFlags = localDirtyFlags or if (showList) 0x2000L else 0x1000L
                }
                showListDrawable = AppCompatResources.getDrawable(
                    imgShow.context,
                    if (showList) R.drawable.ic_show else R.drawable.ic_gone
                )
                // notShowList drives imageView22, the opposite of the viewPager's visibility.
                notShowList = ViewDataBinding.safeUnbox(!showList)
            }
            // 0xd40 includes the listener bit 0x100, so replacing the device listener also
            // re-reads the list, and the rebuilt rows capture the new listener.
            if ((localDirtyFlags and 0xd40L) != 0L) {
                val nearBy = localViewModel?.searchResultList
                updateLiveDataRegistration(6, nearBy)
                deviceInfoNearBy = nearBy?.value
            }
            if ((localDirtyFlags and 0xc80L) != 0L) {
                val progression = localViewModel?.permissionGranted
                updateLiveDataRegistration(7, progression)
                notProgression = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(progression?.value))
            }
            // This listener is given the view model rather than the page, because it writes
            // oWifiTipShow.
            if ((localDirtyFlags and 0xc00L) != 0L && localViewModel != null) {
                hideWifiTipClickListener = viewModelHideWifiTipClickListener
                    ?: HiddenWifiTipViewClickListener().also { viewModelHideWifiTipClickListener = it }
                hideWifiTipClickListener.page = localViewModel
            }
        }

        // the wifi tip is only read while wifi is not connected
        var wifiTipShow = false
        // oWifiTipShow is registered and read only in passes where wifi was found not connected.
        // If wifi is connected, 0x4000 is set instead of 0x8000, wifiTipShow stays false and this
        // registration is not refreshed.
        if ((localDirtyFlags and 0x8000L) != 0L) {
            val tipShow = localViewModel?.oWifiTipShow
            updateLiveDataRegistration(0, tipShow)
            wifiTipShow = ViewDataBinding.safeUnbox(tipShow?.value)
        }
        // When disconnected, the status shows a fixed label. Otherwise it shows the device name,
        // which may itself be null.
        val deviceStatus = if ((localDirtyFlags and 0x810L) != 0L) {
            if (isDisconnected) "未连接" else deviceName
        } else null
        // The tip is forced hidden unless the wifi section ran and found wifi off. For example,
        // with 0xc05 dirty and wifi connected, wifiTipShow becomes false and bindGone hides the
        // tip.
        if ((localDirtyFlags and 0xc05L) == 0L || !wifiNotConnected) {
            wifiTipShow = false
        }
        if ((localDirtyFlags and 0xc05L) != 0L) {
            // QMUIRoundLinearLayout here is the superclass view field from slot 2.
            BindingAdapters.bindGone(this.QMUIRoundLinearLayout, wifiTipShow)
        }
        if ((localDirtyFlags and 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(btnSearch, searchText)
            BindingAdapters.bindGone(searchingIcon, showTv)
        }
        if ((localDirtyFlags and 0xc08L) != 0L) {
            ViewBindingAdapter.setBackground(button, mirrorBackground)
            TextViewBindingAdapter.setText(button, mirrorText)
        }
        // Each image and its matching text share one listener, so tapping either starts the same
        // action.
        if ((localDirtyFlags and 0xa00L) != 0L) {
            BindingAdapters.bindOnClickListener(button, mirrorClickListener)
            BindingAdapters.bindOnClickListener(imageView11, videoClickListener)
            BindingAdapters.bindOnClickListener(imageView12, musicClickListener)
            BindingAdapters.bindOnClickListener(imageView13, photoClickListener)
            BindingAdapters.bindOnClickListener(offlineText, offlineClickListener)
            BindingAdapters.bindOnClickListener(connectWifiText, connectWifiClickListener)
            BindingAdapters.bindOnClickListener(textView10, musicClickListener)
            BindingAdapters.bindOnClickListener(textView11, photoClickListener)
            BindingAdapters.bindOnClickListener(textView9, videoClickListener)
        }
        if ((localDirtyFlags and 0xc20L) != 0L) {
            BindingAdapters.bindGone(imageView22, notShowList)
            ImageViewBindingAdapter.setImageDrawable(imgShow, showListDrawable)
            BindingAdapters.bindGone(viewPager, showList)
        }
        if ((localDirtyFlags and 0x810L) != 0L) {
            BindingAdapters.bindGone(imgYkq, hasDevice)
            TextViewBindingAdapter.setText(deviceStatusText, deviceStatus)
            BindingAdapters.bindGone(deviceStatusLayout, hasDevice)
            TextViewBindingAdapter.setText(textView4, deviceName)
        }
        if ((localDirtyFlags and 0xc00L) != 0L) {
            BindingAdapters.bindOnClickListener(hideWifiTipView, hideWifiTipClickListener)
        }
        if ((localDirtyFlags and 0xd40L) != 0L) {
            // Old rows are always discarded first, so a null or empty list leaves the container
            // empty.
            deviceListContainer.removeAllViews()
            if (deviceInfoNearBy != null) {
                for (deviceInfo in deviceInfoNearBy) {
                    val binding = DataBindingUtil.inflate<LayoutDeviceInfoBinding>(
                        LayoutInflater.from(deviceListContainer.context), R.layout.layout_device_info, deviceListContainer, false)
                    binding.viewModel = deviceInfo
                    // The tap uses the listener captured in this pass. If that listener is null,
                    // the tap does nothing.
                    binding.root.setOnClickListener { localOnDeviceClickListener?.onDeviceSelected(deviceInfo) }
                    deviceListContainer.addView(binding.root)
                }
            }
        }
        if ((localDirtyFlags and 0xc80L) != 0L) {
            BindingAdapters.bindGone(tvPromiss, notProgression)
        }
    }

    /**
     * Each setter stores its value, sets its own dirty bit, notifies the property id that
     * setVariable maps to this variable, and requests a rebind that later runs executeBindings.
     */
    override fun setOnDeviceClickListener(parameter: HomeViewModel.DeviceSelectListener?) {
        this.mOnDeviceClickListener = parameter
        synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun setPage(parameter: HomeTvFragment?) {
        this.mPage = parameter
        synchronized(this) { dirtyFlags = dirtyFlags or 0x200L }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    override fun setViewModel(parameter: HomeViewModel?) {
        this.mViewModel = parameter
        synchronized(this) { dirtyFlags = dirtyFlags or 0x400L }
        notifyPropertyChanged(42)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 29, 32 and 42, so callers can tell the variable does not
     * belong to this layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        when (variableId) {
            29 -> setOnDeviceClickListener(value as HomeViewModel.DeviceSelectListener?)
            32 -> setPage(value as HomeTvFragment?)
            42 -> setViewModel(value as HomeViewModel?)
            else -> handled = false
        }
        return handled
    }

    // listener classes
    class MusicClickListener : View.OnClickListener {
        /**
         * Set on every page-driven pass of executeBindings. onClick dereferences it with !!, so a
         * click before a page is bound throws.
         */
        var page: HomeTvFragment? = null
        override fun onClick(view: View) {
            val fragment = page!!
            // The shared openingMedia flag on HomeTvFragment is set before the action runs.
            HomeTvFragment.openingMedia = true
            fragment.performAction(OpenMusicListAction(fragment))
        }
    }
    class VideoClickListener : View.OnClickListener {
        var page: HomeTvFragment? = null
        override fun onClick(view: View) {
            val fragment = page!!
            HomeTvFragment.openingMedia = true
            fragment.performAction(OpenVideoListAction(fragment))
        }
    }
    class PhotoClickListener : View.OnClickListener {
        var page: HomeTvFragment? = null
        override fun onClick(view: View) {
            val fragment = page!!
            HomeTvFragment.openingMedia = true
            fragment.performAction(OpenPhotoListAction(fragment))
        }
    }
    class MirrorClickListener : View.OnClickListener {
        var page: HomeTvFragment? = null
        override fun onClick(view: View) {
            val homeTvFragment = page!!
            val connectedDevice = CastManager.connectedDevice.get()
            // Mirroring is requested only when CastManager has a connected device and the view
            // model's mirroring value is not true. Otherwise the device page is opened instead.
            if (connectedDevice != null && homeTvFragment.mViewModel.oIsMirroring.value != true) {
                RecordingService.requestRecord(homeTvFragment)
            } else {
                // no device or already mirroring: open the device list for a result
                val nav: Int? = 1005
                val router = PageRouter.create(homeTvFragment)
                // nav is always non-null here, so both the need_result flag and request code 1005
                // are always set before DeviceFragment starts.
                if (nav != null) {
                    router.with("need_result", true)
                    router.requestCode = nav
                }
                router.startFragment(DeviceFragment::class.java, null)
            }
        }
    }
    class OfflineClickListener : View.OnClickListener {
        var page: HomeTvFragment? = null
        override fun onClick(view: View) {
            // The page is not used. The disconnect goes through CastManager, which is passed the
            // clear-state action.
            CastManager.disconnect(ClearConnectStateAction)
        }
    }
    class ConnectWifiClickListener : View.OnClickListener {
        var page: HomeTvFragment? = null
        override fun onClick(view: View) {
            // Opens the system Wi-Fi settings screen through the page's startActivity. A null page
            // throws.
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            page!!.startActivity(intent)
        }
    }
    class HiddenWifiTipViewClickListener : View.OnClickListener {
        var page: HomeViewModel? = null
        override fun onClick(view: View) {
            // Setting false comes back through onChangeWifiTipShow when the tip is registered,
            // setting bit 0x1. That bit is inside 0xc05, so the next pass re-evaluates wifi and
            // hides the tip.
            page!!.oWifiTipShow.value = false
        }
    }
}
