/*
 * Runs one of five deferred tasks chosen by the kind, with b and c cast in each branch. Kind 2
 * maps a dubbing error id to a localized message, shows it as a toast and then restores the
 * text-to-speech panel's audition controls. Kind 3 passes a word asset to the menu for editing and
 * then re-passes a pending selection if one exists. Kinds 0 and 4 forward to static helpers, and
 * kind 1 does nothing.
 */
package androidx.camera.core;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditData;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;

import elnetro.DubbingError;

import io.legado.app.ui.book.read.page.PageView;
import io.legado.app.ui.book.read.page.entities.TextPage;

import menu.FrameRenderer;

import util.ToastMaker;

public final class h1_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Values are stored unchecked; a wrong pairing of kind and payloads shows up only as a
     * ClassCastException in run.
     */
    public h1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
        switch (this.a) {
            case 0:
                // Here b is the listener and c the info, in the order SurfaceRequest.c takes them.
                SurfaceRequest.c((SurfaceRequest.TransformationInfoListener) this.b,
                        (SurfaceRequest.TransformationInfo) this.c);
                return;
            case 1:
                // media3's own surface hand-over: SphericalGLSurfaceView posts it
                // itself, so nothing is left to do here.
                return;
            case 2:
                AudioTextToSpeechPanelFragment.SpeechCallback panelCallback = (AudioTextToSpeechPanelFragment.SpeechCallback) this.b;
                DubbingError dubbingError = (DubbingError) this.c;
                AudioTextToSpeechPanelFragment fragment = panelCallback.outer;
                // getActivity returns null for a fragment that is not attached, and then
                // there is nothing to show.
                Context context = fragment.getActivity();
                if (context == null) {
                    return;
                }
                // Every case below assigns msg, so the null starting value never reaches the
                // toast.
                String msg = null;
                // Ids outside the listed set, for example 11308 or 0, fall to the generic
                // text_to_audio_error string.
                switch (dubbingError.errorId) {
                    case 11301:
                        msg = context.getResources().getString(R.string.text_to_audio_error_1);
                        break;
                    case 11302:
                        msg = context.getResources().getString(R.string.text_to_audio_error_2);
                        break;
                    case 11303:
                        msg = context.getResources().getString(R.string.text_to_audio_error_3);
                        break;
                    case 11304:
                        msg = context.getResources().getString(R.string.text_to_audio_error_4);
                        break;
                    case 11305:
                        msg = context.getResources().getString(R.string.text_to_audio_error_5);
                        break;
                    case 11306:
                        msg = context.getResources().getString(R.string.text_to_audio_error_6);
                        break;
                    case 11307:
                        msg = context.getResources().getString(R.string.text_to_audio_error_7);
                        break;
                    case 11398:
                        msg = context.getResources().getString(R.string.text_to_audio_error_8);
                        break;
                    case 11399:
                        msg = context.getResources().getString(R.string.text_to_audio_error_9);
                        break;
                    case 2002:
                        msg = context.getResources().getString(R.string.error_2002);
                        break;
                    case 80005:
                        msg = context.getResources().getString(R.string.error_80005);
                        break;
                    default:
                        msg = context.getResources().getString(R.string.text_to_audio_error);
                        break;
                }
                // The message was resolved through the activity, but the toast is built with
                // fragment.getContext().
                ToastMaker.makeText(fragment.getContext(), msg).show();
                // After the toast, the audition button gets its text back and is re-enabled, the
                // stop button is hidden, the view model is reset, and the loading indicator and
                // popup are closed.
                fragment.auditionText.setText(fragment.getResources().getString(R.string.lag_audition));
                fragment.auditionText.setEnabled(true);
                fragment.closeButton.setVisibility(View.GONE);
                fragment.viewModel.t(0, false);
                // As in g1_2 kind 1, firstRun is cleared only when an indicator exists.
                if (fragment.loadingView != null) {
                    fragment.firstRun = false;
                    fragment.loadingView.a();
                }
                PopupWindow popupWindow = fragment.aiTypePopup;
                // The popup is dismissed only when it exists and is showing.
                if (popupWindow != null && popupWindow.isShowing()) {
                    fragment.aiTypePopup.dismiss();
                }
                return;
            case 3:
                FrameRenderer frameRenderer = (FrameRenderer) this.b;
                HVEWordAsset hVEWordAsset = (HVEWordAsset) this.c;
                MenuFragment menuFragment = frameRenderer.fragment;
                // The WORD edit data is passed on first. Only then, if l.p is set, is it handed to
                // l.q.
                menuFragment.p.b(new MaterialEditData(hVEWordAsset, MaterialEditData.MaterialType.WORD));
                if (menuFragment.l.p != null) {
                    menuFragment.l.q(menuFragment.l.p);
                }
                return;
            default:
                // Kind 4 and every unlisted kind land here, with b as the PageView and c as the
                // page.
                PageView.a((PageView) this.b, (TextPage) this.c);
                return;
        }
    }
}
