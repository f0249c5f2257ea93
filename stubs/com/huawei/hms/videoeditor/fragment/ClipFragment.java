// Stand-in for the Huawei video editor home's draft page (outside code that can't be had): lists the
// drafts that the editor screen saved (VideoClipsActivity.drafts), newest first, with the tree's row
// listeners (ui.handlers.Clip*Listener; the row tap's re-open, ui.handlers.ItemClickListener, is
// still out of the build).
package com.huawei.hms.videoeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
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
    /** The select-all check and its text, shown in select mode. */
    public View q;
    public TextView r;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(requireContext());
        q = new CheckBox(requireContext());
        r = new TextView(requireContext());
        r.setText("全选");
        header.addView(q);
        header.addView(r);
        header.setVisibility(View.GONE);
        page.addView(header);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        v = new HomeRecordAdapter(u);
        v.k = new ClipFragment$b(this);
        list.setAdapter(v);
        page.addView(list);
        return page;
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
        ((View) q.getParent()).setVisibility(View.VISIBLE);
        v.notifyDataSetChanged();
    }

    /** Leaves select mode. */
    public void O() {
        v.l = false;
        v.m.clear();
        ((View) q.getParent()).setVisibility(View.GONE);
        v.notifyDataSetChanged();
    }

    /** The count of selected drafts, shown in select mode. */
    public TextView l;

    /** Acts on the selected drafts; the stand-in only leaves select mode. */
    public void Q(List<Segment> selected) {
        O();
    }
    /** The text-style model. */
    public final com.huawei.hms.videoeditor.ui.mediaeditor.texts.viewmodel.TextEditViewModel x =
            new com.huawei.hms.videoeditor.ui.mediaeditor.texts.viewmodel.TextEditViewModel();

    /** The drafts' title line. */
    public TextView m;

    /** Lists the drafts again. */
    public void initData() {
        R();
    }
}
