/*
 * Runs one deferred UI or cleanup task chosen by the kind, casting b to whatever that kind needs.
 * Most kinds forward to a static helper, invalidate a view or call a single method. Kind 1
 * finishes the text-to-speech panel's loading: it picks a default style if none is chosen, stops
 * the indicator, shows the bottom layout and refreshes or builds the type list. Kind 6 calls O on
 * the clip play fragment and shows an illegal-result toast.
 */
package androidx.camera.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;
import com.huawei.hms.videoeditor.HomeActivity;
import com.huawei.hms.videoeditor.ui.common.shot.VideoCropView;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import io.legado.app.databinding.ViewReadMenuBinding;
import io.legado.app.ui.book.read.ReadMenu;
import io.legado.app.ui.book.read.config.AutoReadDialog;
import io.legado.app.utils.HandlerUtilsKt;

import kotlin.jvm.functions.Function0;

import app.style.FlaggedRef;

import app.render.Releasable;

import app.waveform.AssetView;

import handlers.HomeRef;

import app.media.ToastUtil;

public final class g1_2 implements Runnable {

    public final int a;

    public final Object b;

    /**
     * The target comes first and the kind second, as in g0_2.
     */
    public g1_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
        switch (this.a) {
            case 0:
                // For kind 0, b is the SurfaceRequest itself.
                SurfaceRequest.e((SurfaceRequest) this.b);
                return;
            case 1:
                AudioTextToSpeechPanelFragment audioTextToSpeechPanelFragment = ((AudioTextToSpeechPanelFragment.SpeechCallback) this.b).outer;
                // -1 means nothing is chosen yet. The first pending item is enabled and its
                // speaker id becomes styleIndex. This needs the list to be non-empty and the id to
                // parse as a decimal int, or parseInt throws NumberFormatException.
                if (audioTextToSpeechPanelFragment.styleIndex == -1) {
                    ((FlaggedRef) audioTextToSpeechPanelFragment.pendingItems.get(0)).enabled = true;
                    audioTextToSpeechPanelFragment.styleIndex = Integer.parseInt(((FlaggedRef) audioTextToSpeechPanelFragment.pendingItems.get(0)).holder.name);
                }
                LoadingIndicatorView loadingIndicatorView = audioTextToSpeechPanelFragment.loadingView;
                if (loadingIndicatorView != null) {
                    // firstRun is cleared only when an indicator exists.
                    audioTextToSpeechPanelFragment.firstRun = false;
                    // When the indicator exists, firstRun is cleared before a is called on it.
                    loadingIndicatorView.a();
                }
                View view = audioTextToSpeechPanelFragment.bottomLayout;
                if (view != null) {
                    // The bottom layout is shown whether or not a loading indicator existed.
                    view.setVisibility(View.VISIBLE);
                }
                // An existing adapter is only refreshed. Without one, bindAiTypeList builds it
                // from the pending items.
                RecyclerView.Adapter adapter = audioTextToSpeechPanelFragment.aiTypeAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    audioTextToSpeechPanelFragment.bindAiTypeList(audioTextToSpeechPanelFragment.pendingItems);
                    return;
                }
            case 2:
                ((AssetView) this.b).invalidate();
                return;
            case 3:
                HomeRef homeRef = (HomeRef) this.b;
                HomeActivity homeActivity = homeRef.activity;
                // Both calls go through v0 on the activity held by the HomeRef, i first and then
                // h.
                homeActivity.v0.i();
                homeActivity.v0.h();
                return;
            case 4:
                // b is a ScriptableEffect (posted by its release); its Releasable side is called.
                ((Releasable) this.b).release();
                return;
            case 5:
                ((VideoCropView) this.b).invalidate();
                return;
            case 6:
                VideoClipsActivity videoClipsActivity = ((VideoClipsActivity.c) this.b).this$0;
                VideoClipsPlayFragment videoClipsPlayFragment = videoClipsActivity.R0;
                // O is called only when the play fragment exists, but the toast is shown in every
                // case.
                if (videoClipsPlayFragment != null) {
                    videoClipsPlayFragment.O();
                }
                ToastUtil.show(videoClipsActivity, R.string.result_illegal);
                ToastUtil.cancel();
                return;
            case 7:
                ((com.tools.common.PendingAction) this.b).perform();
                return;
            case 9:
                // Kinds 9 and 10 each forward b to a static helper.
                ReadMenu.k((ViewReadMenuBinding) this.b);
                return;
            case 10:
                AutoReadDialog.G((AutoReadDialog) this.b);
                return;
            default:
                // Kind 8, kinds above 10 and negative kinds all land here, so b must be a
                // Function0 for them.
                HandlerUtilsKt.a((Function0) this.b);
                return;
        }
    }
}
