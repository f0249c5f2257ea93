/*
 * Adapts one stored object to many callback interfaces: each interface method casts the stored
 * object to the type it expects and forwards the event to it. An instance therefore works only for
 * the interface its creator handed it to. The int selector is read only in invoke, where it picks
 * between two listener-notification forms, and every other method ignores it. The handlers cover
 * seek-bar values, a speed-change confirmation, a throttled menu click, a database cleanup step,
 * an activity result and a preference write.
 */
package androidx.camera.video.internal.encoder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import android.widget.Toast;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import app.media.PrefsProvider;
import app.media.ToastUtil;

import cn.hutool.core.map.TableMap;

import com.google.android.exoplayer2.q0_2;
import com.google.android.exoplayer2.s0_2;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainHorizontalScrollView;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.AudioSpeedFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.EditMenuContentLayout;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.l_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;
import com.huawei.hms.videoeditorkit.sdkdemo.R$string;

import picker.ItemPicker;

import io.legado.app.ui.book.import_.local.ImportBookActivity;
import io.legado.app.ui.file.HandleFileContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import eventstore.LogEventStore;

import dialog.ConfirmDialog2;

import menu.MenuItem;

public final class a_2 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, AsyncFunction, cn.hutool.core.lang.f, LogEventStore.Function, ItemPicker.Listener, AudioVerticalSeekBar.a_2, MainHorizontalScrollView.b_2, ConfirmDialog2.Listener, MySeekBar.a_2, MySeekBar.c, MenuAdapter.a_2, ActivityResultCallback {
    /**
     * Selector read only by invoke: 1 notifies a player listener from a state, and any other value
     * takes the default branch.
     */
    public final int a;
    /**
     * Target of every callback; each method casts it to its own type, so a call through the wrong
     * interface fails with a ClassCastException.
     */
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void a(int i) {
        // L() runs on the fragment before the new value i is stored into k.q.
        AudioBalancePanelFragment fragment = (AudioBalancePanelFragment) this.b;
        fragment.L();
        fragment.k.q = i;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        // Passes the stored future and the incoming value to SimpleBasePlayer.b0 and returns its
        // future unchanged.
        return SimpleBasePlayer.b0((ListenableFuture) this.b, obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // CallbackToFutureAdapter uses the returned object as the debug tag of the future it
        // builds.
        return EncodedDataImpl.a((AtomicReference) this.b, completer);
    }

    @Override
    public final void b(int i) {
        AiHairFragment fragment = (AiHairFragment) this.b;
        fragment.F = i;
        // Concatenating with an empty string turns the value into its decimal text, so 7 is shown
        // as "7".
        fragment.B.N("" + i);
        String s = fragment.E;
        fragment.O(fragment.F, s, true);
    }

    @Override
    public final void c(boolean z) {
        AudioSpeedFragment fragment = (AudioSpeedFragment) this.b;
        // The speed is applied only when z is false; when z is true only the label update at the
        // end runs.
        if (!z) {
            float speed = fragment.o;
            HVEAsset asset = fragment.p;
            // Only video assets go through the lane step; a null asset or any other type goes
            // straight to the editor refresh below.
            if (asset != null && asset.getType() == HVEAsset.HVEAssetType.VIDEO) {
                if (EditPreviewViewModel.v() != null) {
                    List<com.huawei.hms.videoeditor.sdk.lane.c> lanes = EditPreviewViewModel.v().x();
                    if (!lanes.isEmpty()) {
                        // f_3 is used as the lane index, so an index at or past the list size
                        // makes get throw.
                        com.huawei.hms.videoeditor.sdk.lane.c lane = lanes.get(fragment.p.f_3);
                        if (lane != null) {
                            // A true result from J refreshes the editor at the asset's a_6 and b_5
                            // values; false shows the short failure toast instead.
                            if (lane.J(speed, fragment.p.e_3)) {
                                HuaweiVideoEditor editor = fragment.l.i();
                                if (editor != null) {
                                    HVEAsset current = fragment.p;
                                    editor.x(current.a_6, current.b_5);
                                }
                            } else {
                                Context context = fragment.g;
                                ToastUtil.makeText(context, context.getString(R$string.set_seeped_fail), Toast.LENGTH_SHORT);
                                ToastUtil.show();
                            }
                        }
                    }
                }
            }
            // Runs whenever z is false, whether the lane step above was skipped, succeeded or
            // failed.
            HuaweiVideoEditor editor = fragment.f_3.i();
            if (editor != null) {
                HVEAsset current = fragment.p;
                editor.x(current.a_6, current.b_5);
            }
        }
        // The label shows the speed when z is true (1.5f gives "1.5") and is cleared to an empty
        // string when z is false.
        fragment.l.N(z ? "" + fragment.o : "");
    }

    @Override
    public final void d(int i) {
        EditMenuContentLayout layout = (EditMenuContentLayout) this.b;
        ArrayList items = layout.g;
        // The click is dropped when the item list is null or i is not below its size.
        if (items != null && i < items.size()) {
            long currentTimeMillis = System.currentTimeMillis();
            // Ignores clicks that come within 500 ms of the last handled one.
            if (currentTimeMillis - layout.p >= 500L) {
                MenuItem item = (MenuItem) layout.g.get(i);
                EditMenuContentLayout.a_2 listener = layout.n;
                if (listener != null) {
                    // The time is recorded only when a listener exists, so an unheard click does
                    // not start the 500 ms window; with the last click at 1000 ms, a click at 1400
                    // is dropped and one at 1500 passes.
                    layout.p = currentTimeMillis;
                    ((l_2) listener).a(item);
                }
            }
        }
    }

    @Override
    public final boolean e(Object obj) {
        // The stored object is passed first and the candidate second.
        return TableMap.c(this.b, obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 1:
                SimpleBasePlayer.E((SimpleBasePlayer.State) this.b, (Player.Listener) obj);
                return;
            default:
                // Default branch for any selector other than 1: passes field f of the stored state
                // to the listener's d method.
                q0_2 state = (q0_2) this.b;
                ((s0_2.b_2) obj).d(state.f);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Forwards the file-picker result to the activity's static handler.
        ImportBookActivity.handleFileResult((ImportBookActivity) this.b, (HandleFileContract.Result) obj);
    }

    @Override
    public final Object apply_2(Object obj) {
        LogEventStore store = (LogEventStore) this.b;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Deletes every row of the dropped-event table, then stores the clock's current time as
        // the last upload time, written into the SQL text as a number.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        // The step yields no value to its caller.
        return null;
    }

    @Override
    public final void a() {
        Context activity = (VideoClipsActivity) this.b;
        // Stores true under TIME_LAPSE_KEY in the TIME_LAPSE preferences, reached through the
        // application context.
        PrefsProvider.getInstance(activity.getApplicationContext(), "TIME_LAPSE").putBoolean("TIME_LAPSE_KEY", true);
    }
}
