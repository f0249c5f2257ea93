// Stands in for the Huawei Video Editor UI's preview view model (the editor's play head).
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel;

import androidx.lifecycle.ViewModel;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;


public class EditPreviewViewModel extends ViewModel {

    /** Current time of the preview, in ms. */
    public long currentTime;

    /** The timeline of the editor in use. */
    protected static HVETimeLine timeLine;

    /** The timeline of the editor in use, or null. */
    public static HVETimeLine v() {
        return timeLine;
    }

    /** Moves the preview to time (ms). */
    public void z(long time) {
        currentTime = time;
    }

    /** Refreshes the preview at time (ms). */
    public void G(long time) {
        currentTime = time;
    }

    /** The asset selected on the timeline; null for none. */
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset selectedAsset;

    /** The asset selected on the timeline, or null. */
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset r() {
        return selectedAsset;
    }

    /** The selected asset's uuid (empty: none). */
    public void L(String uuid) {
    }

    /** The selected asset of the main lane, or null. */
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset q() {
        return selectedAsset;
    }

    /** Refreshes the preview (R) and the track lanes (C) after an AI task changed the timeline; the stand-in draws neither. */
    public void R() {
    }

    public void C() {
    }

    /** Refreshes the track lanes after a change of the timeline; the stand-in draws none. */
    public void E() {
    }

    /** Plays the span from start to end (ms): the stand-in moves the play head to start. */
    public void x(long start, long end) {
        currentTime = start;
    }

    /** Moves the play head to time (ms), then runs done. */
    public void C(long time, Runnable done) {
        currentTime = time;
        done.run();
    }

    /** The code of the last AI task error. */
    public final androidx.lifecycle.MutableLiveData<Integer> J = new androidx.lifecycle.MutableLiveData<>();
    /** The effect chosen on the timeline, or null: the selected asset here. */
    public Object t() {
        return selectedAsset;
    }

    /** The span last played by A (ms). */
    public static long playStart;
    public static long playEnd;

    /** Plays the span from start to end (ms); the stand-in keeps it. */
    public static void A(long start, long end) {
        playStart = start;
        playEnd = end;
    }

    /** Pauses the preview; nothing plays here. */
    public void P() {
    }

    /** Stops the animation preview; nothing plays here. */
    public void y() {
    }

    /** The reverse's progress (R_2, percent), each change told by x (2), and its outcome (a string id). */
    public int R_2;
    public final androidx.lifecycle.MutableLiveData<Integer> x = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Integer> reverseResult = new androidx.lifecycle.MutableLiveData<>();
    /** Hears how reversing a clip ended: reversed, restored to its original, or failed. */
    public interface Callback {
        void onReversed();

        void onRestored();

        void onFailed();
    }
}
