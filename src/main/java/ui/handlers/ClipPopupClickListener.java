/*
 * Opens the per-row options popup for a clip, creating the fragment's shared ClipPickDialog on
 * first use and reusing it afterwards. Each click rebinds the popup to this row's item and
 * position, places it right-aligned to the clicked view, and replaces its dismiss listener.
 */
package ui.handlers;

import android.view.View;

import com.huawei.hms.videoeditor.HomeRecordAdapter;
import com.huawei.hms.videoeditor.fragment.ClipFragment;
import com.huawei.hms.videoeditor.fragment.ClipFragment$b;

import app.preload.Segment;
import app.ui.ClipDismissListener;
import app.ui.ClipOptionListener;
import popup.ClipPickDialog;

/**
 * 显示条目操作弹窗
 */
public class ClipPopupClickListener implements View.OnClickListener {

    public final HomeRecordAdapter adapter;
    public final Segment item;
    public final int position;

    public ClipPopupClickListener(HomeRecordAdapter homeRecordAdapter, Segment item, int position) {
        this.adapter = homeRecordAdapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        HomeRecordAdapter.a_2 listener = adapter.k;
        if (listener != null) {
            ClipFragment fragment = ((ClipFragment$b) listener).this$0;
            int popupWidth;
            int popupHeight;
            // A newly built dialog takes its size from contentWidth and contentHeight plus 40 and
            // 10; a reused one reads the current size of its content view.
            if (fragment.w == null) {
                fragment.w = new ClipPickDialog(fragment.g);
                popupWidth = fragment.w.contentWidth + 40;
                popupHeight = fragment.w.contentHeight + 10;
            } else {
                popupWidth = fragment.w.getContentView().getWidth();
                popupHeight = fragment.w.getContentView().getHeight();
            }
            fragment.w.item = item;
            fragment.w.actionCallback = new ClipOptionListener(fragment, position);
            // The x offset view.getWidth() - popupWidth lines the popup's right edge up with the
            // anchor's. Rows 0 and 1 drop it below the anchor, lifted by a third of its height;
            // later rows place it above the anchor with a 10-pixel gap. Example: anchor 100x50 and
            // popup 200x120 give x -100 and y -40 for row 0, or y -120-50-10 = -180 for row 3,
            // putting the popup's bottom 10 above the anchor's top.
            if (position == 0 || position == 1) {
                fragment.w.showAsDropDown(view,
                        view.getWidth() + (-popupWidth),
                        -popupHeight / 3);
            } else {
                fragment.w.showAsDropDown(view,
                        view.getWidth() + (-popupWidth),
                        -popupHeight - view.getHeight() - 10);
            }
            // Set after showing, replacing any listener left by an earlier click with one bound to
            // this fragment.
            fragment.w.setOnDismissListener(new ClipDismissListener(fragment));
        }
    }
}
