/*
 * Handles a click on one color swatch. It moves the color adapter's selection in p to this
 * position and redraws the old and new rows. When the adapter's q callback is set, it also
 * switches the owning background fragment to a solid color: the blur and style selections are
 * cleared and the style fields I, J and K are dropped. A ColorValue is then built from the
 * swatch's channels and passed with fragment.U to fragment.n.h. A click on the swatch that is
 * already selected does nothing.
 */
package app.canvas.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.camera.camera2.internal.compat.workaround.a_2;

import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasBlurAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasColor2Adapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasStyleStyleAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment;

import values.ColorValue;

public final class ColorSelectListener implements View.OnClickListener {
    public final CanvasColor2Adapter adapter;
    public final int position;
    /**
     * Unboxed to an int when the swatch is clicked, so it must be non-null by then.
     */
    public final Integer color;

    public ColorSelectListener(CanvasColor2Adapter adapter, int position, Integer color) {
        this.adapter = adapter;
        this.position = position;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        int selected = adapter.p;
        if (selected != position) {
            // The code uses -1 in p for "nothing selected", so there is no old row to redraw in
            // that case.
            if (selected != -1) {
                adapter.p = position;
                adapter.notifyItemChanged(selected);
            } else {
                adapter.p = position;
            }
            adapter.notifyItemChanged(adapter.p);
            CanvasColor2Adapter.a_2 listener = adapter.q;
            if (listener != null) {
                // The callback must be an a_2 whose b field holds the background fragment; any
                // other type makes these casts throw ClassCastException.
                CanvasBackgroundFragment fragment = (CanvasBackgroundFragment) ((a_2) listener).b;
                fragment.q0 = false;
                fragment.Q();
                fragment.m0 = 0;
                fragment.s.setVisibility(View.VISIBLE);
                // Clear the blur and style selections so the solid color takes over.
                CanvasBlurAdapter blurAdapter = fragment.v;
                if (blurAdapter != null) {
                    // The old index is read before it is reset to -1, so that row can still be
                    // redrawn as unselected.
                    int blurSelected = blurAdapter.r;
                    blurAdapter.r = -1;
                    if (blurSelected != -1) {
                        blurAdapter.notifyItemChanged(blurSelected);
                    }
                }
                fragment.t.setVisibility(View.VISIBLE);
                // The style click listener checks N for -2 and swaps it for Integer.MIN_VALUE.
                fragment.N = -2;
                fragment.E.setVisibility(View.GONE);
                CanvasStyleStyleAdapter styleAdapter = fragment.x;
                if (styleAdapter != null) {
                    int styleSelected = styleAdapter.p;
                    fragment.x.p = -1;
                    if (styleSelected != -1) {
                        fragment.x.notifyItemChanged(styleSelected);
                    }
                }
                fragment.R();
                int colorInt = color;
                // Color.red, green, blue and alpha split the packed ARGB int into 0-255 channels;
                // 0x80FF0000 gives red 255, green 0, blue 0 and alpha 128.
                ColorValue colorValue = fragment.z = new ColorValue(Color.red(colorInt), Color.green(colorInt),
                        Color.blue(colorInt), Color.alpha(colorInt));
                // The style click listener does the reverse by nulling z, so only one of color or
                // style is held at a time.
                fragment.I = null;
                fragment.J = null;
                fragment.K = null;
                fragment.n.h(colorValue, fragment.U);
            }
        }
    }
}
