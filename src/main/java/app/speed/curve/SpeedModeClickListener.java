/*
 * Prepares the custom curve speed editor for the clip selected in the general speed fragment. On
 * click it reaches that fragment through the adapter's callback. It rejects a null asset,
 * HVEImageAsset, a_2 assets, and assets with an empty path, and it stores the path and the asset's
 * segments on the fragment. For mode 1 it builds a CustomCurveSpeedFragment loaded with them and
 * hands it to the activity's menu fragment.
 */
package app.speed.curve;

import android.text.TextUtils;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment$c;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CurveSpeedItemAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CustomCurveSpeedFragment;

import java.util.ArrayList;

import app.segment.AudioSegment;

public final class SpeedModeClickListener implements View.OnClickListener {

    private final CurveSpeedItemAdapter adapter;

    private final int mode;

    public SpeedModeClickListener(CurveSpeedItemAdapter adapter, int mode, int position) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        CurveSpeedItemAdapter.a_2 callback = adapter.s;
        if (callback != null) {
            GeneralSpeedFragment speedFragment = ((GeneralSpeedFragment$c) callback).this$0;
            HVEAsset asset = speedFragment.w;
            // Assets that get past this check are cast to c below, so any other asset type must be
            // rejected here first.
            if (asset == null || asset instanceof HVEImageAsset || asset instanceof com.huawei.hms.videoeditor.sdk.asset.a_2) {
                return;
            }
            String videoPath = ((com.huawei.hms.videoeditor.sdk.asset.c) asset).E0;
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
            // F and z are set for every accepted asset, even when mode is not 1 and no editor is
            // opened.
            speedFragment.F = videoPath;
            //设置片段曲线信息
            ArrayList<AudioSegment> audioSegments = ((com.huawei.hms.videoeditor.sdk.asset.c) speedFragment.w).E1();
            speedFragment.z = audioSegments;
            if (mode == 1) {
                HVEAsset currentAsset = speedFragment.w;
                String curvePath = speedFragment.F;
                // g is cast to VideoClipsActivity, so this path requires the speed fragment to be
                // hosted by that activity.
                MenuFragment videoClipsMenuFragment = ((VideoClipsActivity) speedFragment.g).v0;
                CustomCurveSpeedFragment curveSpeedFragment = new CustomCurveSpeedFragment();
                if (curveSpeedFragment.s == null) {
                    curveSpeedFragment.s = new ArrayList<>();
                } else {
                    curveSpeedFragment.s.clear();
                }
                if (curveSpeedFragment.r == null) {
                    curveSpeedFragment.r = new ArrayList<>();
                } else {
                    curveSpeedFragment.r.clear();
                }
                // s receives a copy of the segments through addAll, while r is then set to the
                // same list as speedFragment.z. Changes made through r therefore show in z, but
                // changes made through s do not.
                curveSpeedFragment.s.addAll(audioSegments);
                curveSpeedFragment.r = audioSegments;
                curveSpeedFragment.t = curvePath;
                curveSpeedFragment.y = currentAsset;
                curveSpeedFragment.G = mode;
                videoClipsMenuFragment.E(609, curveSpeedFragment);
            }
        }
    }
}
