// Stands in for the Huawei Video Editor UI's second-level edit menu (can't be had): a, b, c its
// parts, h the items of the list k, l whether it shows a search, n who is told of a reset.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EditMenuContentLayout extends FrameLayout {
    public View a;
    public View b;
    public View c;
    public final List<Object> h = new ArrayList<>();
    public RecyclerView.Adapter<?> k;
    public boolean l;
    public a_2 n;

    public EditMenuContentLayout(Context context) {
        super(context);
    }

    /** Told when the menu's content changes. */
    public interface a_2 {
    }
}
