/*
 * Handles row clicks for two adapters, chosen by which constructor ran: kind 0 for clip rows, kind
 * 1 for text animation rows. Clip clicks either toggle the row in the selection list or open the
 * clip's project in VideoClipsActivity. Animation clicks apply an item at once when no download is
 * needed, or else mark it selected, refresh the affected rows and start its download.
 */
package ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.HomeRecordAdapter;
import com.huawei.hms.videoeditor.fragment.ClipFragment;
import com.huawei.hms.videoeditor.fragment.ClipFragment$b;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.adapter.TextAnimationItemAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment$b;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;

import app.device2.CommonUtils;
import app.preload.Segment;
import materials.ContentDownloader;
import material.MaterialInfo;

/**
 * 各种条目的点击
 */
public class ItemClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors to 0 or 1; onClick treats any value other than 0 as an
     * animation row, and adapter and data are cast to match.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final int position;

    public ItemClickListener(HomeRecordAdapter homeRecordAdapter, Segment segment, int i) {
        kind = 0;
        adapter = homeRecordAdapter;
        data = segment;
        position = i;
    }

    public ItemClickListener(TextAnimationItemAdapter adapter, int position, MaterialInfo itemInfo) {
        kind = 1;
        this.adapter = adapter;
        this.position = position;
        data = itemInfo;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                HomeRecordAdapter adapter = (HomeRecordAdapter) this.adapter;
                Segment clip = (Segment) this.data;
                int number = this.position;
                HomeRecordAdapter.a_2 listener = adapter.k;
                if (listener != null) {
                    // Unlike ClipSelectClickListener, selection mode here changes only the list
                    // and notifies the callback; the row's selected state is left untouched.
                    if (adapter.l) {
                        ArrayList<Segment> list = adapter.m;
                        if (list.contains(clip)) {
                            list.remove(clip);
                        } else {
                            list.add(clip);
                        }
                        ((ClipFragment$b) adapter.k).a(number, list);
                    } else {
                        ClipFragment$b clipCallback = (ClipFragment$b) listener;
                        ClipFragment fragment = clipCallback.this$0;
                        // The project id comes from the fragment's own list u at this position,
                        // not from the clip this listener was built with; nothing starts when
                        // fragment.h or that entry is null.
                        Segment clip2 = fragment.u.get(number);
                        if (fragment.h != null && clip2 != null) {
                            SafeIntent intent = new SafeIntent(new Intent());
                            intent.setClass(fragment.g, VideoClipsActivity.class);
                            intent.putExtra("clipsViewType", 3);
                            intent.putExtra("extra_from_self_mode", true);
                            intent.putExtra("projectId", (clip2.key));
                            fragment.startActivity(intent);
                        }
                    }
                }

                break;
            default:
                TextAnimationItemAdapter adapter1 = (TextAnimationItemAdapter) this.adapter;
                int position = this.position;
                MaterialInfo parent = (MaterialInfo) this.data;
                TextAnimationItemAdapter.a_2 listener1 = adapter1.l;
                if (listener1 == null) {
                    break;
                }
                // Row 0 is applied without looking at its material, so it never leads to a
                // download.
                if (position == 0) {
                    ((EditTextAnimateFragment$b) listener1).a(position);
                    break;
                }
                // A material with a non-blank localPath is applied directly and skips the download
                // branch.
                if (!CommonUtils.isBlank(parent.localPath)) {
                    ((EditTextAnimateFragment$b) adapter1.l).a(position);
                } else {
                    // Items whose contentId is already in adapter1.j are ignored; further down,
                    // ids are put into fragment2.w.j before a download starts, which blocks repeat
                    // downloads when both refer to the same adapter.
                    if (adapter1.j.containsKey(parent.contentId)) {
                        return;
                    }
                    EditTextAnimateFragment fragment2 = ((EditTextAnimateFragment$b) adapter1.l).this$0;
                    if (fragment2.m != null && !fragment2.m.isEmpty()) {
                        MaterialInfo info = (MaterialInfo) fragment2.m.get(position);
                        if (info == null) {
                            return;
                        }
                        // w.k holds the selected row and -1 is skipped as no previous row.
                        // Example: moving from row 2 to row 5 stores 5 and refreshes rows 2 and 5;
                        // moving from -1 refreshes only row 5.
                        int preClickPosition = fragment2.w.k;
                        fragment2.w.k = position;
                        if (preClickPosition != -1) {
                            fragment2.w.notifyItemChanged(preClickPosition);
                        }
                        fragment2.w.notifyItemChanged(position);
                        if (!fragment2.w.j.containsKey(info.contentId)) {
                            fragment2.w.j.put(info.contentId, info);
                        }
                        // With no downloader the selection still moves but nothing is fetched;
                        // otherwise both the previous and the new position go to downloadFile.
                        ContentDownloader downloader = fragment2.x.m;
                        if (downloader == null) {
                            return;
                        }
                        downloader.downloadFile(preClickPosition, position, info);
                    }
                }
                break;
        }
    }
}
