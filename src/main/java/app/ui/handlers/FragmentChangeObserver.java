/*
 * Dispatches each value delivered to onChanged to one fragment update, chosen by the integer fixed
 * at construction. Each case casts the stored fragment to the class it expects and the value to
 * the payload type it expects, so a type number paired with the wrong fragment fails with
 * ClassCastException on the first change. The download and item-update cases share one guard: the
 * adapter position must be non-negative, the data index must be below the list size, and the
 * content id must still match the entry at that index; otherwise the event is dropped as stale.
 * The remaining cases toggle visibility, text or selection state, and every case returns, so
 * nothing falls through.
 */
package app.ui.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.viewmodel.EffectPanelViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.adapter.StickerAnimationItemAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;

import bean.DownloadProgress;
import materials.LoadUrlEvent;
import logging.AppLogger;
import material.ItemUpdateEvent;
import material.MaterialInfo;
import text.TextUtil;
import app.media.ToastUtil;

import java.util.List;

/**
 * Routes LiveData changes to the fragment selected by {@code type}.
 */
public final class FragmentChangeObserver implements Observer {
    /**
     * Fixed branch selector; 0 to 7 pick a case, and any other value, including a negative one,
     * reaches the sticker-animation default branch.
     */
    public final int type;
    public final Fragment fragment;

    /**
     * The fragment comes first and the type second, and the fragment must be of the class the
     * chosen case casts to.
     */
    public FragmentChangeObserver(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AudioMaterialSearchPanelFragment audioMaterialSearchPanelFragment = (AudioMaterialSearchPanelFragment) this.fragment;
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                int i = 0;
                audioMaterialSearchPanelFragment.getClass();
                // Builds a log line such as "progress:42" from the event's percent.
                StringBuilder progressMessage = TextUtil.builder("progress:");
                progressMessage.append(downloadProgress.progress);
                AppLogger.info(progressMessage.toString());
                int position = downloadProgress.adapterPosition;
                // For example, dataPosition 3 with a list of 5 proceeds only if p() of entry 3
                // equals the event's contentId; if the list was replaced and entry 3 now holds
                // other content, the event is ignored.
                if (position >= 0 && downloadProgress.dataPosition < audioMaterialSearchPanelFragment.materialList.size() && downloadProgress.contentId.equals(((MaterialsCutContent) audioMaterialSearchPanelFragment.materialList.get(downloadProgress.dataPosition)).p())) {
                    // RecyclerView returns null for a position that is not laid out, such as a row
                    // scrolled off screen, and then nothing is updated.
                    RViewHolder rViewHolder = (RViewHolder) audioMaterialSearchPanelFragment.recyclerView.findViewHolderForAdapterPosition(position);
                    if (rViewHolder != null) {
                        ProgressBar progressBar = (ProgressBar) rViewHolder.itemView.findViewById(R.id.progress_bar);
                        ProgressBar cycleProgressBar = (ProgressBar) rViewHolder.itemView.findViewById(R.id.progress_bar_cycle);
                        TextView textView = (TextView) rViewHolder.itemView.findViewById(R.id.progress_value_text);
                        int percent = downloadProgress.progress;
                        // At 0 the text and bar are shown without setting a value, and at 100 both
                        // are hidden; any other percent, such as 42, hides the cycle bar, sets the
                        // bar to 42 and the text to "42%". The cycle bar is only hidden in that
                        // middle case.
                        if (percent == 0) {
                            textView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            return;
                        } else if (percent == 100) {
                            progressBar.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                            return;
                        } else {
                            cycleProgressBar.setVisibility(View.GONE);
                            progressBar.setProgress(downloadProgress.progress);
                            textView.setText(downloadProgress.progress + "%");
                            progressBar.setVisibility(View.VISIBLE);
                            textView.setVisibility(View.VISIBLE);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                SoundEffectItemFragment soundEffectItemFragment = (SoundEffectItemFragment) this.fragment;
                DownloadProgress soundProgress = (DownloadProgress) obj;
                // The content id is removed from w.m before the guard, so this removal happens
                // even for stale events.
                soundEffectItemFragment.w.m.remove(soundProgress.contentId);
                int soundPosition = soundProgress.adapterPosition;
                if (soundPosition >= 0 && soundProgress.dataPosition < soundEffectItemFragment.x.size() && soundProgress.contentId.equals(((MaterialsCutContent) soundEffectItemFragment.x.get(soundProgress.dataPosition)).p())) {
                    // The list entry is replaced with the event's content and the whole adapter is
                    // refreshed.
                    soundEffectItemFragment.x.set(soundProgress.dataPosition, soundProgress.content);
                    soundEffectItemFragment.w.notifyDataSetChanged();
                    // When B is set, P() is called. Otherwise M is called with the data index and
                    // content only if the adapter position equals w.n.
                    if (soundEffectItemFragment.B) {
                        soundEffectItemFragment.P();
                        return;
                    } else if (soundPosition == soundEffectItemFragment.w.n) {
                        soundEffectItemFragment.M(soundProgress.dataPosition, soundProgress.content);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                EditPreviewFragment editPreviewFragment = (EditPreviewFragment) this.fragment;
                // True shows muteRecyclerView and false hides it; a null value throws when
                // unboxed.
                if (((Boolean) obj).booleanValue()) {
                    int previewConstant = EditPreviewFragment.INITIAL_VALUE;
                    editPreviewFragment.getClass();
                    editPreviewFragment.muteRecyclerView.setVisibility(View.VISIBLE);
                    return;
                }
                int previewConstant = EditPreviewFragment.INITIAL_VALUE;
                editPreviewFragment.getClass();
                editPreviewFragment.muteRecyclerView.setVisibility(View.GONE);
                return;
            case 3:
                com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment videoSoundEffectFragment = (com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment) this.fragment;
                ItemUpdateEvent itemUpdateEvent = (ItemUpdateEvent) obj;
                // As in case 1, the id is removed from w.p before the guard runs.
                videoSoundEffectFragment.w.p.remove(itemUpdateEvent.contentId);
                int itemPosition = itemUpdateEvent.position;
                int itemIndex = itemUpdateEvent.listIndex;
                // Same guard as the download cases, but the match is against
                // MaterialInfo.contentId, and only the one changed row is rebound.
                if (itemPosition >= 0 && itemIndex < videoSoundEffectFragment.x.size() && itemUpdateEvent.contentId.equals(((MaterialInfo) videoSoundEffectFragment.x.get(itemIndex)).contentId)) {
                    videoSoundEffectFragment.x.set(itemIndex, itemUpdateEvent.content);
                    videoSoundEffectFragment.w.notifyItemChanged(itemPosition);
                }
                // The result_illegal toast is shown after every event in this case, whether or not
                // the row was updated.
                ToastUtil.makeText(videoSoundEffectFragment.g, videoSoundEffectFragment.getString(com.huawei.hms.videoeditorkit.sdkdemo.R.string.result_illegal), Toast.LENGTH_SHORT);
                ToastUtil.show();
                return;
            case 4:
                EffectPanelFragment effectPanelFragment = (EffectPanelFragment) this.fragment;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int effectPanelConstant = EffectPanelFragment.G;
                effectPanelFragment.getClass();
                // Acts only on true with l non-null. Then z and y are set to null only when f_3
                // exists and EffectPanelViewModel.b accepts f_3.t(); every other combination
                // changes nothing.
                if (booleanValue && effectPanelFragment.l != null) {
                    EditPreviewViewModel editPreviewViewModel = effectPanelFragment.f_3;
                    if (editPreviewViewModel != null && EffectPanelViewModel.b(editPreviewViewModel.t())) {
                        effectPanelFragment.z = null;
                        effectPanelFragment.y = null;
                        return;
                    }
                    return;
                }
                return;
            case 5:
                CanvasBackgroundFragment canvasBackgroundFragment = (CanvasBackgroundFragment) this.fragment;
                String message = (String) obj;
                // P is hidden and Q.a() is called for every message, including an empty one.
                canvasBackgroundFragment.P.setVisibility(View.GONE);
                canvasBackgroundFragment.Q.a();
                // The message is shown only when B is empty. For example, "error" with B holding 3
                // items shows nothing.
                if (!TextUtils.isEmpty(message) && canvasBackgroundFragment.B.size() == 0) {
                    canvasBackgroundFragment.S.setText(message);
                    canvasBackgroundFragment.R_2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 6:
                MaskEffectFragment maskEffectFragment = (MaskEffectFragment) this.fragment;
                List list = (List) obj;
                // A equal to 0 clears y first, so the incoming list replaces the old entries
                // instead of being appended.
                if (maskEffectFragment.A == 0) {
                    maskEffectFragment.u.setVisibility(View.GONE);
                    maskEffectFragment.u.a();
                    maskEffectFragment.y.clear();
                }
                // Only a list entirely contained in y is skipped. If only some of its items are
                // present, the whole list is still appended.
                if (!maskEffectFragment.y.containsAll(list)) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("materialsCutContents is not exist.");
                    maskEffectFragment.y.addAll(list);
                    if (!TextUtils.isEmpty(maskEffectFragment.C)) {
                        // Scans y for the entry whose name equals C and sets m.p to its index plus
                        // one; a match at index 2 gives 3. If several entries match, the last one
                        // wins.
                        for (int index = 0; index < maskEffectFragment.y.size(); index++) {
                            if (maskEffectFragment.C.equals(((MaterialInfo) maskEffectFragment.y.get(index)).name)) {
                                maskEffectFragment.m.p = index + 1;
                                maskEffectFragment.z.setSelected(false);
                            }
                        }
                    }
                    maskEffectFragment.m.notifyDataSetChanged();
                } else {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("materialsCutContents is exist.");
                }
                // These three visibility changes run on both branches.
                maskEffectFragment.v.setVisibility(View.INVISIBLE);
                maskEffectFragment.l.setVisibility(View.VISIBLE);
                maskEffectFragment.s.setVisibility(View.VISIBLE);
                return;
            case 7:
                VideoClipsPlayFragment videoClipsPlayFragment = (VideoClipsPlayFragment) this.fragment;
                String tip = (String) obj;
                int playConstant = VideoClipsPlayFragment.C;
                videoClipsPlayFragment.getClass();
                // A null or empty tip clears q and hides it, and any other tip is shown.
                if (TextUtils.isEmpty(tip)) {
                    videoClipsPlayFragment.q.setText("");
                    videoClipsPlayFragment.q.setVisibility(View.GONE);
                    return;
                }
                videoClipsPlayFragment.q.setText(tip);
                videoClipsPlayFragment.q.setVisibility(View.VISIBLE);
                return;
            default:
                StickerAnimationPanelFragment stickerAnimationPanelFragment = (StickerAnimationPanelFragment) this.fragment;
                LoadUrlEvent loadUrlEvent = (LoadUrlEvent) obj;
                int animationConstant = StickerAnimationPanelFragment.H;
                // A null event changes nothing. Any other event shows the toast, sets k to 0 and
                // rebinds the previously selected row and row 0.
                if (loadUrlEvent == null) {
                    stickerAnimationPanelFragment.getClass();
                } else {
                    ToastUtil.makeText(stickerAnimationPanelFragment.h, stickerAnimationPanelFragment.getString(com.huawei.hms.videoeditorkit.sdkdemo.R.string.result_illegal), Toast.LENGTH_SHORT);
                    ToastUtil.show();
                    StickerAnimationItemAdapter stickerAnimationItemAdapter = stickerAnimationPanelFragment.z;
                    // For example, with k at 4, rows 4 and 0 are both rebound; with k already 0,
                    // row 0 is notified twice.
                    int previous = stickerAnimationItemAdapter.k;
                    stickerAnimationItemAdapter.k = 0;
                    stickerAnimationItemAdapter.notifyItemChanged(previous);
                    stickerAnimationPanelFragment.z.notifyItemChanged(0);
                }
                return;
        }
    }
}
