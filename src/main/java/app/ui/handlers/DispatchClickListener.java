/*
 * Routes clicks from several screens through one listener. The constructor stores a target object
 * and an action number, and onClick casts the target to the type that number expects and runs that
 * action's body. A target of the wrong type for its number fails with ClassCastException only when
 * the click happens. Numbers 6 and 7 hand off to static handlers, and every other number falls to
 * the default snackbar action.
 */
package app.ui.handlers;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;
import com.huawei.hms.videoeditor.fragment.ClipFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverImageEditFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CustomCurveSpeedFragment;
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;

import popup.ClipPickDialog;
import dialogs.BaseDialog2;
import app.preload.Segment;
import app.ui.ClipOptionListener;

import io.legado.app.ui.book.toc.ChapterListFragment;
import io.legado.app.ui.widget.dynamiclayout.DynamicFrameLayout;
import io.legado.app.utils.SnackbarsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Central {@link android.view.View.OnClickListener} dispatcher: a single class whose {@code
 * actionId} selects the handler body that the click should run.
 */
public final class DispatchClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction, so each click on this instance runs the same branch.
     */
    public final int actionId;
    /**
     * Its required runtime type depends on actionId, and nothing checks it before the cast in
     * onClick.
     */
    public final Object target;

    /**
     * Arguments come as target first, then actionId.
     */
    public DispatchClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View viewClicked) {
        switch (actionId) {
            case 0:
                // audio tts: clear the text
                ((AudioTextToSpeechPanelFragment) target).contentEditText.setText("");
                return;
            case 1: {
                // dialog: run the callback, then dismiss the dialog
                BaseDialog2 dialog = (BaseDialog2) target;
                // The callback is optional; when it is null the click goes straight to dismissing.
                if (dialog.callback != null) {
                    dialog.callback.onButtonClick();
                }
                // The dismiss is guarded, so a click on a dialog that is no longer showing only
                // runs the callback.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 2: {
                // cover image: start the worker
                CoverImageEditFragment fragment = (CoverImageEditFragment) target;
                // Each click builds and starts a new worker, so two quick clicks start two
                // workers.
                new com.huawei.hms.videoeditor.ui.mediaeditor.cover.a_2(fragment).start();
                return;
            }
            case 3: {
                // custom curve speed: update the panel, then back out
                CustomCurveSpeedFragment fragment = (CustomCurveSpeedFragment) target;
                fragment.p.i();
                fragment.g.onBackPressed();
                return;
            }
            case 4: {
                // media pick: leave the inner state first, otherwise close the picker
                MediaPickActivity activity = (MediaPickActivity) target;
                // While L0 is true, a click only clears the flag and calls J(), and the activity
                // stays open. The next click, with L0 false, calls V0.c() and finishes it.
                if (activity.L0) {
                    activity.L0 = false;
                    activity.J();
                } else {
                    activity.V0.c();
                    activity.finish();
                }
                return;
            }
            case 5: {
                // clip pick: hand the chosen clip to the holding fragment, then dismiss
                ClipPickDialog dialog = (ClipPickDialog) target;
                ClipPickDialog.VideoClipsActionCallback back = dialog.actionCallback;
                if (back != null) {
                    // The cast requires the callback to be a ClipOptionListener.
                    ClipOptionListener option = (ClipOptionListener) back;
                    List<Segment> addList = new ArrayList<>();
                    ClipFragment fragment = option.fragment;
                    // With a list of size 3, positions 0 to 2 pass. Position 3, position -1, or a
                    // null or empty list adds nothing, and Q is never called.
                    if (fragment.u != null && !fragment.u.isEmpty() && option.position < fragment.u.size() && option.position >= 0) {
                        addList.add(fragment.u.get(option.position));
                        // Q receives a one-element list that holds the chosen segment.
                        fragment.Q(addList);
                    }
                }
                // Runs whatever the outcome above, including when there is no callback.
                dialog.dismiss();
                return;
            }
            case 6:
                ChapterListFragment.onViewClick((ChapterListFragment) target, viewClicked);
                return;
            case 7:
                DynamicFrameLayout.onViewClick((DynamicFrameLayout) target, viewClicked);
                return;
            default:
                // Catches every actionId other than 0 to 7, including negative ones.
                SnackbarsKt.onSnackbarActionClick((Function1) target, viewClicked);
                return;
        }
    }
}
