/*
 * Forwards a click to the listener held in adapter.p with the stored position, and does nothing
 * when adapter.p is null.
 */
package ui.click;

import android.view.View;

import com.huawei.hms.audioeditor.ui.editor.panel.adapter.d;

public final class ItemClickListener implements View.OnClickListener {
    public final d adapter;
    public final int position;

    public ItemClickListener(d adapter, int index, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reading adapter.p into a local makes the null check and the call use the same reference.
        d.a_2 itemListener = adapter.p;
        if (itemListener != null) {
            itemListener.a(position);
        }
    }
}
