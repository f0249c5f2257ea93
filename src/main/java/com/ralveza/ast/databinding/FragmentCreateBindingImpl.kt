/*
 * Wires the create button's click to a storage permission request made through the page. Only the
 * page variable matters here. Setting it, or invalidating, sets a flag, and executeBindings then
 * installs a listener while a page is present or removes it when there is none. No observable
 * fields are tracked, so onFieldChange always declines.
 */
package com.ralveza.ast.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralveza.ast.BR
import com.ralveza.ast.R
import com.ralveza.ast.fragment.CreateFragment
import com.ralveza.ast.fragment.OpenMediaPickerAction
import com.ralveza.ast.fragment.VideoUploadPermissionDeniedAction
import com.ralveza.ast.utils.PermissionHelper

/**
 * The create button (binding_1) asks for the storage permissions: granted, the media picker opens
 * (OpenMediaPickerAction); refused, VideoUploadPermissionDeniedAction tells so.
 */
class FragmentCreateBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentCreateBinding(bindingComponent, root, 0, bindings[2] as TabLayout, bindings[3] as ImageView, bindings[4] as ViewPager2) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    /**
     * Declared before init, because Kotlin runs initializers in declaration order and init reads
     * tvCreate.
     */
    private val tvCreate = bindings[1] as View

    /**
     * Must stay above init. Its 0L initializer runs first and invalidateAll in init then sets 0x2;
     * declared below init, it would reset the flags to 0 afterwards.
     */
    private var mDirtyFlags = 0L

    init {
        (bindings[0] as View).tag = null
        tvCreate.tag = null
        setRootTag(root)
        invalidateAll()
    }

    private fun create() {
        // A click after the page has been cleared does nothing.
        val page = mPage ?: return
        // getInstance()!! throws if the helper returns null. page.permissions is the set
        // requested, and the denied action is passed before the granted one.
        PermissionHelper.getInstance()!!.requestPermission(
            page.requireActivity(),
            "权限说明：\n获取内外部存储，用于视频上传",
            "用于视频上传，需授存储权限，是否同意授权？",
            page.permissions,
            VideoUploadPermissionDeniedAction(page),
            OpenMediaPickerAction(page)
        )
    }

    override fun invalidateAll() {
        // 0x2 is the "all" bit and page changes use 0x1; executeBindings acts on either through
        // the mask 0x3.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.page) return false
        setPage(variable as CreateFragment?)
        return true
    }

    override fun setPage(page: CreateFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if (dirtyFlags and 0x3L != 0L) {
            // The listener reads mPage only through create() at click time, and a null page
            // removes the listener entirely.
            tvCreate.setOnClickListener(if (mPage != null) View.OnClickListener { create() } else null)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tabLayout, 2)
            put(R.id.userVip, 3)
            put(R.id.viewPager, 4)
        }
    }
}
