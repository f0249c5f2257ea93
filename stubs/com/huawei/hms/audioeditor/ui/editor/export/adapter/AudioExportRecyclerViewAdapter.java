// Stands in for the Huawei Audio Editor UI's export format list adapter; only its row holder is
// named by the code.
package com.huawei.hms.audioeditor.ui.editor.export.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AudioExportRecyclerViewAdapter {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
