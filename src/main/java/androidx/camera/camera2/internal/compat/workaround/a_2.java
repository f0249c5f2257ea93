/*
 * One adapter class implements many single-method callback interfaces, and each instance holds a
 * target object b and an int selector a. The interface method the caller invokes decides what type
 * b is cast to, so an instance must wrap a target that matches the interface it is registered
 * under, or the cast throws ClassCastException. Only invoke and onActivityResult read the
 * selector, and they branch on it to choose among several targets. Most callbacks forward straight
 * to the target, while d(int) and onCancel carry their own guard logic.
 */
package androidx.camera.camera2.internal.compat.workaround;

import aitask.AiTask;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.cast.CastPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.exoplayer2.q0_2;
import com.google.android.exoplayer2.s0_2;
import com.google.android.exoplayer2.x_2;
import com.huawei.hms.audioeditor.ui.common.widget.dialog.ConfirmDialog;
import com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar;
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.engine.ai.u_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasColor2Adapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.ColorCutoutFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.EditMenuContentLayout;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.j_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.l_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar;

import common.EglHelper;

import dialog.CompletionDialog;

import io.legado.app.ui.book.read.BaseReadBookActivity;
import io.legado.app.ui.book.read.config.BgTextConfigDialog;
import io.legado.app.ui.book.read.config.SpeakEngineDialog;
import io.legado.app.ui.book.toc.TocActivity;
import io.legado.app.ui.file.HandleFileContract;

import menus.MenuItem;

public final class a_2 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, EglHelper.BalanceListener, ConfirmDialog.a_2, AudioVerticalSeekBar.a_2, CompletionDialog.ResultListener, CanvasColor2Adapter.a_2, MySeekBar.a_2, MenuAdapter.a_2, HuaweiVideoEditor.e, ActivityResultCallback {

    // Selects which of the callbacks this adapter serves.
    public final int a;

    /**
     * Target of every callback, cast to whatever type that callback expects; it is final, so one
     * instance always serves the same object.
     */
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    /**
     * Casts b to AudioBalancePanelFragment, runs its L(), and only then stores the new value i in
     * k.s.
     */
    @Override
    public final void a(int i) {
        AudioBalancePanelFragment audioBalancePanelFragment = (AudioBalancePanelFragment) this.b;
        int i2 = AudioBalancePanelFragment.Y;
        audioBalancePanelFragment.L();
        audioBalancePanelFragment.k.s = i;
    }

    /**
     * Future resolver: passes the wrapped WaitForRepeatingRequestStart and the completer to its
     * static a, and returns that call's result as the resolver's tag object.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) this.b, completer);
    }

    /**
     * The int reaches r.N as a decimal string; p.h() runs only when o.k is 1 or 2, and any other
     * value leaves p untouched.
     */
    @Override
    public final void b(int i) {
        ColorCutoutFragment colorCutoutFragment = (ColorCutoutFragment) this.b;
        colorCutoutFragment.r.N(String.valueOf(i));
        int i2 = colorCutoutFragment.o.k;
        if (i2 == 1) {
            colorCutoutFragment.p.h();
        } else if (i2 == 2) {
            colorCutoutFragment.p.h();
        }
    }

    /**
     * ListenerSet event: selector 1 goes to CastPlayer, 2 to SimpleBasePlayer with a state, and 3
     * to DefaultAnalyticsCollector with an event time; any other selector, including 0, takes the
     * default branch, and obj is always the listener being notified.
     */
    @Override
    public final void invoke(Object obj) {
        int i = this.a;
        Object obj2 = this.b;
        switch (i) {
            case 1:
                CastPlayer.a((CastPlayer) obj2, (Player.Listener) obj);
                return;
            case 2:
                SimpleBasePlayer.J((SimpleBasePlayer.State) obj2, (Player.Listener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) obj2, (AnalyticsListener) obj);
                return;
            default:
                q0_2 source = (q0_2) obj2;
                s0_2.b_2 listener = (s0_2.b_2) obj;
                int i2 = x_2.H;
                listener.e(source.i.d);
                return;
        }
    }

    /**
     * Selectors 12, 13 and 14 route the file result to BaseReadBookActivity, BgTextConfigDialog
     * and SpeakEngineDialog; every other value goes to TocActivity, and a non-TocActivity target
     * then fails on the cast.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i = this.a;
        Object obj2 = this.b;
        switch (i) {
            case 12:
                BaseReadBookActivity.handleFileResult((BaseReadBookActivity) obj2, (HandleFileContract.Result) obj);
                return;
            case 13:
                BgTextConfigDialog.handleFileResult((BgTextConfigDialog) obj2, (HandleFileContract.Result) obj);
                return;
            case 14:
                SpeakEngineDialog.handleFileResult((SpeakEngineDialog) obj2, (HandleFileContract.Result) obj);
                return;
            default:
                TocActivity.handleFileResult((TocActivity) obj2, (HandleFileContract.Result) obj);
                return;
        }
    }

    /**
     * Takes the asset in the fragment's D field and, if it has an engine in N, sets the engine's
     * d_3 to false and flags its current AiTask as cancelled; a null engine or task is skipped.
     */
    @Override
    public final void onCancel() {
        com.huawei.hms.videoeditor.sdk.asset.d asset = (com.huawei.hms.videoeditor.sdk.asset.d) ((AiHairFragment) this.b).D;
        // getClass() throws NullPointerException when D is null, and since that happens before the
        // try, the exception reaches the caller; inside the try any Throwable is only logged.
        asset.getClass();
        try {
            u_2 engine = asset.N;
            if (engine != null) {
                engine.d_3 = false;
                AiTask task = engine.c;
                if (task != null) {
                    task.cancelled = true;
                }
            }
        } catch (Throwable th) {
            EditorLog.error(th.getMessage());
        }
    }

    /**
     * Menu click: returns at once when the item list h is null or i is not below its size.
     */
    @Override
    public final void d(int i) {
        EditMenuContentLayout editMenuContentLayout = (EditMenuContentLayout) this.b;
        if (editMenuContentLayout.h == null || i >= editMenuContentLayout.h.size()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Debounce: a click less than 500 ms after the last accepted one is dropped, for example q
        // at 10000 and now at 10400 gives 400, so the method returns. q is updated only when a
        // listener is attached.
        if (currentTimeMillis - editMenuContentLayout.q < 500) {
            return;
        }
        MenuItem menuItem = (MenuItem) editMenuContentLayout.h.get(i);
        EditMenuContentLayout.a_2 clickListener = editMenuContentLayout.n;
        if (clickListener != null) {
            // Stamping q before the MenuFragment checks means that a click MenuFragment later
            // rejects still starts a new 500 ms window.
            editMenuContentLayout.q = currentTimeMillis;
            MenuFragment menuFragment = ((l_2) clickListener).a;
            if (menuFragment.d == null || menuFragment.d.isFinishing() || menuFragment.d.isDestroyed()) {
                return;
            }
            // N() runs on the activity before the 150 ms throttle, so even a throttled click
            // reaches it.
            menuFragment.d.N();
            // MenuFragment's own throttle: calls within 150 ms of its v timestamp end here, and v
            // is refreshed only when a call passes.
            if (System.currentTimeMillis() - menuFragment.v < 150) {
                return;
            }
            menuFragment.v = System.currentTimeMillis();
            if (menuFragment.o != null) {
                j_2.b_2.a.d(0);
            }
        }
    }

    /**
     * Posts true to the view model's x LiveData when the fragment's s is set; postValue delivers
     * the value to observers on the main thread, so this callback may arrive on any thread.
     */
    @Override
    public final void onSeekFinished() {
        MaterialEditViewModel materialEditViewModel = ((VideoClipsPlayFragment) this.b).s;
        if (materialEditViewModel != null) {
            materialEditViewModel.x.postValue(Boolean.TRUE);
        }
    }

    /**
     * A true value starts AudioExportActivity from the clips activity; a false value calls its I()
     * instead.
     */
    @Override
    public final void a(boolean z) {
        AudioClipsActivity audioClipsActivity = (AudioClipsActivity) this.b;
        int i = AudioClipsActivity.Q0;
        if (z) {
            audioClipsActivity.startActivity(new Intent(audioClipsActivity, AudioExportActivity.class));
        } else {
            audioClipsActivity.I();
        }
    }
}
