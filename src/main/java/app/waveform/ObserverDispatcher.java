/*
 * A single LiveData Observer serves several screens. The constructor's kind picks the branch of
 * onChanged that runs. Each branch casts target to the view, fragment or activity it expects and
 * casts the emitted value to its own type, so kind and target must be paired to match. Most
 * branches first check that the event still fits the screen's current data or state, then update
 * that screen's widgets.
 */
package app.waveform;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.video.e0_2;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverImageHomeFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import material.ItemUpdateEvent;
import material.MaterialInfo;
import app.media.ToastUtil;
import menu.SelectMenu;

public final class ObserverDispatcher implements Observer {
    /**
     * Values 0 through 8 have their own branches. Any other value falls to the default branch,
     * which expects a VideoModuleEditFragment and a Boolean.
     */
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                VolumeTrackView view = (VolumeTrackView) target;
                // VolumeTrackView registers itself with kind 0. The new scale is stored first,
                // then a runnable built from the view and 3 is posted to the view's UI thread.
                Double volumeScale = (Double) object;
                view.scale = volumeScale;
                view.post(new e0_2(view, 3));
                break;
            }
            case 1: {
                SoundEffectItemFragment fragment = (SoundEffectItemFragment) target;
                ItemUpdateEvent event = (ItemUpdateEvent) object;
                com.huawei.hms.videoeditor.sdk.util.EditorLog.info("progress:" + event.progress);
                // Progress is dropped when the position is negative, the index is past the
                // fragment's x list, or the item at that index has another contentId. This keeps
                // progress from an outdated list off other rows.
                if (event.position < 0 ||
                    event.index >= fragment.x.size() ||
                    !event.contentId.equals(((MaterialInfo) fragment.x.get(event.index)).contentId)) {
                    return;
                }
                RViewHolder holder = (RViewHolder) fragment.p.findViewHolderForAdapterPosition(event.position);
                // findViewHolderForAdapterPosition returns null for rows not currently laid out,
                // so off-screen progress is skipped.
                if (holder == null) {
                    return;
                }
                ProgressBar progressBar = holder.itemView.findViewById(R.id.progress_bar);
                TextView progressText = holder.itemView.findViewById(R.id.progress_value_text);
                progressBar.setProgress(event.progress);
                // Shows the value as a percentage, for example 42 becomes "42%".
                progressText.setText(event.progress + "%");
                break;
            }
            case 2: {
                CoverImageHomeFragment fragment = (CoverImageHomeFragment) target;
                PagedList pagedList = (PagedList) object;
                // An empty paged list is not submitted, so whatever the adapter already shows
                // stays.
                if (pagedList.size() > 0) {
                    fragment.n.submitList(pagedList);
                }
                break;
            }
            case 3: {
                EffectPanelFragment fragment = (EffectPanelFragment) target;
                Boolean isTimeout = (Boolean) object;
                // Closes the page only when the value is true and the fragment's d_3 flag is
                // false.
                if (isTimeout && !fragment.d_3) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("timeout, close this page");
                    fragment.g.onBackPressed();
                }
                break;
            }
            case 6: {
                StickerAnimationPanelFragment fragment = (StickerAnimationPanelFragment) target;
                int status = (Integer) object;
                // Status 0 shows result_illegal only when o is null or empty. Status 1 always
                // toasts result_empty and calls u.a() only while D is 0. Other statuses do
                // nothing.
                switch (status) {
                    case 0: {
                        if (fragment.o == null || fragment.o.isEmpty()) {
                            fragment.u.a();
                            fragment.p.setText(fragment.getString(R.string.result_illegal));
                            fragment.r.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    case 1: {
                        if (fragment.D == 0) {
                            fragment.u.a();
                        }
                        int duration = 0;
                        ToastUtil.make(fragment.g, fragment.getString(R.string.result_empty), duration);
                        ToastUtil.show();
                        return;
                    }
                }
                break;
            }
            case 7: {
                EditTextStyleFragment fragment = (EditTextStyleFragment) target;
                ItemUpdateEvent event = (ItemUpdateEvent) object;
                // Same guards as kind 1, plus a null p check, with the contentId compared to the b
                // field of the q item.
                if (fragment.p == null ||
                    event.position < 0 ||
                    event.index >= fragment.q.size() ||
                    !event.contentId.equals(fragment.q.get(event.index).b)) {
                    return;
                }
                RViewHolder holder = (RViewHolder) fragment.p.findViewHolderForAdapterPosition(event.position);
                if (holder == null) {
                    return;
                }
                ProgressBar progressBar = holder.itemView.findViewById(R.id.item_progress);
                progressBar.setProgress(event.progress);
                break;
            }
            case 5: {
                TransitionPanelFragment fragment = (TransitionPanelFragment) target;
                String fileUrl = (String) object;
                // A null or empty string, or a non-empty A list, leaves the panel untouched.
                // Otherwise the string goes into H, J.a() runs and G becomes visible.
                if (TextUtils.isEmpty(fileUrl) || fragment.A.size() != 0) {
                    return;
                }
                fragment.H.setText(fileUrl);
                fragment.J.a();
                fragment.G.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                CreateFilterActivity fragment = (CreateFilterActivity) target;
                Boolean playing = (Boolean) object;
                // The emitted value is unused; every change refreshes the t0 adapter.
                fragment.t0.notifyDataSetChanged();
                break;
            }
            case 8: {
                EditPreviewFragment fragment = (EditPreviewFragment) target;
                SelectMenu selectMenu = (SelectMenu) object;
                if (selectMenu != null) {
                    fragment.o.getClass();
                }
                break;
            }
            default: {
                VideoModuleEditFragment fragment = (VideoModuleEditFragment) target;
                Boolean hasPlugin = (Boolean) object;
                // Continues only for a true value and a non-null x. D and E are called in that
                // order, and R runs only when x.s() is non-null.
                if (hasPlugin == null || !hasPlugin) {
                    return;
                }
                HuaweiVideoEditor editor = fragment.x;
                if (editor == null) {
                    return;
                }
                editor.D(fragment.r);
                fragment.x.E(fragment);
                if (fragment.x.s() == null) {
                    return;
                }
                fragment.R(fragment.G, fragment.y.b);
                break;
            }
        }
    }
}
