// Stands in for the Huawei Video Editor UI's picture picker screen.
package com.huawei.hms.videoeditor.ui.mediapick.activity;

import androidx.fragment.app.FragmentActivity;

public class PicturePickActivity extends FragmentActivity {

    /** The pictures' paged list. */
    public androidx.paging.PagedListAdapter<Object, androidx.recyclerview.widget.RecyclerView.ViewHolder> q0;
}
