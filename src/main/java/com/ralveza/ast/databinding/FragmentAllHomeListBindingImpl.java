/*
 * Maps the root FrameLayout and the topRv list from fragment_all_home_list, and accepts vm and
 * page through setVariable. Since no expression uses them, the setters only store the fields: they
 * set no dirty bit, send no property-change notification and request no rebind, so listeners on
 * this binding never hear of them.
 */
package com.ralveza.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.ast.BR;
import com.ralveza.ast.R;
import com.ralveza.ast.fragment.AllHomeListFragment;
import com.ralveza.ast.vm.AllHomeViewModel;

/**
 * Maps the root and topRv of fragment_all_home_list; vm and page are held, no view binds them.
 */
public class FragmentAllHomeListBindingImpl extends FragmentAllHomeListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the view with id top_rv; slot 0 is the root.
        sViewsWithIds.put(R.id.top_rv, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAllHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and topRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentAllHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit this class sets; executeBindings clears it without touching a
            // view.
            mDirtyFlags = 0x4L;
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
        // Returns true for vm and page even though they affect no view, so callers see the
        // variables as accepted.
        if (BR.vm == variableId) {
            setVm((AllHomeViewModel) variable);
        } else if (BR.page == variableId) {
            setPage((AllHomeListFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable AllHomeViewModel vm) {
        // Reading getVm afterwards returns this value.
        this.mVm = vm;
    }

    @Override
    public void setPage(@Nullable AllHomeListFragment page) {
        this.mPage = page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, ending hasPendingBindings' true state.
            mDirtyFlags = 0;
        }
    }
}
