// Stands in for the Huawei Video Editor UI's curve-speed view model (the curve materials' columns).
package com.huawei.hms.videoeditor.ui.mediaeditor.speed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import material.ItemUpdateEvent;

import materials.model.ColumnTree;
import materials.model.ColumnWrapper;

public class CurveSpeedViewModel extends AndroidViewModel {

    /** The columns of curve materials, and the column id they came for. */
    public final MutableLiveData<List<ColumnWrapper>> l = new MutableLiveData<>();

    public String k;

    /** A download's end (o), failure or progress (p, q), as the view model's callbacks post them. */
    public final MutableLiveData<ItemUpdateEvent> o = new MutableLiveData<>();

    public final MutableLiveData<ItemUpdateEvent> p = new MutableLiveData<>();

    public final MutableLiveData<ItemUpdateEvent> q = new MutableLiveData<>();

    /** An error message to show. */
    public final MutableLiveData<String> m = new MutableLiveData<>();

    public CurveSpeedViewModel(@NonNull Application application) {
        super(application);
    }

    /** Shows the columns of the answer for column id. */
    public static void b(CurveSpeedViewModel viewModel, ColumnTree tree, String id) {
        viewModel.k = id;
        viewModel.l.postValue(tree.columns);
    }

    /** Loads page of the curves of column (null: the default column); the stand-in keeps the request. */
    public int page;

    public void e(materials.model.TypedContent column, int page) {
        this.page = page;
    }
}
