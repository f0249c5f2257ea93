/*
 * Handles a retry click for a material item. It follows the same start path as
 * DownloadClickListener but does not look at content.g. A download starts when adapter.p is set,
 * ListenerRegistry.isAvailable is true and adapter.m has no key content.p(). When the registry is
 * unavailable, the click shows the text_to_audio_error_2 toast instead.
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

import util.ToastMaker;

public final class DownloadRetryListener implements View.OnClickListener {
    public final d adapter;
    public final RViewHolder holder;
    public final MaterialsCutContent content;
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final ImageView icon;
    public final int position;
    public final int subPosition;

    public DownloadRetryListener(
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
        this.holder = holder;
        this.content = content;
        this.container = container;
        this.progressBar = progressBar;
        this.icon = icon;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens, not even a toast, when adapter.p is null.
        if (adapter.p != null) {
            if (ListenerRegistry.isAvailable()) {
                // A key already in adapter.m leaves the views and content.B unchanged, so repeated
                // taps do not call adapter.p.a again for the same content.p() key.
                if (!adapter.m.containsKey(content.p())) {
                    container.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The views switch before adapter.p.a is called, and content.B becomes 1 at
                    // the same time.
                    icon.setVisibility(View.GONE);
                    content.B = 1;
                    adapter.p.a(position, subPosition);
                }
            } else {
                View item = holder.itemView;
                String txt = item.getResources().getString(R.string.text_to_audio_error_2);
                ToastMaker.makeText(holder.itemView.getContext(), txt, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
