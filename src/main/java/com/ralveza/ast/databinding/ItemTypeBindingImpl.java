/*
 * Binds a TypeBean to an item row: the round frame gets a background color and the text view a
 * text color, both chosen by the bean's select-status flag, and the text view shows the bean's
 * name. Changes are recorded as bits in mDirtyFlags: 0x1 when the observed select-status boolean
 * changes, 0x2 when a new bean is set, and 0x4 for a full invalidate. executeBindings takes and
 * clears those bits under the lock, then writes only the views those bits affect. The
 * select-status ObservableBoolean is registered as local field 0, so its changes come back through
 * onFieldChange.
 */
package com.ralveza.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;

import app.binding.BindingAdapters;

public class ItemTypeBindingImpl extends ItemTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings looks for no included layouts and no extra views with ids.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public ItemTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from root into the array that the private constructor
        // reads at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which the select-status observable occupies.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets every dirty bit so the first rebind writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it; both the 0x7 and 0x6 masks in executeBindings
                // include 0x4, so every view refreshes.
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
        // Only id 42 is handled; any other id returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (42 == variableId) {
            setViewModel((com.ralveza.ast.data.bean.TypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralveza.ast.data.bean.TypeBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is tested by both the color block and the name block, so a new bean
            // refreshes everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the select-status registration made in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectStatus(androidx.databinding.ObservableBoolean ViewModelSelectStatus, int fieldId) {
        // An ObservableBoolean reports its changes with field id 0. Only that id marks bit 0x1 and
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        int viewModelSelectStatusBackgroundColor = 0;
        androidx.databinding.ObservableBoolean viewModelSelectStatus = null;
        boolean viewModelSelectStatusIsSelect = false;
        int viewModelSelectStatusTextColor = 0;

        com.ralveza.ast.data.bean.TypeBean viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectStatus
                    viewModelSelectStatus = viewModel.getSelectStatus();
                }
                // Re-points local field 0 at the current bean's observable, or drops it when that
                // is null, so an old bean's flag stops triggering rebinds here.
                updateRegistration(0, viewModelSelectStatus);

                // A null bean or null observable leaves the flag false, which picks the unselected
                // colors.
                if (viewModelSelectStatus != null) {
                    // read viewModel.selectStatus.get()
                    viewModelSelectStatusIsSelect = viewModelSelectStatus.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectStatusIsSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read android.graphics.Color.parseColor("#FFFFFFFF") : android.graphics.Color.parseColor("#FF1F2027")
                viewModelSelectStatusBackgroundColor = viewModelSelectStatusIsSelect ? android.graphics.Color.parseColor("#FFFFFFFF") : android.graphics.Color.parseColor("#FF1F2027");
                // Example: with the flag true, the background is parsed from "#FFFFFFFF" and the
                // text uses R.color.black. With it false, the background comes from "#FF1F2027"
                // and the text from R.color.color_9CFFFFFF, resolved through mboundView2's
                // context.
                viewModelSelectStatusTextColor = getColorFromResource(this.mboundView2, viewModelSelectStatusIsSelect ? R.color.black : R.color.color_9CFFFFFF);
        }
        // A flag flip alone (dirty bits 0x1) skips this block, so the name is read only when the
        // bean changes or on a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and text colors are always written together, from the same flag value.
            BindingAdapters.bindBackgroundColor(this.mboundView1, viewModelSelectStatusBackgroundColor);
            this.mboundView2.setTextColor(viewModelSelectStatusTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
}
