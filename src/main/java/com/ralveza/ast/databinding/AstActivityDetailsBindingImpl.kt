/*
 * Binds the details screen layout to an AstDetailsViewModel and an AstDetailsActivity. The
 * constructor maps fourteen views, and the setters or LiveData observers set bits in mDirtyFlags
 * and ask for a rebind. executeBindings takes and clears those bits in one locked step. For each
 * group of bits it reads the view model, fills the texts, rating, image, tag list and like list,
 * and swaps the like and collect icons. The two icon click listeners are made once and point at
 * the current page. Each click toggles a LiveData, which leads through onFieldChange into the next
 * rebind, and also adds, updates or removes the video in VideoRecordStore.
 */
package com.ralveza.ast.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.RatingBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.fragment.AstDetailsActivity
import com.ralveza.ast.utils.VideoItemClickListener
import com.ralveza.ast.utils.VideoRecordStore
import com.ralveza.ast.vm.AstDetailsViewModel
import app.ui.helpers.BindingAdapters as RecyclerBindingAdapters

/**
 * The superclass gets three observable slots, which match field ids 0 to 2 in onFieldChange, and
 * takes its named child views from fixed slots of the mapped bindings array.
 */
class AstActivityDetailsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : com.ralveza.ast.databinding.AstActivityDetailsBinding(
    component,
    view,
    3,
    (bindings[7]) as TextView,
    (bindings[1]) as QMUIRadiusImageView,
    (bindings[12]) as LinearLayout,
    (bindings[5]) as RatingBar,
    (bindings[11]) as RecyclerView,
    (bindings[9]) as RecyclerView,
    (bindings[8]) as TextView,
    (bindings[10]) as TextView,
    (bindings[2]) as TextView,
    (bindings[6]) as TextView,
    (bindings[13]) as TextView
) {
    /**
     * Slots 0, 3 and 4 are not passed to the superclass constructor, so those three views are kept
     * here, and ivCollect and ivLike get their icons and listeners only through this class.
     */
    private val rootLayout: LinearLayout

    private val ivCollect: ImageView

    private val ivLike: ImageView

    /**
     * This listener is created on the first binding that has a page and is then reused, and each
     * rebind only points it at the current page.
     */
    private var mPageClickCollectAndroidViewViewOnClickListener: com.ralveza.ast.databinding.AstActivityDetailsBindingImpl.OnClickListenerImpl? =
        null

    private var mPageClickLikeAndroidViewViewOnClickListener: com.ralveza.ast.databinding.AstActivityDetailsBindingImpl.OnClickListenerImpl1? =
        null

    /**
     * Bit 1 is isLike, 2 likeList, 4 isCollect, 8 vm, 16 page and 32 full refresh; it starts with
     * all bits set and init narrows it to 32 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * This constructor is used on inflation: mapBindings fills a 14-slot array from the view tree,
     * and sViewsWithIds places ll_like at 12 and tvSeeDetails at 13.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            14,
            com.ralveza.ast.databinding.AstActivityDetailsBindingImpl.Companion.sIncludes,
            com.ralveza.ast.databinding.AstActivityDetailsBindingImpl.Companion.sViewsWithIds
        )
    )

    init {
        // Clearing each view's tag removes the binding markers that mapBindings has already read.
        this.TvActor.setTag(null)
        this.ivImage.setTag(null)
        this.rootLayout = (bindings[0]) as LinearLayout
        this.rootLayout.setTag(null)
        this.ivCollect = (bindings[3]) as ImageView
        this.ivCollect.setTag(null)
        this.ivLike = (bindings[4]) as ImageView
        this.ivLike.setTag(null)
        this.ratingbar.setTag(null)
        this.rvLike.setTag(null)
        this.rvTag.setTag(null)
        this.tvCollect.setTag(null)
        this.tvDesc.setTag(null)
        this.tvName.setTag(null)
        this.tvScore.setTag(null)
        // Links the root view to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // The flags are read under the same lock the writers use, so a bit set by an observer on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are replaced with 32, not ORed, and bit 32 is in every mask
            // executeBindings tests, so every view group is bound again.
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    private fun onChangeVmIsLike(data: MutableLiveData<Boolean>?, index: Int): Boolean {
        // Only index 0, the LiveData's own change, marks bit 1, and returning true tells the
        // library that a rebind is needed.
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    private fun onChangeVmLike(data: MutableLiveData<List<VideoRes>>?, index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    private fun onChangeVmIsCollect(data: MutableLiveData<Boolean>?, index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(fieldId: Int, observable: Any?, index: Int): Boolean {
        // The field ids are the local ids passed to updateLiveDataRegistration in executeBindings
        // (0 isLike, 1 likeList, 2 isCollect), and an unknown id returns false and causes no
        // rebind.
        when (fieldId) {
            0 -> {
                return onChangeVmIsLike((observable) as MutableLiveData<Boolean>?, index)
            }
            1 -> {
                return onChangeVmLike(
                    (observable) as MutableLiveData<List<VideoRes>>?,
                    index
                )
            }
            2 -> {
                return onChangeVmIsCollect(
                    (observable) as MutableLiveData<Boolean>?,
                    index
                )
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids 43 and 32 are this layout's vm and page variables, and any other id returns false so
        // the caller knows the variable was not taken.
        if (43 == variableId) {
            setVm((variable) as AstDetailsViewModel?)
        } else if (32 == variableId) {
            setPage((variable) as AstDetailsActivity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(vm: AstDetailsViewModel?) {
        mVm = vm
        synchronized(this) {
            // Bit 8 is in every view-model mask, so a new vm rebinds all data views but not the
            // click listeners, because 8 and 0x30 gives 0.
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setPage(page: AstDetailsActivity?) {
        mPage = page
        synchronized(this) {
            // Bit 16 falls only in the 0x30 mask, so a new page rebinds just the two click
            // listeners.
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // are being set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var tagItems: List<String>? = null
        val vm = mVm
        val page = mPage
        var videoLiked: Boolean
        var vmSize: Int
        var textViewAndroidStringTvScoreRatingString: String? = null
        var textViewAndroidStringTvActorNameString: String? = null
        var videoRating = 0.0f
        var videoLike: List<VideoRes>? = null
        var collectClickListener: OnClickListenerImpl? = null
        var likeClickListener: OnClickListenerImpl1? = null
        var videoCollect: Boolean
        var imageViewIvLikeAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcCollectAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcUnCollect: Drawable? =
            null
        var textViewAndroidStringTvCollectVmSizeString: String? = null
        var videoName: String? = null
        var bindSrcWithFallbackIvImageVideoRes4ThumbUrl: String? = null
        var textViewAndroidStringTvDescVideoResNameString: String? = null
        var imageViewIvCollectAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcCollectAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcUnCollect: Drawable? =
            null
        // 0x2f joins every mask that reads the view model (1, 2, 4, 8, 32). For example, setVm
        // alone gives flags 8, and 8 matches 0x29, 0x28, 0x2a and 0x2c, so every block below runs.
        if ((dirtyFlags and 0x2fL) != 0L) {
            if ((dirtyFlags and 0x29L) != 0L) {
                val vmIsLike = vm?.isLike
                // Observing in slot 0 routes later isLike changes to onFieldChange(0), and a null
                // LiveData drops any earlier registration in that slot.
                updateLiveDataRegistration(0, vmIsLike)
                // safeUnbox turns a null value into false, so a missing vm or an unset LiveData
                // shows the un-liked icon.
                videoLiked = ViewDataBinding.safeUnbox(vmIsLike?.value)
                if ((dirtyFlags and 0x29L) != 0L) {
                    if (videoLiked) {
                        dirtyFlags = dirtyFlags or 512L
                    } else {
                        dirtyFlags = dirtyFlags or 256L
                    }
                }

                imageViewIvLikeAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcCollectAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcUnCollect =
                        AppCompatResources.getDrawable(
                            ivLike.getContext(),
                            if (videoLiked) R.drawable.ic_like else R.drawable.ic_un_like
                        )
            }
            if ((dirtyFlags and 0x28L) != 0L) {
                val videoRes: VideoRes?
                if (vm != null) {
                    // Without a view model the count falls back to 0 and every videoRes field
                    // keeps its null or 0 default, so the texts are still set.
                    vmSize = vm.randomCode
                    videoRes = vm.videoRes
                } else {
                    vmSize = 0
                    videoRes = null
                }
                textViewAndroidStringTvCollectVmSizeString = String.format("%d\u4eba\u6536\u85cf", vmSize)
                if (videoRes != null) {
                    videoName = videoRes.name
                    textViewAndroidStringTvActorNameString = videoRes.actor
                    videoRating = videoRes.rating
                    bindSrcWithFallbackIvImageVideoRes4ThumbUrl = videoRes.thumb_url
                    tagItems = videoRes.tagNameList
                    textViewAndroidStringTvDescVideoResNameString = videoRes.desc
                }
                // A null actor is printed as the text null, because %s writes null for a null
                // argument.
                textViewAndroidStringTvActorNameString =
                    String.format("\u6f14\u5458: %s", textViewAndroidStringTvActorNameString)
                // %.1f rounds to one decimal in the default locale; for example, a rating of 7.86
                // shows as 7.9.
                textViewAndroidStringTvScoreRatingString = String.format("\u8bc4\u5206 %.1f", videoRating)
            }
            if ((dirtyFlags and 0x2aL) != 0L) {
                val vmLike = vm?.likeList
                updateLiveDataRegistration(1, vmLike)
                if (vmLike != null) {
                    // The list stays null when there is no LiveData, and setListItems below then
                    // receives null.
                    videoLike = vmLike.value
                }
            }
            if ((dirtyFlags and 0x2cL) != 0L) {
                val vmIsCollect = vm?.isCollect
                updateLiveDataRegistration(2, vmIsCollect)
                videoCollect = ViewDataBinding.safeUnbox(vmIsCollect?.value)
                if ((dirtyFlags and 0x2cL) != 0L) {
                    if (videoCollect) {
                        dirtyFlags = dirtyFlags or 128L
                    } else {
                        dirtyFlags = dirtyFlags or 64L
                    }
                }

                imageViewIvCollectAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcCollectAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcUnCollect =
                        AppCompatResources.getDrawable(
                            ivCollect.getContext(),
                            if (videoCollect) R.drawable.ic_collect else R.drawable.ic_un_collect
                        )
            }
        }
        // 0x30 is bit 16 (page) plus bit 32 (full refresh).
        val pageDirty = dirtyFlags and 0x30L
        // With a null page both listener locals stay null, and that null is still passed to the
        // icons below when pageDirty is set.
        if (pageDirty != 0L && page != null) {
            var collectListener = mPageClickCollectAndroidViewViewOnClickListener
            if (collectListener == null) {
                collectListener = OnClickListenerImpl()
                mPageClickCollectAndroidViewViewOnClickListener = collectListener
            }
            collectClickListener = collectListener.setValue(page)
            var likeListener = mPageClickLikeAndroidViewViewOnClickListener
            if (likeListener == null) {
                likeListener = OnClickListenerImpl1()
                mPageClickLikeAndroidViewViewOnClickListener = likeListener
            }
            likeClickListener = likeListener.setValue(page)
        }
        // Each apply block uses the same mask as the block that computed its values, and every
        // such mask lies inside 0x2f, so a value is applied only in a pass that computed it.
        if ((dirtyFlags and 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.TvActor, textViewAndroidStringTvActorNameString)
            with(BindingAdapters) {
                ivImage.bindSrcWithFallback(bindSrcWithFallbackIvImageVideoRes4ThumbUrl, null, null)
            }
            RatingBarBindingAdapter.setRating(this.ratingbar, videoRating)
            // Tags use item layout ast_item_tag with no click listener, and a null list is passed
            // when videoRes is null.
            RecyclerBindingAdapters.setListItems(
                this.rvTag,
                R.layout.ast_item_tag,
                tagItems,
                null
            )
            TextViewBindingAdapter.setText(this.tvCollect, textViewAndroidStringTvCollectVmSizeString)
            TextViewBindingAdapter.setText(this.tvDesc, textViewAndroidStringTvDescVideoResNameString)
            TextViewBindingAdapter.setText(this.tvName, videoName)
            TextViewBindingAdapter.setText(this.tvScore, textViewAndroidStringTvScoreRatingString)
        }
        // The collect drawable was assigned above under this same 0x2c test, so it is set whenever
        // this block runs.
        if ((dirtyFlags and 0x2cL) != 0L) {
            loadImageDrawable(
                this.ivCollect,
                imageViewIvCollectAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcCollectAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcUnCollect!!
            )
        }
        if (pageDirty != 0L) {
            BindingAdapters.bindOnClickListener(this.ivCollect, collectClickListener)
            BindingAdapters.bindOnClickListener(this.ivLike, likeClickListener)
        }
        if ((dirtyFlags and 0x29L) != 0L) {
            loadImageDrawable(
                this.ivLike,
                imageViewIvLikeAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcCollectAndroidDrawableJavaLangObjectAndroidViewViewImageViewNullNullAndroidDrawableIcUnCollect!!
            )
        }
        if ((dirtyFlags and 0x2aL) != 0L) {
            // Liked videos get VideoItemClickListener for item clicks, unlike the tag list.
            RecyclerBindingAdapters.setListItems(
                this.rvLike,
                R.layout.ast_item_home_like,
                videoLike,
                VideoItemClickListener
            )
        }
    }

    /**
     * Handles taps on the collect icon. value is set before this listener is attached, because
     * setValue returns null for a null page and then nothing is attached.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AstDetailsActivity? = null

        /**
         * Setting the LiveData also notifies this binding's observer, so the icon swaps on the
         * next rebind. isFirstLoad lives on the activity and is shared with the like handler.
         */
        override fun onClick(view: View) {
            value!!.mViewModel.isCollect.value = !value!!.mViewModel.isCollect.value!!
            // The record is added on the first change and removed once neither liked nor collected
            if (value!!.isFirstLoad) {
                // The videoRes flag is copied before each store call so the stored record carries
                // the new state.
                value!!.mViewModel.videoRes.isCollect = value!!.mViewModel.isCollect.value!!
                VideoRecordStore.addVideo(
                    value!!.requireContext(),
                    value!!.mViewModel.videoRes
                )
                value!!.isFirstLoad = false
            } else if (value!!.mViewModel.isCollect.value!! || value!!.mViewModel.isLike.value!!) {
                value!!.mViewModel.videoRes.isCollect = value!!.mViewModel.isCollect.value!!
                VideoRecordStore.updateVideo(
                    value!!.requireContext(),
                    value!!.mViewModel.videoRes
                )
            } else {
                value!!.mViewModel.videoRes.isCollect = value!!.mViewModel.isCollect.value!!
                VideoRecordStore.removeVideo(
                    value!!.requireContext(),
                    value!!.mViewModel.videoRes
                )
                value!!.isFirstLoad = true
            }
        }

        /**
         * Returns null for a null page so the binding attaches no listener; otherwise it returns
         * this same instance.
         */
        fun setValue(value: AstDetailsActivity?): OnClickListenerImpl? {
            this.value = value
            return if ((value == null)) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AstDetailsActivity? = null

        /**
         * Toggles isLike the same way the collect handler toggles isCollect, and because both
         * handlers test both flags, a record stays while either flag is on.
         */
        override fun onClick(view: View) {
            value!!.mViewModel.isLike.value = !value!!.mViewModel.isLike.value!!
            // The record is added on the first change and removed once neither liked nor collected
            if (value!!.isFirstLoad) {
                value!!.mViewModel.videoRes.isLike = value!!.mViewModel.isLike.value!!
                VideoRecordStore.addVideo(
                    value!!.requireContext(),
                    value!!.mViewModel.videoRes
                )
                value!!.isFirstLoad = false
            } else if (value!!.mViewModel.isCollect.value!! || value!!.mViewModel.isLike.value!!) {
                value!!.mViewModel.videoRes.isLike = value!!.mViewModel.isLike.value!!
                VideoRecordStore.updateVideo(
                    value!!.requireContext(),
                    value!!.mViewModel.videoRes
                )
            } else {
                value!!.mViewModel.videoRes.isLike = value!!.mViewModel.isLike.value!!
                VideoRecordStore.removeVideo(
                    value!!.requireContext(),
                    value!!.mViewModel.videoRes
                )
                value!!.isFirstLoad = true
            }
        }

        fun setValue(value: AstDetailsActivity?): OnClickListenerImpl1? {
            this.value = value
            return if ((value == null)) null else this
        }
    }

    companion object {
        /**
         * sIncludes is null because the layout includes no other layouts, and sViewsWithIds gives
         * the two views that have only ids the slots after the twelve tagged ones.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.ll_like, 12)
            sViewsWithIds.put(R.id.tvSeeDetails, 13)
        }
    }
}
