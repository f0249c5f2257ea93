/*
 * Wires the index fragment's layout to its page: a search entry (mboundView1) that opens
 * AsSearchFragment, and eight menu entries (mboundView2 to mboundView9) that report an index to
 * AstIndexFragment.onMenuSelected. setPage and invalidateAll record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * reattaches only the listeners they cover. The menu listeners are ClickCallback objects built
 * once in the constructor, so they are bound only on full invalidation. The search listener
 * depends on the page and is rebound whenever the page is set. Menu clicks read mPage at click
 * time, so a new page takes effect for them without a rebind.
 */
package com.ralveza.ast.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import callback.ClickCallback
import com.welsalia.base.util.FragmentNavigator
import com.ralveza.ast.R
import com.ralveza.ast.fragment.AsSearchFragment
import com.ralveza.ast.fragment.AstIndexFragment
import com.ralveza.ast.vm.IndexViewModel
import com.youth.banner.Banner

class FragmentIndexBindingImpl : FragmentIndexBinding, ClickCallback.Listener {

    /**
     * Each ClickCallback carries a source id that _internalCallbackOnClick switches on, and the
     * field number differs from that id (mCallback6 carries 1, mCallback13 carries 8). The cached
     * OnClickListenerImpl below is reused across rebinds, and only the fragment inside it is
     * swapped.
     */
    @Nullable
    private val mCallback6: View.OnClickListener?
    @Nullable
    private val mCallback12: View.OnClickListener?
    @Nullable
    private val mCallback13: View.OnClickListener?
    @Nullable
    private val mCallback10: View.OnClickListener?
    @Nullable
    private val mCallback11: View.OnClickListener?
    @Nullable
    private val mCallback9: View.OnClickListener?
    @Nullable
    private val mCallback7: View.OnClickListener?
    @Nullable
    private val mCallback8: View.OnClickListener?
    private var mPageClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bit 0x2 means the page was set and 0x4 means everything must be rebound. The flags start
     * with all bits set, and the constructor's invalidateAll narrows them to 0x4 before the first
     * bind.
     */
    private var mDirtyFlags: Long = -1
    /**
     * mboundView0 is the root layout, and mboundView1 to mboundView9 are the text views at the
     * matching slots of the array from mapBindings.
     */
    @NonNull
    private val mboundView0: LinearLayout
    @NonNull
    private val mboundView1: TextView
    @NonNull
    private val mboundView2: TextView
    @NonNull
    private val mboundView3: TextView
    @NonNull
    private val mboundView4: TextView
    @NonNull
    private val mboundView5: TextView
    @NonNull
    private val mboundView6: TextView
    @NonNull
    private val mboundView7: TextView
    @NonNull
    private val mboundView8: TextView
    @NonNull
    private val mboundView9: TextView

    /**
     * mapBindings walks root and fills an array of 13 views: slots 0 to 9 are tagged views, and
     * slots 10 to 12 come from sViewsWithIds.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            13,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The superclass receives slot 10 as the banner, then slots 12 and 11 as recycler views, in
     * that order. Each cast throws ClassCastException if the layout puts a different view type in
     * that slot.
     */
    private constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View,
        @NonNull bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings.get(10) as Banner<*, *>,
        bindings.get(12) as RecyclerView,
        bindings.get(11) as RecyclerView
    ) {
        mboundView0 = bindings.get(0) as LinearLayout
        // Clears the tag the layout used to mark this bound view, once mapBindings has found it;
        // the same is done for each view below.
        mboundView0.setTag(null)
        mboundView1 = bindings.get(1) as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings.get(2) as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings.get(3) as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings.get(4) as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings.get(5) as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings.get(6) as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings.get(7) as TextView
        mboundView7.setTag(null)
        mboundView8 = bindings.get(8) as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings.get(9) as TextView
        mboundView9.setTag(null)
        // Links the root view to this binding so the view can later be mapped back to it.
        setRootTag(root)
        // listeners
        mCallback12 = ClickCallback(this, 7)
        mCallback13 = ClickCallback(this, 8)
        mCallback10 = ClickCallback(this, 5)
        mCallback11 = ClickCallback(this, 6)
        mCallback9 = ClickCallback(this, 4)
        mCallback7 = ClickCallback(this, 2)
        mCallback8 = ClickCallback(this, 3)
        mCallback6 = ClickCallback(this, 1)
        // This call must come after the callbacks are assigned, because the first bind runs on bit
        // 0x4 and attaches all eight of them.
        invalidateAll()
    }

    /**
     * Overwrites the flags with 0x4 rather than ORing, because 0x4 is in every mask
     * executeBindings tests, so no earlier partial bits are needed. requestRebind then schedules
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Returns true while any dirty bit has not yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Id 43 maps to vm and id 32 maps to page. Any other id returns false, so the caller knows
     * this binding has no such variable.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (43 == variableId) {
            setVm(variable as IndexViewModel?)
        } else if (32 == variableId) {
            setPage(variable as AstIndexFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(@Nullable Vm: IndexViewModel?) {
        this.mVm = Vm
    }

    /**
     * Sets bit 0x2 so the next executeBindings rebinds the search listener.
     * notifyPropertyChanged(32) tells observers of this binding that page changed.
     */
    override fun setPage(@Nullable Page: AstIndexFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that runs during
        // binding leaves its bits for the next pass. Example: after setPage alone the snapshot is
        // 0x2; 0x2 and 0x6 is nonzero, so mboundView1 is rebound, while 0x2 and 0x4 is zero, so
        // the menu listeners stay as they are.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Page: AstIndexFragment? = mPage
        var PageClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null

        if ((dirtyFlags and 0x6L) != 0L) {
            // With a null page the local listener stays null, so mboundView1 is given a null
            // listener.
            if (Page != null) {
                var PageClickSearchAndroidViewViewOnClickListenerImpl =
                    mPageClickSearchAndroidViewViewOnClickListener
                if (PageClickSearchAndroidViewViewOnClickListenerImpl == null) {
                    PageClickSearchAndroidViewViewOnClickListenerImpl = OnClickListenerImpl()
                    mPageClickSearchAndroidViewViewOnClickListener =
                        PageClickSearchAndroidViewViewOnClickListenerImpl
                }
                // setValue points the cached listener at Page and returns it; it returns null only
                // for a null fragment.
                PageClickSearchAndroidViewViewOnClickListener = PageClickSearchAndroidViewViewOnClickListenerImpl.setValue(Page)
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            BindingAdapters.bindOnClickListener(mboundView1, PageClickSearchAndroidViewViewOnClickListener)
        }
        // Only a full invalidation reaches here. View N gets the callback whose source id is N
        // minus 1, which reports menu index N minus 2, so mboundView2 reports 0 and mboundView9
        // reports 7.
        if ((dirtyFlags and 0x4L) != 0L) {
            BindingAdapters.bindOnClickListener(mboundView2, mCallback6)
            BindingAdapters.bindOnClickListener(mboundView3, mCallback7)
            BindingAdapters.bindOnClickListener(mboundView4, mCallback8)
            BindingAdapters.bindOnClickListener(mboundView5, mCallback9)
            BindingAdapters.bindOnClickListener(mboundView6, mCallback10)
            BindingAdapters.bindOnClickListener(mboundView7, mCallback11)
            BindingAdapters.bindOnClickListener(mboundView8, mCallback12)
            BindingAdapters.bindOnClickListener(mboundView9, mCallback13)
        }
    }

    // Listener Stub Implementations: each menu entry passes its zero-based index to the page
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // mPage is read at click time, so a click before a page is set, or after it is set to
        // null, does nothing. Unknown source ids are ignored.
        when (sourceId) {
            1 -> {
                val Page: AstIndexFragment? = mPage
                if (Page != null) {
                    Page.onMenuSelected(0)
                }
            }
            2 -> {
                val Page: AstIndexFragment? = mPage
                if (Page != null) {
                    Page.onMenuSelected(1)
                }
            }
            3 -> {
                val Page: AstIndexFragment? = mPage
                if (Page != null) {
                    Page.onMenuSelected(2)
                }
            }
            4 -> {
                val Page: AstIndexFragment? = mPage
                if (Page != null) {
                    Page.onMenuSelected(3)
                }
            }
            5 -> {
                val Page: AstIndexFragment? = mPage
                if (Page != null) {
                    Page.onMenuSelected(4)
                }
            }
            6 -> {
                val Page: AstIndexFragment? = mPage
                if (Page != null) {
                    Page.onMenuSelected(5)
                }
            }
            7 -> {
                val Page: AstIndexFragment? = mPage
                if (Page != null) {
                    Page.onMenuSelected(6)
                }
            }
            8 -> {
                val Page: AstIndexFragment? = mPage
                if (Page != null) {
                    Page.onMenuSelected(7)
                }
            }
            else -> {
            }
        }
    }

    // Inner Classes
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Set by setValue on each rebind. The listener is attached to a view only when this is
         * non-null, and onClick relies on that.
         */
        private var value: AstIndexFragment? = null

        fun setValue(value: AstIndexFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Opens AsSearchFragment through a navigator obtained from the held fragment, passing
            // null as the second argument.
            FragmentNavigator.from(value!!).startFragment(AsSearchFragment::class.java, null)
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * sViewsWithIds gives views that have an id but no binding expression their fixed slot in
         * the mapBindings array. No included layouts are declared.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.banner, 10)
            sViewsWithIds.put(R.id.top_rv, 11)
            sViewsWithIds.put(R.id.bottom_rv, 12)
        }
    }
}
