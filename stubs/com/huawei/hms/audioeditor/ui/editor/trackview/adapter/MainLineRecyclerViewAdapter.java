// Stands in for the Huawei Audio Editor UI's adapter of the track view's lanes: one LaneView per
// row of its lane list, holding one AssetView per asset.
package com.huawei.hms.audioeditor.ui.editor.trackview.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.waveform.AssetView;
import app.waveform.LaneView;

import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.ui.viewmodel.a_2;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

public class MainLineRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final a_2 i;
    private final t_2 viewModel;

    public MainLineRecyclerViewAdapter(a_2 lanes, t_2 viewModel) {
        this.i = lanes;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LaneView lane = new LaneView(parent.getContext());
        lane.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        return new RecyclerView.ViewHolder(lane) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LaneView lane = (LaneView) holder.itemView;
        a_2.b_2 row = i.a().get(position);
        lane.laneIndex = row.a;
        lane.removeAllViews();
        for (HAEAsset asset : row.b) {
            AssetView view = new AssetView((Activity) lane.getContext(), viewModel);
            view.asset = asset;
            view.v = asset.f + ":" + asset.e;
            view.timeOffset = asset.a;
            view.duration = asset.b - asset.a;
            lane.addView(view, new ViewGroup.LayoutParams((int) view.getAssetWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            view.setStartX((float) (asset.a / app.util3.CommonUtils.timeoutForLevel(view.zoomLevel) * view.unitWidth));
        }
    }

    @Override
    public int getItemCount() {
        return i.a().size();
    }
}
