// Stands in for the Huawei Video Editor UI's text bubble panel (can't be had): t the bubbles listed and
// u their list (s the list view), v the page loaded; o, p the error view and text, q, r the loading box
// and spinner; z the "no bubble" row; w whether a bubble can be used; O uses a bubble's file.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.adapter.TextBubblesAdapter;

import java.util.ArrayList;

public class EditTextBubblesFragment extends BaseFragment {
    public static int D;

    public final ArrayList<Object> t = new ArrayList<>();
    public final TextBubblesAdapter u = new TextBubblesAdapter();
    public RecyclerView s;
    public int v;
    public View o;
    public TextView p;
    public View q;
    public LoadingIndicatorView r;
    public View z;
    public Boolean w;
    /** The text being edited. */
    public Object A = new Object();

    /** The bubble file in use. */
    public String bubblePath;

    public void O(String path) {
        bubblePath = path;
    }
}
