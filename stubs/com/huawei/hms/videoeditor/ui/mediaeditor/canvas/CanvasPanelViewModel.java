// Stands in for the Huawei Video Editor UI's canvas panel view model (the style materials' columns).
package com.huawei.hms.videoeditor.ui.mediaeditor.canvas;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import material.ItemUpdateEvent;

import materials.model.ColumnTree;
import materials.model.ColumnWrapper;

public class CanvasPanelViewModel extends AndroidViewModel {

    /** The columns of style materials. */
    public final MutableLiveData<List<ColumnWrapper>> l = new MutableLiveData<>();

    /** A download's end (o), failure or progress (p, q), as the view model's callbacks post them. */
    public final MutableLiveData<ItemUpdateEvent> o = new MutableLiveData<>();

    public final MutableLiveData<ItemUpdateEvent> p = new MutableLiveData<>();

    public final MutableLiveData<ItemUpdateEvent> q = new MutableLiveData<>();

    /** An error message to show. */
    public final MutableLiveData<String> m = new MutableLiveData<>();

    public CanvasPanelViewModel(@NonNull Application application) {
        super(application);
    }

    /** Shows the columns of the answer. */
    public static void b(CanvasPanelViewModel viewModel, ColumnTree tree) {
        viewModel.l.postValue(tree.columns);
    }
}
