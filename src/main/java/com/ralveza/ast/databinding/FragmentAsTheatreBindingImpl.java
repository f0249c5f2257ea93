/*
 * Fills the drama header views of fragment_as_theatre from five LiveData on the view model and
 * passes the two RecyclerViews to the base class. Setting vm or invalidating sets bits in
 * mDirtyFlags, and requestRebind schedules executeBindings. executeBindings reads and clears the
 * flags under the lock, then rebinds each view whose mask matches. Each LiveData is registered in
 * its own local slot, so a later value change comes back through onFieldChange, sets only that
 * slot's bit and refreshes only that view.
 */
package com.ralveza.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import com.ralveza.ast.BR;
import com.ralveza.ast.R;
import com.ralveza.ast.fragment.AstTheatreFragment;
import com.ralveza.ast.vm.AstTheatreViewModel;

/**
 * Binds the header of the chosen drama: vm.keywordOne (cover, binding_1), keywordTwo (name,
 * binding_2), keywordThree (tags, binding_3), keywordFour (description, binding_4) and progress
 * (share score, binding_5); the two lists are mapped by id.
 */
public class FragmentAsTheatreBindingImpl extends FragmentAsTheatreBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two list ids to slots 6 and 7, after the tagged views 0 to 5, so mapBindings
        // fills a single array of eight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_push, 6);
        sViewsWithIds.put(R.id.bottom_rv, 7);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // 0x1-0x10 the five LiveData of vm (slots 0-4), 0x20 vm, 0x40 page, 0x80 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAsTheatreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 5 come from the binding_N tags, and 6 and 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentAsTheatreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each LiveData slot 0 to 4 that executeBindings registers;
        // bindings[7] and bindings[6] go to the base class in the order its constructor declares.
        super(bindingComponent, root, 5, (RecyclerView) bindings[7], (RecyclerView) bindings[6]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Each tag is cleared once its view has been captured, so the binding tags do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough, because every mask in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags; the all-ones starting value also counts
            // as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        if (BR.vm == variableId) {
            setVm((AstTheatreViewModel) variable);
        } else if (BR.page == variableId) {
            setPage((AstTheatreFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable AstTheatreViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model re-reads and re-registers all five
            // LiveData, which replaces each slot's old registration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable AstTheatreFragment page) {
        // Only stored: no flag is set and executeBindings never reads mPage, so changing the page
        // triggers no rebind.
        this.mPage = page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 4 with a whole-object change count. For example, slot 3 sets 1L << 3 =
        // 0x8, which matches only the 0xa8 mask and rebinds the description.
        if (localFieldId < 0 || localFieldId > 4 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // the rebind sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AstTheatreViewModel vm = mVm;
        // 0xa1 = all (0x80) | vm (0x20) | slot 0 (0x1). With a null vm, null is registered in the
        // slot and the cover gets null.
        if ((dirtyFlags & 0xa1L) != 0) {
            LiveData<String> cover = vm != null ? vm.getKeywordOne() : null;
            updateLiveDataRegistration(0, cover);
            BindingAdapters.bindSrcWithFallback(mboundView1, cover != null ? cover.getValue() : null, null, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            LiveData<String> name = vm != null ? vm.getKeywordTwo() : null;
            updateLiveDataRegistration(1, name);
            TextViewBindingAdapter.setText(mboundView2, name != null ? name.getValue() : null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            LiveData<String> tags = vm != null ? vm.getKeywordThree() : null;
            updateLiveDataRegistration(2, tags);
            TextViewBindingAdapter.setText(mboundView3, tags != null ? tags.getValue() : null);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            LiveData<String> desc = vm != null ? vm.getKeywordFour() : null;
            updateLiveDataRegistration(3, desc);
            TextViewBindingAdapter.setText(mboundView4, desc != null ? desc.getValue() : null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            LiveData<Double> score = vm != null ? vm.getProgress() : null;
            updateLiveDataRegistration(4, score);
            Double value = score != null ? score.getValue() : null;
            // A null LiveData or a null value clears the text; otherwise the Double prints through
            // String.valueOf, so 8.0 shows as "8.0".
            TextViewBindingAdapter.setText(mboundView5, value != null ? String.valueOf(value) : null);
        }
    }
}
