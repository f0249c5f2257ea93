/*
 * Sets the list page's title text from the view model's type LiveData, choosing between two string
 * resources. Setting vm sets 0x2 and schedules a rebind. executeBindings re-registers the type
 * LiveData in slot 0, so a later value change comes back through onFieldChange as 0x1. The three
 * views found by id go straight to the base class; only the tagged title is bound.
 */
package com.ralveza.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.ast.BR;
import com.ralveza.ast.R;
import com.ralveza.ast.fragment.LikeOrCollectFragment;
import com.ralveza.ast.vm.LikeVm;

/**
 * Binds the title (tag binding_1) to vm.type: type 0 is the likes list, any other the
 * collections, as LikeVm loads them.
 */
public class FragmentLikeCollectBindingImpl extends FragmentLikeCollectBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 2 to 4, after the root (0) and the tagged title (1).
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.appPageStateContainer, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final TextView mboundView1;
    // 0x1 vm.type, 0x2 vm, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLikeCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLikeCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the type LiveData in slot 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (ImageView) bindings[2],
                (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the "all" bit; the single mask 0x7 covers it together with the vm bit and the
            // slot 0 bit.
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
        if (BR.page == variableId) {
            setPage((LikeOrCollectFragment) variable);
        } else if (BR.vm == variableId) {
            setVm((LikeVm) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable LikeOrCollectFragment page) {
        // Not flagged and never read in executeBindings, so setting the page schedules no rebind.
        this.mPage = page;
    }

    @Override
    public void setVm(@Nullable LikeVm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot, or a change to a single property, is ignored and
        // returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikeVm vm = mVm;
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Integer> type = vm != null ? vm.getType() : null;
            updateLiveDataRegistration(0, type);
            Integer value = type != null ? type.getValue() : null;
            // Only an exact 0 picks the like title. A null vm, a null LiveData, a null value or
            // any other number, such as 1, falls back to the collect title.
            int title = value != null && value == 0
                    ? R.string.like_collect_title_like : R.string.like_collect_title_collect;
            // The resource is resolved through the title view's own context.
            TextViewBindingAdapter.setText(mboundView1, mboundView1.getContext().getString(title));
        }
    }
}
