/*
 * Click handler for one mask-effect item. It hides the image view and, when the adapter has a
 * listener in s, either selects the item or asks for it to be fetched. An item whose local path
 * does not need downloading moves the stored index m.p to position and redraws the old and new
 * rows. The entry at index in the fragment's list y then becomes E. An item that needs downloading
 * and whose content ID is not yet a key in q goes to the listener's a(position, index).
 */
package app.ui.click3;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.device2.CommonUtils;

import com.huawei.hms.videoeditor.ui.common.adapter.MaskEffectAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment$c;

import material.MaterialInfo;

public final class MaskEffectItemClickListener implements View.OnClickListener {
    public final int position;
    public final int index;
    public final View view;
    public final ImageView imageView;
    public final MaskEffectAdapter adapter;

    public final MaterialInfo item;

    public MaskEffectItemClickListener(int position, int index, View view, ImageView imageView,
                                MaskEffectAdapter adapter, MaterialInfo item) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.item = item;
        this.position = position;
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        imageView.setVisibility(View.INVISIBLE);
        if (adapter.s != null) {
            if (!CommonUtils.needsDownload(item.localPath)) {
                MaskEffectFragment$c listener = (MaskEffectFragment$c) adapter.s;
                listener.this$0.z.setSelected(false);
                // previous is -1 when nothing was selected. Clicking the row already selected only
                // clears z's selected state and hides the image. For example, previous 3 and
                // position 5 redraw rows 3 and 5, while previous -1 redraws row 5 alone.
                int previous = listener.this$0.m.p;
                if (previous != position) {
                    listener.this$0.m.p = position;
                    if (previous != -1) {
                        listener.this$0.m.notifyItemChanged(previous);
                    }
                    listener.this$0.m.notifyItemChanged(position);
                    MaskEffectFragment fragment = listener.this$0;
                    // index, not position, picks the entry from y.
                    fragment.E = fragment.y.get(index);
                    MaterialInfo selected = listener.this$0.E;
                    if (selected != null && !TextUtils.isEmpty(selected.localPath)) {
                        MaskEffectFragment current = listener.this$0;
                        current.C = current.E.name;
                        // An empty name posts null to n.o and passes null to n.j; any other name
                        // sends the selected material to O.
                        if (TextUtils.isEmpty(current.C)) {
                            listener.this$0.n.o.postValue(null);
                            listener.this$0.n.j(null);
                        } else {
                            MaskEffectFragment target = listener.this$0;
                            target.O(target.E);
                        }
                    }
                }
            } else if (!adapter.q.containsKey(item.contentId)) {
                ((MaskEffectFragment$c) adapter.s).a(position, index);
                // The view is shown only when a fetch is requested; a content ID already in q
                // leaves it unchanged.
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
