/*
 * Click handler that hides the image view and shows the other view. When the adapter has a
 * listener in s and the item's content ID is not yet a key in q, it calls the listener's
 * a(position, index). It never checks whether the item is already local, and it shows the view
 * even when no request is made.
 */
package app.ui.click3;

import android.view.View;
import android.widget.ImageView;

import com.huawei.hms.videoeditor.ui.common.adapter.MaskEffectAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment$c;

import material.MaterialInfo;

public final class MaskEffectViewClickListener implements View.OnClickListener {
    public final int position;
    public final int index;
    public final View view;
    public final ImageView imageView;
    public final MaskEffectAdapter adapter;

    public final MaterialInfo item;

    public MaskEffectViewClickListener(int position, int index, View view,
                                       ImageView imageView,
                                MaskEffectAdapter adapter, MaterialInfo item) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.view = view;
        this.item = item;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        imageView.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
        if (adapter.s != null && !adapter.q.containsKey(item.contentId)) {
            ((MaskEffectFragment$c) adapter.s).a(position, index);
        }
    }
}
