/*
 * Binds the record list screen. Its only bound action is a click on the image at mboundView1,
 * which opens AddRecordFragment from the current RecordFragment. setPage sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes the flags and, when either bit is present,
 * reattaches the image's listener. The state container and recycler view are handed to the
 * superclass and are not bound here.
 */
package com.ralveza.ast.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import com.ralveza.ast.R
import com.ralveza.ast.fragment.AddRecordFragment
import com.ralveza.ast.fragment.RecordFragment

class FragmentRecordBindingImpl : FragmentRecordBinding {
    @NonNull
    private val mboundView0: FrameLayout
    @NonNull
    private val mboundView1: ImageView
    /**
     * Cached between rebinds; only the fragment inside it changes.
     */
    private var mPageClickAddRecordAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bit 0x1 means the page was set and 0x2 means full rebind. The flags start at -1, and the
     * constructor's invalidateAll sets them to 0x2.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills 4 slots: slots 0 and 1 are tagged views, and slots 2 and 3 are the ids
     * listed in sViewsWithIds.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The superclass gets slot 2 as a FrameLayout and slot 3 as a RecyclerView. Each cast throws
     * if the layout puts another view type there.
     */
    private constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View,
        @NonNull bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings.get(2) as FrameLayout,
        bindings.get(3) as RecyclerView
    ) {
        mboundView0 = bindings.get(0) as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings.get(1) as ImageView
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Only id 32, the page, is accepted; every other id returns false right away.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        val variableSet = true
        if (32 == variableId) {
            setPage(variable as RecordFragment?)
        } else {
            return false
        }
        return variableSet
    }

    /**
     * Sets 0x1 and notifies property 32 before scheduling the rebind.
     */
    override fun setPage(@Nullable Page: RecordFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are read and cleared under the lock, so bits set by a concurrent setPage are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var Page: RecordFragment? = mPage
        var PageClickAddRecordAndroidViewViewOnClickListener: OnClickListenerImpl? = null

        // Example: with only invalidateAll the snapshot is 0x2, and 0x2 and 0x3 is 0x2, so the
        // listener is rebuilt. With a null page, mboundView1 gets a null listener.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (Page != null) {
                var PageClickAddRecordAndroidViewViewOnClickListenerImpl =
                    mPageClickAddRecordAndroidViewViewOnClickListener
                if (PageClickAddRecordAndroidViewViewOnClickListenerImpl == null) {
                    PageClickAddRecordAndroidViewViewOnClickListenerImpl = OnClickListenerImpl()
                    mPageClickAddRecordAndroidViewViewOnClickListener =
                        PageClickAddRecordAndroidViewViewOnClickListenerImpl
                }
                // setValue returns the cached instance, now pointing at Page.
                PageClickAddRecordAndroidViewViewOnClickListener = PageClickAddRecordAndroidViewViewOnClickListenerImpl.setValue(Page)
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            BindingAdapters.bindOnClickListener(mboundView1, PageClickAddRecordAndroidViewViewOnClickListener)
        }
    }

    // Inner Classes
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Non-null whenever this listener is attached, since setValue returns null for a null
         * fragment.
         */
        private var value: RecordFragment? = null

        fun setValue(value: RecordFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Launches AddRecordFragment from the held fragment, passing null as the second
            // argument.
            AddRecordFragment.launch(value!!, null)
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // Slot numbers follow the tagged views in slots 0 and 1.
            sViewsWithIds.put(R.id.appPageStateContainer, 2)
            sViewsWithIds.put(R.id.recyclerView, 3)
        }
    }
}
