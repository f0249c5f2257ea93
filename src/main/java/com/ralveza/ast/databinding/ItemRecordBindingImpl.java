/*
 * Concrete binding for the record item. It writes a RecordBean's title, time and content into
 * three text views, and hangs the click listener on the delete and edit icons. Setters set dirty
 * bits (0x1 listener, 0x2 model) and invalidateAll sets 0x4. executeBindings copies and clears the
 * bits under the lock, then updates only the views those bits cover.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.ast.data.bean.RecordBean;

import app.binding.BindingAdapters;

public class ItemRecordBindingImpl extends ItemRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    private static final int VIEWID_ONITEMCLICKLISTENER = 30;
    private static final int VIEWID_VIEWMODEL = 42;


    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the rounded root, 1, 2 and 5 are the title, time and content texts, 3 is
        // ivEdit and 4 is ivDel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.ivDel.setTag(null);
        this.ivEdit.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x5 and 0x6 masks both include it, so a full pass
                // rebinds the listener and all the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means an input changed, or a full pass is due, after the last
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
        // Returns false for an unknown id without touching any state.
        if (VIEWID_ONITEMCLICKLISTENER == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (VIEWID_VIEWMODEL == variableId) {
            setViewModel((RecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 is caught only by the 0x5 mask, so a new listener leaves the text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VIEWID_ONITEMCLICKLISTENER);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RecordBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is caught by the 0x6 masks, so a new model rereads all three strings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VIEWID_VIEWMODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing inside the RecordBean is observed; edits to it show
        // only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        RecordBean viewModel = mViewModel;
        java.lang.String viewModelGetContent = null;
        java.lang.String viewModelGetTitle = null;
        java.lang.String viewModelGetTime = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all three strings stay null and are written as null text.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelGetContent = viewModel.getContent();
                    // read viewModel.title
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.time
                    viewModelGetTime = viewModel.getTime();
                }
        }
        // Both icons get the same listener; the listener receives the clicked view, which is the
        // only way it can tell delete from edit.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.bindOnClickListener(this.ivDel, onItemClickListener);
            BindingAdapters.bindOnClickListener(this.ivEdit, onItemClickListener);
        }
        // Title goes to view 1, time to view 2 and content to view 5; the mask matches the read
        // above, so the values are current.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetContent);
        }
    }
}
