/*
 * Shows a single tag string. The root TextView is the only bound view, setItem marks bit 0x1, and
 * executeBindings writes the string whenever the item bit or the full-refresh bit is set.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralveza.ast.BR;

/**
 * Binds the tag name item into the root TextView.
 */
public class AstItemTagBindingImpl extends AstItemTagBinding {

    @NonNull
    private final TextView mboundView0;
    // 0x1 item, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AstItemTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps only one binding slot, because the root itself is the bound TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AstItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses no local fields, because the String item is never observed, so onFieldChange is
        // never triggered.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass writes the current
        // item.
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
        if (BR.item == variableId) {
            // Any non-String value given for BR.item fails this cast with a ClassCastException.
            setItem((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable String item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        String item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item is passed straight through, which leaves the TextView without text.
            TextViewBindingAdapter.setText(mboundView0, item);
        }
    }
}
