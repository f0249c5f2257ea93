/*
 * Handles a click on one row of an animation list. Position 0, or any material that already has a
 * non-blank local path, is reported straight to the AnimationPanelFragment$b set on the adapter.
 * Any other material is ignored if adapter.j already contains its content id. Otherwise the owning
 * fragment moves the selection to this position, redraws the old and new rows, records the
 * material in fragment.x.j and passes it to fragment.y.m for download. Each listener is built with
 * one fixed position and material.
 */
package app.animationpanel;

import android.view.View;

import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.adapter.AnimationItemAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment$b;

import material.MaterialInfo;

import materials.ContentDownloader;

import app.device2.CommonUtils;

public final class ItemClickListener implements View.OnClickListener {

    public final int position;

    public final MaterialInfo item;

    public final AnimationItemAdapter adapter;

    public ItemClickListener(AnimationItemAdapter adapter, int pos, MaterialInfo data) {
        this.adapter = adapter;
        this.position = pos;
        this.item = data;
    }

    @Override
    public final void onClick(View view) {
        // When adapter.l is null the click is dropped before any cast is attempted, so none of the
        // branches below run.
        if (adapter.l == null) {
            return;
        }
        // Position 0 is reported without checking its local path, so it never reaches the download
        // branch.
        if (position == 0) {
            ((AnimationPanelFragment$b) adapter.l).a(position);
            return;
        }
        if (!CommonUtils.isBlank(item.localPath)) {
            ((AnimationPanelFragment$b) adapter.l).a(position);
            return;
        }
        // A content id that is already a key in adapter.j makes repeated clicks on that material
        // do nothing.
        if (adapter.j.containsKey(item.contentId)) {
            return;
        }

        // 未下载的素材：更新选中项并开始下载
        final AnimationPanelFragment$b listener = (AnimationPanelFragment$b) adapter.l;
        final AnimationPanelFragment fragment = listener.this$0;
        if (fragment.n != null && !fragment.n.isEmpty()) {
            // The material is read again from fragment.n at the same position rather than taken
            // from item, so that list must use the same indexes as the adapter rows.
            final MaterialInfo info = (MaterialInfo) fragment.n.get(position);
            if (info != null) {
                AnimationItemAdapter itemAdapter = fragment.x;
                // The previous index is kept so its row can be redrawn. A value of -1 means
                // nothing was selected and skips that redraw. The same value is also passed to
                // downloadFile.
                int lastSelected = itemAdapter.k;
                itemAdapter.k = position;
                if (lastSelected != -1) {
                    itemAdapter.notifyItemChanged(lastSelected);
                }
                fragment.x.notifyItemChanged(position);
                if (!fragment.x.j.containsKey(info.contentId)) {
                    fragment.x.j.put(info.contentId, info);
                }
                ContentDownloader contentDownloader = fragment.y.m;
                if (contentDownloader != null) {
                    contentDownloader.downloadFile(lastSelected, position, info);
                }
            }
        }
    }
}
