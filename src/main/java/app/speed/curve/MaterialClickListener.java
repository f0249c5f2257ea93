/*
 * Handles a tap on one material cell of the curve speed list. It hides the cell's icon, shows its
 * panel view, and then forwards the row and column to the adapter's callback. The forward is
 * skipped when the material's contentId is already a key in the adapter's q map.
 */
package app.speed.curve;

import android.view.View;
import android.widget.ImageView;

import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment$c;
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CurveSpeedItemAdapter;

import material.MaterialInfo;

public final class MaterialClickListener implements View.OnClickListener {

    private final CurveSpeedItemAdapter adapter;

    private final ImageView icon;

    private final View panel;

    private final MaterialInfo material;

    private final int row;

    private final int column;

    public MaterialClickListener(int position, int subPosition, View scrimView, ImageView animateImage, MaterialInfo finalMaterials, CurveSpeedItemAdapter speedItemAdapter) {
        adapter = speedItemAdapter;
        icon = animateImage;
        panel = scrimView;
        material = finalMaterials;
        row = position;
        column = subPosition;
    }

    @Override
    public void onClick(View view) {
        // These visibility changes run before any check, so they happen even when s is null or the
        // material is already in q.
        icon.setVisibility(View.INVISIBLE);
        panel.setVisibility(View.VISIBLE);
        CurveSpeedItemAdapter.a_2 callback = adapter.s;
        if (callback != null) {
            if (adapter.q.containsKey(material.contentId)) {
                //对一个下载中的任务，重复点击无效
                return;
            }
            ((GeneralSpeedFragment$c) callback).a(row, column);
        }
    }
}
