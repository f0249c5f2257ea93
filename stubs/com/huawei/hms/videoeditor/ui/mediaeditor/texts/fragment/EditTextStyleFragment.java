// Stands in for the Huawei Video Editor UI's text style panel: q the styles listed, r their list
// (p the downloads under way by uuid), c its context.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import material.MaterialInfo;

public class EditTextStyleFragment extends BaseFragment {
    public final List<MaterialInfo> q = new ArrayList<>();
    public final Adapter r = new Adapter();
    public Context c;

    public static class Adapter extends PlainAdapter {
        public final Map<String, MaterialInfo> p = new HashMap<>();
        /** The row chosen. */
        public int r = -1;
    }

    /** The error line and its box. */
    public TextView i;

    public View h;

    /** The list's loading indicator. */
    public LoadingIndicatorView j;

    /** Whether an error is shown. */
    public boolean C;

    /** The page loaded last (w); whether the list is stale (v); the download box (t) and the list box (u); l applies a style. */
    public int w;
    public boolean v;
    public android.view.View t;
    public android.view.View u;
    public final StyleApplier l = new StyleApplier();
    public static class StyleApplier {
        /** Applies the style file to the text; no engine here. */
        public void k(String path, String contentId) {
        }
    }
}
