// Stands in for the Huawei Video Editor UI's text animation panel's row listener (the fragment's
// inner class b): a(position) applies the animation of that row.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment;

import com.huawei.hms.videoeditor.ui.mediaeditor.texts.adapter.TextAnimationItemAdapter;

public class EditTextAnimateFragment$b implements TextAnimationItemAdapter.a_2 {
    public final EditTextAnimateFragment this$0;
    /** The row applied last. */
    public int applied = -1;

    public EditTextAnimateFragment$b(EditTextAnimateFragment fragment) {
        this$0 = fragment;
    }

    public void a(int position) {
        applied = position;
    }
}
