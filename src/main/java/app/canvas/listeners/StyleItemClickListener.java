/*
 * Handles a click on a canvas style tile. When the adapter's t callback is set and the style has a
 * local file, it clears the blur and color selections and moves the style selection to this
 * position. If MaterialFactory can read the file, it builds the style into fragment.I and passes
 * it, with the contentId and fragment.U, to fragment.n.f. Without a local file it requests the
 * item through the same callback, unless its contentId is already in q, and shows the progress
 * bar.
 */
package app.canvas.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasBlurAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasColor2Adapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasStyleStyleAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment$c;

import material.MaterialInfo;
import styles.MaterialFactory;
import app.device2.CommonUtils;

public final class StyleItemClickListener implements View.OnClickListener {

    public final CanvasStyleStyleAdapter adapter;
    public final ImageView image;
    public final MaterialInfo item;
    public final int position;
    public final int index;
    public final ProgressBar progressBar;


    public StyleItemClickListener(int position, int index, ImageView image, ProgressBar progressBar, MaterialInfo item, CanvasStyleStyleAdapter adapter) {
        this.adapter = adapter;
        this.image = image;
        this.item = item;
        this.position = position;
        this.index = index;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View view) {
        // The image is hidden on every click, even when t is null and nothing else happens.
        image.setVisibility(View.INVISIBLE);
        if (adapter.t != null) {
            if (!CommonUtils.isEmpty(item.localPath)) {
                // The style is available locally: select it and apply it to the canvas.
                CanvasBackgroundFragment$c listener = (CanvasBackgroundFragment$c) adapter.t;
                CanvasBackgroundFragment fragment = listener.this$0;
                fragment.q0 = false;
                fragment.Q();
                fragment.m0 = 0;
                fragment.s.setVisibility(View.VISIBLE);
                CanvasBlurAdapter blurAdapter = fragment.v;
                if (blurAdapter != null) {
                    int blurSelected = blurAdapter.r;
                    blurAdapter.r = -1;
                    if (blurSelected != -1) {
                        blurAdapter.notifyItemChanged(blurSelected);
                    }
                }
                fragment.t.setVisibility(View.VISIBLE);
                CanvasColor2Adapter colorAdapter = fragment.w;
                if (colorAdapter != null) {
                    int colorSelected = colorAdapter.p;
                    colorAdapter.p = -1;
                    if (colorSelected != -1) {
                        colorAdapter.notifyItemChanged(colorSelected);
                    }
                }
                fragment.Y.setVisibility(View.INVISIBLE);
                fragment.s.setVisibility(View.VISIBLE);
                fragment.R();
                // The material is read from B by index; the clicked item field is used only for
                // the local-file check and the request path.
                MaterialInfo material = fragment.B.get(index);
                // -2 is the value the color listener stores in N; a style click replaces it with
                // Integer.MIN_VALUE and keeps E hidden.
                if (fragment.N == -2) {
                    fragment.N = Integer.MIN_VALUE;
                    fragment.E.setVisibility(View.GONE);
                }
                int selected = fragment.x.p;
                if (selected != position) {
                    fragment.x.p = position;
                    if (selected != -1) {
                        fragment.x.notifyItemChanged(selected);
                    }
                    fragment.x.notifyItemChanged(position);
                    // If fromPath returns null, the selection still moves but no style is applied.
                    MaterialFactory factory = MaterialFactory.fromPath(material.localPath);
                    if (factory != null) {
                        fragment.I = factory.build();
                        String id = fragment.J = material.contentId;
                        fragment.K = null;
                        // Nulling z drops the solid color set by a color click, so only the style
                        // is sent to n.f.
                        fragment.z = null;
                        fragment.n.f(fragment.I, id, fragment.U);
                    }
                }
            } else if (!adapter.q.containsKey(item.contentId)) {
                ((CanvasBackgroundFragment$c) adapter.t).a(position, index);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
