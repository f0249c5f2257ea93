/*
 * Connects one click listener to the layout's tagged view: the setter records it in a dirty bit
 * and schedules a rebind, and executeBindings applies it to the view. Two flag bits drive this,
 * 0x1 for the listener variable and 0x2 for a full invalidation; either one causes the listener to
 * be set again.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.ast.BR;
import com.ralveza.ast.R;

/**
 * Binds onClickGotoComment to the confirm button (tag binding_1).
 */
public class DialogPermissonBindingImpl extends DialogPermissonBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids resolve to slots 2 and 3; slot 1 is the tagged view and slot 0 the root.
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    @NonNull
    private final View mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPermissonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogPermissonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvCancel and slot 2 to tvDesc, matching the superclass parameter order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickGotoComment == variableId) {
            setOnClickGotoComment((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickGotoComment(@Nullable View.OnClickListener onClickGotoComment) {
        this.mOnClickGotoComment = onClickGotoComment;
        synchronized(this) {
            // Marks only the listener bit; the field was written before this, so the rebind reads
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickGotoComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setOnClickGotoComment the flags are 0x1, 0x1 & 0x3 is nonzero, and the
        // listener (or null) is installed; on the first pass after construction the flags are 0x2
        // and the same happens.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(mOnClickGotoComment);
        }
    }
}
