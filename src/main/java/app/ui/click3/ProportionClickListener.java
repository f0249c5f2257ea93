/*
 * Applies the proportion at position when its row is clicked. The adapter's listener l is cast to
 * reach the VideoProportionFragment it holds in b. Nothing happens unless the shared editor, the
 * fragment's n and a non-empty list q are all present. A new choice moves the adapter's index k,
 * redraws the old and new rows, sets editor.b to TRUE, passes the EffectRef at position to
 * editor.i, and then calls editor.B with n.c_3.
 */
package app.ui.click3;

import android.view.View;

import app.widget.EditorHolder;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.common.adapter.ProportionAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.VideoProportionFragment;

import effect.EffectRef;

import java.util.ArrayList;

public final class ProportionClickListener implements View.OnClickListener {
    public final int position;

    public final ProportionAdapter adapter;

    public ProportionClickListener(ProportionAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        ProportionAdapter.a_2 listener = adapter.l;
        if (listener != null) {
            VideoProportionFragment fragment =
                    (VideoProportionFragment) ((androidx.camera.camera2.interop.f) listener).b;
            HuaweiVideoEditor editor = EditorHolder.Instance.INSTANCE.getEditor();
            if (editor != null && fragment.n != null) {
                ArrayList ratios = fragment.q;
                if (ratios != null && ratios.size() > 0) {
                    ProportionAdapter proportionAdapter = fragment.p;
                    int selected = proportionAdapter.k;
                    // r first holds the previous selection and always ends at position. For
                    // example, if k was 1 and row 3 is clicked, rows 1 and 3 are redrawn and r
                    // ends at 3.
                    fragment.r = selected;
                    if (selected != position) {
                        proportionAdapter.k = position;
                        // -1 means no row was selected, so there is no old row to redraw.
                        if (selected != -1) {
                            proportionAdapter.notifyItemChanged(selected);
                        }
                        fragment.p.notifyItemChanged(position);
                        EffectRef ratio = (EffectRef) fragment.q.get(position);
                        editor.b = Boolean.TRUE;
                        editor.i(ratio);
                        editor.B(fragment.n.c_3);
                    }
                    fragment.r = position;
                }
            }
        }
    }
}
