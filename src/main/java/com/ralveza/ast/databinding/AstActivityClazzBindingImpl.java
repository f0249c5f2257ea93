/*
 * The concrete binding for ast_activity_clazz. It finds the root and the grid with mapBindings and
 * tags the root with itself. Its dirty flag is merely cleared by executeBindings, since the layout
 * has no expression or variable.
 */
package com.ralveza.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ralveza.ast.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The ast_activity_clazz layout binds no expression: its root (tag layout/ast_activity_clazz_0) and
 * the grid (by id) are mapped.
 */
public class AstActivityClazzBindingImpl extends AstActivityClazzBinding {

    /**
     * Starts fully set, so the binding counts as pending before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the grid's view id to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public AstActivityClazzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size, with the root at 0 and the grid at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AstActivityClazzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so any id is refused with false.
        return false;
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
