/*
 * Concrete binding for the local-video item. A LocalVideoModel's video path feeds a thumbnail
 * loader on the image view. Setting the model sets dirty bit 0x2 and requests a rebind;
 * invalidateAll sets 0x4. executeBindings applies the path whenever either bit is pending. The
 * click listener is stored, but no view is bound to it.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.ast.R;

public class ItemLocalVideoBindingImpl extends ItemLocalVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_duration has no binding expression, so it is registered by id at index 2, which lets
        // mapBindings find it for the superclass field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_duration, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private static final int VIEWID_ONITEMCLICKLISTENER = 30;
    private static final int VIEWID_VIEWMODEL = 42;


    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ItemLocalVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the image view and 2 the duration text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocalVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the 0x6 masks in executeBindings include it, so a
                // full pass reloads the thumbnail.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means the model changed, or a full pass is due, after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VIEWID_ONITEMCLICKLISTENER == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (VIEWID_VIEWMODEL == variableId) {
            setViewModel((com.ralveza.ast.data.bean.LocalVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The click listener is not bound in this layout, so no rebind is requested
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.ralveza.ast.data.bean.LocalVideoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a model change so that executeBindings reloads the thumbnail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VIEWID_VIEWMODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the model after setViewModel
        // show only after another setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a model set during binding sets a new bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        com.ralveza.ast.data.bean.LocalVideoModel viewModel = mViewModel;
        java.lang.String viewModelGetVideoPath = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the path null, and that null is still passed to the image
                // loader.
                if (viewModel != null) {
                    // read viewModel.videoPath
                    viewModelGetVideoPath = viewModel.getVideoPath();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same 0x6 condition as the read above, so the path passed is the one
            // just read.
            DataBindingAdapterKt.bindVideoAlbumImage(this.iv, viewModelGetVideoPath);
        }
    }
}
