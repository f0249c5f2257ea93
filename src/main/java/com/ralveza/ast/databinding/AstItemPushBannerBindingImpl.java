/*
 * Binds one VideoRes into a banner page. setItem stores it and sets bit 0x1, and invalidateAll
 * sets 0x2. When either bit is set, executeBindings loads the thumbnail URL into the image and the
 * name into the text.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import com.ralveza.ast.BR;
import com.ralveza.ast.data.bean.VideoRes;

/**
 * Binds item's cover (tag binding_1) and name (tag binding_2).
 */
public class AstItemPushBannerBindingImpl extends AstItemPushBannerBinding {

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // 0x1 item, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AstItemPushBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: the root at slot 0 plus the two tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AstItemPushBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero local fields, since the item is a plain object that is not observed.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds the present item,
        // or passes nulls if none is set.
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
            setItem((VideoRes) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable VideoRes item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this never sees a real change and marks nothing
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoRes item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 joins the item bit and the full-refresh bit. A null item passes a null
            // URL and null text, leaving the fallback to bindSrcWithFallback.
            BindingAdapters.bindSrcWithFallback(mboundView1, item != null ? item.getThumb_url() : null, null, null);
            TextViewBindingAdapter.setText(mboundView2, item != null ? item.getName() : null);
        }
    }
}
