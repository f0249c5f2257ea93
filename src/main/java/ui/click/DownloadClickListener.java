/*
 * Handles a click on a material item in an adapter list and does nothing unless adapter.p is set.
 * When LayoutMath.isEmpty reports content.g empty, the click either starts a download or, when
 * ListenerRegistry.isAvailable is false, shows an error toast. Otherwise it calls adapter.p.b with
 * the item's two positions.
 */
package ui.click;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import android.widget.Toast;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.audioeditor.ui.editor.panel.adapter.d;

import connectivity.ListenerRegistry;

import layout.LayoutMath;

import util.ToastMaker;

public final class DownloadClickListener implements View.OnClickListener {
    public final d adapter;
    public final MaterialsCutContent content;
    /**
     * position and subPosition are passed unchanged to adapter.p.a or adapter.p.b.
     */
    public final int position;
    public final int subPosition;
    public final RViewHolder holder;
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final ImageView icon;

    public DownloadClickListener(
        int position,
        int subPosition,
        FrameLayout container,
        ImageView icon,
        ProgressBar progressBar,
        MaterialsCutContent content,
        RViewHolder holder,
        d adapter
    ) {
        this.adapter = adapter;
        this.content = content;
        this.position = position;
        this.subPosition = subPosition;
        this.holder = holder;
        this.container = container;
        this.progressBar = progressBar;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        // With a null adapter.p the click does nothing at all, not even a toast.
        if (adapter.p != null) {
            if (LayoutMath.isEmpty(content.g)) {
                if (ListenerRegistry.isAvailable()) {
                    // Start the download only if it is not already running for this content.
                    if (!adapter.m.containsKey(content.p())) {
                        // The container and progress bar are shown and the icon hidden before
                        // adapter.p.a runs, and content.B is set to 1 in the same step. A later
                        // click while adapter.m holds content.p() changes nothing.
                        container.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        icon.setVisibility(View.GONE);
                        content.B = 1;
                        adapter.p.a(position, subPosition);
                    }
                } else {
                    View item = holder.itemView;
                    // The message is the text_to_audio_error_2 string resource, shown for the
                    // short toast duration.
                    String txt = item.getResources().getString(R.string.text_to_audio_error_2);
                    ToastMaker.makeText(holder.itemView.getContext(), txt, Toast.LENGTH_SHORT).show();
                }
            } else {
                adapter.p.b(position, subPosition);
            }
        }
    }
}
