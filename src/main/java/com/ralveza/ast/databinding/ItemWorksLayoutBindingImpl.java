/*
 * Binds a VideoEditEntities and a click listener to a works list item: the item shows a thumbnail
 * from the entity's path along with its name, duration and file size, and one listener serves the
 * root, the play container and the option button. Setters mark bits in mDirtyFlags (0x1 listener,
 * 0x2 entity, 0x4 full invalidate) and request a rebind. executeBindings then takes and clears
 * those bits and updates only the matching view groups. No observable fields are tracked, so the
 * views change only when a setter runs or invalidateAll is called.
 */
package com.ralveza.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class ItemWorksLayoutBindingImpl extends ItemWorksLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.ralveza.ast.view.MarqueeTextView mboundView3;
    @NonNull
    private final com.ralveza.ast.view.MarqueeTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private long mDirtyFlags = -1L;

    public ItemWorksLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views, which the constructor reads by index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWorksLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Indices 1 and 6 become the base class's
        // ivVideoPlay and optionDown.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.ivVideoPlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralveza.ast.view.MarqueeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralveza.ast.view.MarqueeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.optionDown.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass writes every view, including the fixed
        // corner radii.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 makes all three tests in executeBindings (0x6, 0x5 and 0x4) pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 takes the listener and id 42 takes the entity; any other id returns false. A value
        // of the wrong type fails its cast.
        if (30 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.ralveza.ast.data.db.entity.VideoEditEntities) variable);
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
            // Bit 0x1 is picked up only by the 0x5 listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralveza.ast.data.db.entity.VideoEditEntities ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is picked up only by the 0x6 blocks that read and show the entity's fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String viewModelFileSize = null;
        java.lang.String viewModelFilePath = null;
        com.ralveza.ast.data.db.entity.VideoEditEntities viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelSDuration = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity all four strings stay null and are written to the views as
                // null.
                if (viewModel != null) {
                    // read viewModel.fileSize
                    viewModelFileSize = viewModel.getFileSize();
                    // read viewModel.filePath
                    viewModelFilePath = viewModel.getPath();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.sDuration
                    viewModelSDuration = viewModel.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivVideoPlay.setOnClickListener(onItemClickListener);
            BindingAdapters.bindOnClickListener(this.mboundView0, onItemClickListener);
            this.optionDown.setOnClickListener(onItemClickListener);
        }
        // Only a full invalidate applies the radii, so setting a new entity or listener does not
        // reapply them.
        if ((dirtyFlags & 0x4L) != 0) {

            DataBindingAdapterKt.radius(this.mboundView0, 15.0F/* radius */);
            DataBindingAdapterKt.radius(this.mboundView2, 8.0F/* radius */);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The thumbnail comes from the entity's getPath value through the app's adapter.
            BindingAdapters.bindFilePathOrUri(this.mboundView2, viewModelFilePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSDuration);
            // The file size is shown in the string form that getFileSize returns.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFileSize);
        }
    }
}
