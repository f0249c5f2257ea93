/*
 * One class implements many single-method listener interfaces, and each callback casts the stored
 * object b to the type that callback expects. An instance must therefore be registered only for
 * the interface that matches what was stored, or the cast throws ClassCastException. The int a
 * selects a branch only in invoke, is passed through to the insets helper, and serves as the
 * operation id in the parameterless callback; the other callbacks ignore it.
 */
package androidx.camera.video;

import android.os.Bundle;
import android.view.View;

import androidx.camera.core.SurfaceRequest;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.huawei.hms.audioeditor.ui.common.BaseEditFragment;
import com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.ui.common.view.ScaleBar;
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.j_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.TransitionSeekBar;
import com.huawei.hms.videoeditor.ui.mediaeditor.timelapse.TimeLapseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.timelapse.TimeLapseViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;
import com.huawei.hms.videoeditor.ui.mediaexport.view.ItemVideoRegulatorView;

import io.legado.app.utils.ViewExtensionsKt;

import media.ImageUtils;

import prompt.ConfirmDialog2;

import waveform.DownloadTask;

import widget.ValueSlider;

public final class h_2 implements SurfaceRequest.TransformationInfoListener, ListenerSet.Event, ValueSlider.Listener, AudioVerticalSeekBar.a_2, DownloadTask, TransitionSeekBar.b_2, ScaleBar.a_2, ItemVideoRegulatorView.b_2, ConfirmDialog2.Listener, OnApplyWindowInsetsListener {
    public final int a;
    public final Object b;

    public h_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void a(int i) {
        AudioBalancePanelFragment audioBalancePanelFragment = (AudioBalancePanelFragment) this.b;
        int i2 = AudioBalancePanelFragment.Y;
        audioBalancePanelFragment.L();
        audioBalancePanelFragment.k.n = i;
    }

    @Override
    public final void b(int i) {
        TimeLapseFragment timeLapseFragment = (TimeLapseFragment) this.b;
        timeLapseFragment.B.getClass();
        // The value is computed once and stored in the fragment's C before either model is
        // touched, so both models receive the same number.
        timeLapseFragment.C = ScaleBar.c(i);
        String b = timeLapseFragment.B.b(i);
        EditPreviewViewModel editPreviewViewModel = timeLapseFragment.L;
        // Each view model is updated only if it is non-null, so the fragment still records C when
        // its models are not set.
        if (editPreviewViewModel != null) {
            editPreviewViewModel.N(b);
            // postValue hands the update to LiveData for delivery on the main thread, so this
            // callback may run on any thread.
            timeLapseFragment.L.E.postValue(Integer.valueOf(timeLapseFragment.C));
        }
        TimeLapseViewModel timeLapseViewModel = timeLapseFragment.M;
        if (timeLapseViewModel != null) {
            timeLapseViewModel.o = timeLapseFragment.C;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            // Tag 1 treats b as player state sent to each player listener; any other tag treats b
            // as the event time sent to analytics listeners.
            case 1:
                SimpleBasePlayer.S((SimpleBasePlayer.State) this.b, (Player.Listener) obj);
                return;
            default:
                DefaultAnalyticsCollector.s0((AnalyticsListener.EventTime) this.b, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        Recorder.h((Recorder) this.b, transformationInfo);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Both the view supplied by the framework and the stored view are handed on, with a as an
        // extra argument.
        return ViewExtensionsKt.applyInsets((View) this.b, this.a, view, windowInsetsCompat);
    }

    @Override
    public final void a(int i, int i2) {
        BaseEditFragment editPreviewFragment = (EditPreviewFragment) this.b;
        int i3 = EditPreviewFragment.G;
        // Only the first argument reaches the preview model; the second is ignored.
        editPreviewFragment.d.w.postValue(Integer.valueOf(i));
    }

    @Override
    public final void a() {
        // Sets the AI_FUN_KEY flag to false in the store named AI_FUN, using the stored menu's a
        // field, before the fragment is created.
        ImageUtils.open(((j_2) this.b).a, "AI_FUN").editor.putBoolean("AI_FUN_KEY", false).apply();
        // The fragment is shown through the static j_2.b_2.a instance, not through the menu stored
        // in b.
        j_2 menu = j_2.b_2.a;
        int i = AiFunFragment.B;
        Bundle bundle = new Bundle();
        // The tag a travels twice: as the fragment's operate_id argument and as the first argument
        // to h.
        bundle.putInt("operate_id", this.a);
        AiFunFragment meltaLixFragment = new AiFunFragment();
        meltaLixFragment.setArguments(bundle);
        menu.h(this.a, meltaLixFragment);
    }
}
