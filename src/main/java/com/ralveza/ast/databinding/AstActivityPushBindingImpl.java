/*
 * The concrete binding of ast_activity_push. mapBindings yields the FrameLayout root and the
 * banner, and the root is tagged with this binding. The one accepted variable, vm, is stored
 * without scheduling work. The dirty flag only records pending state, and executeBindings just
 * clears it.
 */
package com.ralveza.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.ast.BR;
import com.ralveza.ast.R;
import com.ralveza.ast.vm.AstPushViewModel;
import com.youth.banner.Banner;

/**
 * Maps the root and the banner of ast_activity_push; vm is held, no view binds it.
 */
public class AstActivityPushBindingImpl extends AstActivityPushBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the banner id to slot 1; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.banner, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AstActivityPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AstActivityPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner<?, ?>) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag stores
        // the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. The next executeBindings resets it to 0
            // and changes no view.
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
        // Only BR.vm (43) is accepted. Other ids, including BR.viewModel, return false, so a
        // caller can tell that the variable is absent.
        if (BR.vm == variableId) {
            setVm((AstPushViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable AstPushViewModel vm) {
        // No dirty bit is set and requestRebind is not called, so setting vm never triggers
        // executeBindings.
        this.mVm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
