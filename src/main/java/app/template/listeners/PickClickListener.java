/*
 * Click listener for one row of a ModulePickAdapter. A click passes the row's position, fixed at
 * construction, to the adapter's l field through its c method.
 */
package app.template.listeners;

import android.view.View;

import com.huawei.hms.videoeditor.ui.template.adapter.ModulePickAdapter;

public final class PickClickListener implements View.OnClickListener {
    public final ModulePickAdapter adapter;
    public final int position;

    public PickClickListener(ModulePickAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.l.c(position);
    }
}
