/*
 * Runnable whose field a picks one of ten actions: cases 0 to 8, plus a default that calls
 * PageDelegate.a. The actions include quitting a HandlerThread, VideoCapture and
 * VideoCaptureLegacy callbacks, a player control refresh, and resetting audio export playback to
 * zero. Others clear a preview flag, release an asset, update the down-sampling progress text, and
 * show the soft keyboard for an input panel.
 */
package androidx.camera.core;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.HandlerThread;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.video.VideoCaptureLegacy;
import androidx.media3.ui.PlayerControlView;

import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;
import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import app.media.MediaDownSampler;

import dialog.InputPanel;

import export.ExportResetListener;

import io.legado.app.ui.book.read.page.delegate.PageDelegate;

import ai.tasks.TransferControl;

import uiutil.TimeFormatter;

public final class q0_2
  implements Runnable
{
  public final int a;
  public final Object b;
  
  public q0_2(Object target, int kind)
  {
    this.a = kind;
    this.b = target;
  }
  
  @Override
  public final void run()
  {
    switch (this.a)
    {
    case 0: 
      ((HandlerThread)this.b).quitSafely();
      return;
    case 1: 
      VideoCapture.h((VideoCapture)this.b);
      return;
    case 2: 
      VideoCaptureLegacy.f((VideoCaptureLegacy)this.b);
      return;
    case 3: 
      // The posted progress update, as in m1 kind 2: the app sets no extra ad markers, so
      // clearing them only re-runs the timeline and progress update.
      ((PlayerControlView)this.b).setExtraAdGroupMarkers(null, null);
      return;
    case 4: 
      {
        ExportResetListener listener = (ExportResetListener)this.b;
        AudioExportActivity activity = listener.activity;
        // Both flags are cleared before playback is moved back to the start.
        activity.H0 = false;
        activity.I0 = false;
        MediaPlayer player = activity.A0;
        // With no MediaPlayer, playback is reset through the static HuaweiAudioEditor.o instance
        // instead of seekTo. After either path, the time label, progress bar and t0 selection are
        // all reset to zero.
        if (player == null)
        {
          HuaweiAudioEditor.o.c();
          HuaweiAudioEditor.o.g(0L);
        }
        else
        {
          player.seekTo(0);
        }
        listener.activity.r0.setText(TimeFormatter.formatTime(0L));
        listener.activity.q0.setProgress(0);
        listener.activity.t0.setSelected(false);
        return;
      }
    case 5: 
      ((EditPreviewFragment)this.b).E = false;
      return;
    case 6: 
      {
        HVEAsset asset = (HVEAsset)this.b;
        // The two instanceof checks are independent, so an asset that matches both types gets both
        // cleanups.
        if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
          ((com.huawei.hms.videoeditor.sdk.asset.d)asset).T();
        }
        if (asset instanceof TransferControl) {
          ((TransferControl)asset).release();
        }
        return;
      }
    case 7: 
      {
        MediaDownSampler sampler = (MediaDownSampler)this.b;
        // The count shows finished items out of the total. For example, 10 media items with 3
        // still pending shows "(7/10)".
        sampler.progressDialog.setMessage(sampler.activity.getString(R.string.sampling_tips) + " (" + (sampler.mediaList.size() - sampler.pendingItems.size()) + "/" + sampler.mediaList.size() + ")");
        return;
      }
    case 8: 
      {
        InputPanel panel = (InputPanel)this.b;
        Activity activity = panel.activity;
        // With no activity, nothing happens. The view is made focusable and given focus before the
        // keyboard is toggled, so the keyboard opens for inputView's window.
        if (activity != null)
        {
          panel.inputView.setFocusable(true);
          panel.inputView.setFocusableInTouchMode(true);
          panel.inputView.requestFocus();
          ((InputMethodManager)activity.getSystemService("input_method")).toggleSoftInputFromWindow(panel.inputView.getWindowToken(), 1, 0);
        }
        return;
      }
    default: 
      PageDelegate.a((PageDelegate)this.b);
      return;
    }
  }
}
