// Stand-in for the Huawei video editor home's draft page (outside code that can't be had): lists the
// drafts that the editor screen saved (VideoClipsActivity.drafts), newest first; a row tap re-opens
// the draft in the editor through the tree's ui.handlers.ItemClickListener.
package com.huawei.hms.videoeditor.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.preload.Segment;
import com.huawei.hms.videoeditor.HomeRecordAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import java.util.ArrayList;
import java.util.List;
import popup.ClipPickDialog;

public class ClipFragment extends Fragment {
    public static int A;

    public Activity g;
    public Context h;
    public final List<Segment> u = new ArrayList<>();
    public HomeRecordAdapter v;
    public ClipPickDialog w;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        g = requireActivity();
        h = context;
    }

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
