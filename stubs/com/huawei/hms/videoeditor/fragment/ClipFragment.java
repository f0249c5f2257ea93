// Stand-in for the Huawei video editor home's draft page (outside code that can't be had): lists the
// drafts that the editor screen saved (VideoClipsActivity.drafts), newest first, with the tree's row
// listeners (ui.handlers.Clip*Listener; the row tap's re-open, ui.handlers.ItemClickListener, is
// still out of the build).
package com.huawei.hms.videoeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.preload.Segment;
import com.huawei.hms.videoeditor.HomeRecordAdapter;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import java.util.ArrayList;
import java.util.List;
import popup.ClipPickDialog;

public class ClipFragment extends BaseFragment {
    public static int A;

    public final List<Segment> u = new ArrayList<>();
    public HomeRecordAdapter v;
    public ClipPickDialog w;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        v = new HomeRecordAdapter(u);
        v.k = new ClipFragment$b(this);
        list.setAdapter(v);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        u.clear();
        u.addAll(VideoClipsActivity.drafts(requireContext()));
        v.notifyDataSetChanged();
    }

    /** Enters select mode (long press on a row). */
    public void R() {
        v.l = true;
        v.notifyDataSetChanged();
    }
}
