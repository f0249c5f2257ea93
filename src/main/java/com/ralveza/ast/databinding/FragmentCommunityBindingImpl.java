/*
 * Concrete binding for fragment_community that feeds the view model's LiveData list into rvList.
 * setVm, or setVariable with id 43, stores the model and marks a dirty bit. executeBindings then
 * reads getDataList(), registers that LiveData under local field 0, and passes its current value
 * to BindingAdapters.setListItems. Later emissions arrive through onFieldChange and
 * onChangeVmData, which set another dirty bit so the next pass refreshes the list.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.vm.AstCommunityViewModel;

import app.ui.helpers.BindingAdapters;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, rvList lands in slot 1 through the tag the layout gives bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Removes that lookup tag once the view is captured.
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full invalidation. Together with 0x1 (data changed) and 0x2
                // (vm set), it makes up the 0x7 mask that executeBindings tests.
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
        // 43 is the id of the "vm" variable
        if (43 == variableId) {
            setVm((AstCommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AstCommunityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the vm bit, so flags of 0 become 0x2 and the next pass re-reads the list even
            // if the data bit is clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.LiveData<java.util.List<com.ralveza.ast.data.bean.CommunityDataBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.LiveData<java.util.List<com.ralveza.ast.data.bean.CommunityDataBean>> VmData, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData registration reports, and returning true
        // asks the framework to rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.ralveza.ast.data.bean.CommunityDataBean>> vmData = null;
        java.util.List<com.ralveza.ast.data.bean.CommunityDataBean> vmDataJavaUtilList = null;
        // Reads mVm once, so the whole pass uses the same model.
        com.ralveza.ast.vm.AstCommunityViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.getDataList();
                }
                // Runs even when vmData is null, so that a previously observed LiveData is
                // unregistered. Observation only takes effect while the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, vmData);


                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataJavaUtilList = vmData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model, its LiveData or its current value is null.
            BindingAdapters.setListItems(this.rvList, 0, vmDataJavaUtilList, null);
        }
    }
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
