/*
 * Binds one draft row to a LocalVideoModel and a click listener: the model supplies the thumbnail
 * path, the name and a duration label, and the listener goes on the root, the play icon and the
 * option view. Each setter records its input as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings copies and clears those bits under the lock, then updates only the views whose
 * bits are set. Bit 0x1 is the listener, 0x2 the model, and 0x4 the full pass that invalidateAll
 * sets, which also applies the fixed corner radii and size text.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.ast.data.bean.LocalVideoModel;

import app.binding.BindingAdapters;

public class ItemHomeDraftsLayoutBindingImpl extends ItemHomeDraftsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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

    /**
     * setVariable compares incoming variable ids against these two constants; any other id is
     * refused with false.
     */
    private static final int VIEWID_VIEWMODEL = 42;
    private static final int VIEWID_ONITEMCLICKLISTENER = 30;


    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ItemHomeDraftsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 7 views by binding index: 1 and 6 go to the superclass fields, and 0
        // and 2 to 5 go to the local fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeDraftsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tag the layout used to mark each bound view for mapping, so the view's tag is
        // free afterwards.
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
        // Links the root view back to this binding, so later lookups on the root find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet every block in executeBindings runs, because its masks 0x6
                // and 0x5 both contain 0x4 (0x4 & 0x6 = 0x4, which is nonzero).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means some input changed after the last executeBindings.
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

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 is caught only by the 0x5 mask, so a new listener rebinds the three click
            // targets and leaves the text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VIEWID_ONITEMCLICKLISTENER);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LocalVideoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is caught by the 0x6 masks, so a new model rereads name, path and duration
            // without rebinding the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VIEWID_VIEWMODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        LocalVideoModel viewModel = mViewModel;
        java.lang.String viewModelVideoName = null;
        java.lang.String viewModelGetVideoPath = null;
        java.lang.String viewModelGetDurationInt1000 = null;
        long viewModelGetDuration = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the name and path stay null and the duration stays 0, so the
                // label reads "0s|".
                if (viewModel != null) {
                    // read viewModel.videoName
                    viewModelVideoName = viewModel.getVideoName();
                    // read viewModel.videoPath
                    viewModelGetVideoPath = viewModel.getVideoPath();
                    // read viewModel.duration
                    viewModelGetDuration = viewModel.getDuration();
                }


                // read (viewModel.duration) / (1000)
                viewModelGetDurationInt1000 = java.lang.String.valueOf(viewModelGetDuration / 1000);
                // read (viewModel.duration) / (1000) + "s|"
                viewModelGetDurationInt1000 = viewModelGetDurationInt1000 + "s|";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivVideoPlay.setOnClickListener(onItemClickListener);
            BindingAdapters.bindOnClickListener(this.mboundView0, onItemClickListener);
            this.optionDown.setOnClickListener(onItemClickListener);
        }
        // Runs only after invalidateAll, because the radii and the "8MB" text depend on no input.
        if ((dirtyFlags & 0x4L) != 0) {

            DataBindingAdapterKt.radius(this.mboundView0, 15.0f);
            DataBindingAdapterKt.radius(this.mboundView2, 8.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "8MB");
        }
        // Applies the values read under the first 0x6 check; the same mask keeps the reads and the
        // writes in step.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindFilePathOrUri(this.mboundView2, viewModelGetVideoPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVideoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetDurationInt1000);
        }
    }
}
