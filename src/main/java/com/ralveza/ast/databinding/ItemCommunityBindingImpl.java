/*
 * Implements the item_community binding: setVariable routes the selectedVideo id to
 * setSelectedVideo, which stores the LiveData in the inherited field; the dirty bit, set by
 * invalidateAll and cleared by executeBindings, covers only the first pass because the variable
 * changes no view.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ralveza.ast.BR;
import com.ralveza.ast.data.bean.VideoRes;

/**
 * Maps the root of item_community (tag layout/item_community_0) and holds selectedVideo, which
 * the share click reads back; no view binds it.
 */
public class ItemCommunityBindingImpl extends ItemCommunityBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value that is not a MutableLiveData fails the cast with
        // ClassCastException; null passes and clears the field.
        if (BR.selectedVideo == variableId) {
            setSelectedVideo((MutableLiveData<VideoRes>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedVideo(@Nullable MutableLiveData<VideoRes> selectedVideo) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no
        // expression reads it.
        this.mSelectedVideo = selectedVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: the LiveData is not observed, so its value changes reach no view.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
