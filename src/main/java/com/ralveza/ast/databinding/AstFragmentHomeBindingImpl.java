/*
 * Sets up the home screen binding. The constructor takes the nine mapped views, gives each of the
 * three lists its own adapter and layout manager, and marks everything dirty. Setting vm or page
 * ORs a bit into mDirtyFlags and requests a rebind. LiveData emissions arrive through
 * onFieldChange as bits 0x1, 0x2 and 0x4. executeBindings reads and clears the flags under the
 * lock, resubmits only the lists whose own bit or the vm bit is set, and reinstalls click
 * listeners only when page changed.
 */
package com.ralveza.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.ast.BR;
import com.ralveza.ast.R;
import com.ralveza.ast.data.bean.VideoRes;
import com.ralveza.ast.fragment.AstHomeFragment;
import com.ralveza.ast.fragment.AstPushActivity;
import com.ralveza.ast.utils.VideoItemClickListener;
import com.ralveza.ast.vm.AstHomeViewModel;
import com.welsalia.base.arch.list.ListHelper;
import com.welsalia.base.arch.list.adapter.CommonAdapter;

import java.util.List;

/**
 * Fills rv1 (a row), rv2 and rv3 (3-column grids) from vm.dayPushList, hotList and likeList; a tap
 * on an item opens its details, the four category entries call page.openClazz(0..3) and the
 * daily-push header opens the push gallery.
 */
public class AstFragmentHomeBindingImpl extends AstFragmentHomeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the three RecyclerViews, which are found by id rather than by binding tag, to slots
        // 6 to 8 of the bindings array. Slots 0 to 5 hold the tagged root, the four category views
        // and the push view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv1, 6);
        sViewsWithIds.put(R.id.rv2, 7);
        sViewsWithIds.put(R.id.rv3, 8);
    }
    private final View[] mClazzViews = new View[4];
    private final View mPushView;
    /**
     * Bits 0x1, 0x2 and 0x4 track the day-push, hot and like LiveData. Bit 0x8 tracks vm and 0x10
     * tracks page. The field starts as all ones until the constructor's invalidateAll narrows it
     * to 0x1f.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AstFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AstFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses three local fields, one LiveData registration slot per list, matching indices 0 to
        // 2 in executeBindings.
        super(bindingComponent, root, 3, (RecyclerView) bindings[6], (RecyclerView) bindings[7],
                (RecyclerView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 4 are the category entries, and their order decides which openClazz index
        // each entry triggers.
        for (int i = 0; i < 4; i++) {
            mClazzViews[i] = (View) bindings[i + 1];
            mClazzViews[i].setTag(null);
        }
        mPushView = (View) bindings[5];
        mPushView.setTag(null);
        rv1.setLayoutManager(new LinearLayoutManager(root.getContext(), RecyclerView.HORIZONTAL, false));
        rv1.setAdapter(adapter(R.layout.ast_item_home_push));
        rv2.setLayoutManager(new GridLayoutManager(root.getContext(), 3));
        rv2.setAdapter(adapter(R.layout.ast_item_home_hot));
        rv3.setLayoutManager(new GridLayoutManager(root.getContext(), 3));
        rv3.setAdapter(adapter(R.layout.ast_item_home_like));
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every adapter shares the same diff callback, binds each row through the item variable and
     * sends taps to VideoItemClickListener.INSTANCE. Only the row layout differs, and viewType is
     * ignored.
     */
    private static CommonAdapter<VideoRes> adapter(int layoutId) {
        return new CommonAdapter<VideoRes>(ListHelper.getSimpleItemCallback(), BR.item,
                VideoItemClickListener.INSTANCE) {
            @Override
            public int getLayoutId(int viewType) {
                return layoutId;
            }
        };
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1fL;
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
        if (BR.vm == variableId) {
            setVm((AstHomeViewModel) variable);
        } else if (BR.page == variableId) {
            setPage((AstHomeFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable AstHomeViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable AstHomeFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // A localFieldId from 0 to 2 sets the matching list bit, and returning true lets the
            // base class schedule the rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AstHomeViewModel vm = mVm;
        AstHomeFragment page = mPage;
        LiveData<List<VideoRes>>[] lists = new LiveData[] {
                vm == null ? null : vm.getDayPushList(), vm == null ? null : vm.getHotList(),
                vm == null ? null : vm.getLikeList() };
        RecyclerView[] views = { rv1, rv2, rv3 };
        for (int i = 0; i < 3; i++) {
            // A vm change (0x8) refreshes all three lists. An emission from hotList sets only 0x2
            // and refreshes only rv2. The cast relies on the constructor's adapters still being
            // attached.
            if ((dirtyFlags & ((1L << i) | 0x8L)) != 0) {
                // Re-registering moves the observer to the current vm's LiveData, or drops it when
                // vm is null.
                updateLiveDataRegistration(i, lists[i]);
                List<VideoRes> value = lists[i] == null ? null : lists[i].getValue();
                ((CommonAdapter<VideoRes>) views[i].getAdapter()).submitList(value);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            for (int i = 0; i < 4; i++) {
                // The copy is needed because a lambda can only capture an effectively final
                // variable, and the loop counter is not one.
                int index = i;
                mClazzViews[i].setOnClickListener(page == null ? null : v -> page.openClazz(index));
            }
            mPushView.setOnClickListener(page == null ? null : v -> AstPushActivity.PushLauncher.INSTANCE.launch(page));
        }
    }
}
