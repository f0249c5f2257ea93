/*
 * Handles a click on a tile in one of two lists, chosen by mode. Mode 0 is a canvas style tile: it
 * hides the image, shows the progress bar and asks the fragment callback for the item, unless the
 * adapter's q map already holds the item's contentId. Mode 1 is a curve speed preset. It either
 * makes the same kind of request or, when the preset has a local file or is position 1, moves the
 * selection in GeneralSpeedFragment and applies the curve to the current video asset.
 */
package app.canvas.listeners;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import android.widget.Toast;
import androidx.camera.core.impl.l_2;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasStyleStyleAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment$c;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment$c;
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CurveSpeedItemAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import java.util.List;

import material.MaterialInfo;
import app.media.ToastUtil;
import app.device2.CommonUtils;
import app.segment.AudioSegment;

public final class SpeedClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final ImageView image;
    public final MaterialInfo item;
    public final int position;
    public final int index;

    /**
     * Set only by the constructors: 0 for a style tile, 1 for a speed preset; the switch sends
     * every non-zero value to the speed branch.
     */
    public final int mode;
    public final View view;

    public SpeedClickListener(int position, int index, View view, ImageView image, MaterialInfo item, CurveSpeedItemAdapter adapter) {
        this.mode = 1;
        this.adapter = adapter;
        this.image = image;
        this.item = item;
        this.position = position;
        this.index = index;
        this.view = view;
    }
    public SpeedClickListener(int position, int index, ImageView image, ProgressBar progressBar, MaterialInfo item, CanvasStyleStyleAdapter adapter) {
        this.mode = 0;
        this.adapter = adapter;
        this.image = image;
        this.view = progressBar;
        this.item = item;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                CanvasStyleStyleAdapter styleAdapter = (CanvasStyleStyleAdapter) adapter;
                View progressBar = (ProgressBar) view;
                image.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // Items whose contentId is already a key in q are not requested again, so repeated
                // clicks send no duplicate request.
                if (styleAdapter.t != null && !styleAdapter.q.containsKey(item.contentId)) {
                    ((CanvasBackgroundFragment$c) styleAdapter.t).a(position, index);
                }
                return;
            }
            default: {
                CurveSpeedItemAdapter speedAdapter = (CurveSpeedItemAdapter) adapter;
                image.setVisibility(View.INVISIBLE);
                if (speedAdapter.s != null) {
                    // Position 1 is the custom curve and needs no file, so it skips the request
                    // and is selected even when localPath is empty.
                    if (CommonUtils.isEmpty(item.localPath) && position != 1) {
                        if (!speedAdapter.q.containsKey(item.contentId)) {
                            ((GeneralSpeedFragment$c) speedAdapter.s).a(position, index);
                            // The progress view appears only when a request is actually made.
                            view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        GeneralSpeedFragment fragment = ((GeneralSpeedFragment$c) speedAdapter.s).this$0;
                        fragment.B.setSelected(false);
                        int selected = fragment.A.p;
                        if (selected != position) {
                            fragment.A.p = position;
                            if (selected != -1) {
                                fragment.A.notifyItemChanged(selected);
                            }
                            fragment.A.notifyItemChanged(position);
                            if (position == 1) {
                                // Position 1 is the custom curve: reset it to a flat speed of 1.
                                fragment.F = fragment.g.getString(R.string.custom);
                                fragment.z.clear();
                                fragment.z.add(new AudioSegment(0.0F, 1.0F));
                                fragment.z.add(new AudioSegment(0.25F, 1.0F));
                                fragment.z.add(new AudioSegment(0.5F, 1.0F));
                                fragment.z.add(new AudioSegment(0.75F, 1.0F));
                                fragment.z.add(new AudioSegment(1.0F, 1.0F));
                                String name = fragment.F;
                                List<AudioSegment> points = fragment.z;
                                // The asset comes from n.r() and falls back to n.q() when that
                                // returns null; the result is kept in w for the steps below.
                                if ((fragment.w = fragment.n.r()) == null) {
                                    fragment.w = fragment.n.q();
                                }
                                HVEAsset asset = fragment.w;
                                // Only video assets get the curve; a missing asset or another
                                // asset type leaves the new selection in place with nothing
                                // applied.
                                if (asset != null && asset.getType() == HVEAsset.HVEAssetType.VIDEO) {
                                    HVETimeLine line = EditPreviewViewModel.v();
                                    if (line != null) {
                                        List<com.huawei.hms.videoeditor.sdk.lane.c> lanes = line.x();
                                        if (!lanes.isEmpty()) {
                                            // The asset's f_3 value indexes the timeline's lane
                                            // list and must be within its bounds.
                                            com.huawei.hms.videoeditor.sdk.lane.c lane = lanes.get(fragment.w.f_3);
                                            if (lane != null) {
                                                // E reports whether the curve was set; on false the
                                                // user sees the set_seeped_fail toast and the
                                                // selection stays moved.
                                                if (lane.E(fragment.w.e_3, name, points)) {
                                                    fragment.n.E();
                                                    long lineTime = line.c_3;
                                                    HVEAsset currentAsset = fragment.w;
                                                    long assetTime = currentAsset.a_6;
                                                    // Both branches use the asset's a_6 value: if it
                                                    // equals the timeline's c_3, p.x also gets b_5,
                                                    // otherwise p.C gets a callback built from the
                                                    // fragment.
                                                    if (lineTime == assetTime) {
                                                        fragment.p.x(assetTime, currentAsset.b_5);
                                                    } else {
                                                        fragment.p.C(assetTime, new l_2(fragment, 8));
                                                    }
                                                } else {
                                                    Context context = fragment.g;
                                                    ToastUtil.makeText(context, context.getString(R.string.set_seeped_fail), Toast.LENGTH_SHORT);
                                                    ToastUtil.show();
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // The preset is taken from y by index, while position drives the
                                // adapter selection, so the two values are used separately.
                                fragment.H = fragment.y.get(index);
                                MaterialInfo selectedItem = fragment.H;
                                // A null preset or an empty path leaves the preset selected but
                                // not applied; otherwise the name and path are stored in F and E
                                // before P is called with them.
                                if (selectedItem != null && !TextUtils.isEmpty(fragment.E = selectedItem.localPath)) {
                                    fragment.P(fragment.F = fragment.H.name, fragment.E);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }

    }
}
