/*
 * Runnable whose field a picks one of eight actions: cases 0 to 6, plus a default for every other
 * value. Cases 0 to 4 forward b and c to static helpers. Case 5 warns that a recording is too
 * short, calls the fragment's P and deletes the recorded path. Case 6 dismisses the loading
 * dialog, opens the file viewer, and posts a g1_2 of kind 3 after 100 ms. The default lazily
 * builds the GL objects an image asset needs for video output, then counts down the caller's
 * latch.
 */
package androidx.camera.core;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.common.util.concurrent.m_2;
import com.google.common.util.concurrent.p_2;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioRecorderPanelFragment;
import com.huawei.hms.videoeditor.HomeActivity;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.ViewFileActivity;

import dialog.LoadingDialog;

import app.network.http.GlUtils;

import handlers.ToastHandler;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import logging.AppLogger;

import app.media2.BlendRenderer2;
import app.media2.FboRenderer;
import app.media2.RectState;
import app.media2.Transform;
import app.media2.VideoFrameRenderer;

import uiutil.ToastMaker;

import app.util3.CommonUtils;

public final class w_2
  implements Runnable
{
  public final int a;
  public final Object b;
  public final Object c;
  
  public w_2(int kind, Object target, Object argument)
  {
    this.a = kind;
    this.b = target;
    this.c = argument;
  }
  
  @Override
  public final void run()
  {
    int kind = this.a;
    Object argument = this.c;
    Object target = this.b;
    switch (kind)
    {
    case 0: 
      ImageCapture.b((ImageCapture)target, (ImageCapture.OnImageCapturedCallback)argument);
      return;
    case 1: 
      FragmentStrictMode.a((FragmentStrictMode.Policy)target, (Violation)argument);
      return;
    case 2: 
      Util.c((p_2)target, (m_2)argument);
      return;
    case 3: 
      DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher)target, (DrmSessionEventListener)argument);
      return;
    case 4: 
      VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher)target, (VideoSize)argument);
      return;
    case 5: 
      {
        AudioRecorderPanelFragment fragment = (AudioRecorderPanelFragment)target;
        String path = (String)argument;
        int panelConstant = AudioRecorderPanelFragment.E;
        Context context = fragment.getContext();
        // If the fragment has no context, the toast, P and the file deletion are all skipped.
        if (context != null)
        {
          ToastMaker.make(context, context.getResources().getString(R.string.time_to_short), 0).show();
          fragment.P();
          int empty;
          // A null or empty path sets empty to 1. Then the code only logs a warning and deletes
          // nothing.
          if ((path == null) || (path.length() == 0)) {
            empty = 1;
          } else {
            empty = 0;
          }
          if (empty != 0)
          {
            AppLogger.warn("input delFile is null");
          }
          else
          {
            File file = new File(path);
            if (!file.exists()) {
              AppLogger.warn("input delFile is not exit");
            } else if (file.isFile()) {
              FileUtil.c(context, path);
            } else {
              FileUtil.b(context, path);
            }
          }
        }
        return;
      }
    case 6: 
      {
        ToastHandler handler = (ToastHandler)target;
        String path = (String)argument;
        HomeActivity activity = handler.activity;
        LoadingDialog dialog = activity.q0;
        // The dialog is reset and dismissed only if it exists. The file viewer opens either way.
        if (dialog != null)
        {
          dialog.setProgress(0);
          activity.q0.dismiss();
        }
        ViewFileActivity.startActivity(activity, path, true);
        // The posted Runnable runs on the activity's main looper 100 ms later.
        new Handler(activity.getMainLooper()).postDelayed(new g1_2(handler, 3), 100L);
        return;
      }
    default: 
      {
        HVEImageAsset asset = (HVEImageAsset)target;
        CountDownLatch latch = (CountDownLatch)argument;
        // Lazily sets up the texture, renderers and surface used for video output
        if ((asset.A0 == null) || (asset.w0 == null))
        {
          // The order matters. The transform is created first because FboRenderer and
          // VideoFrameRenderer read its size. The FBO handle Y feeds VideoFrameRenderer, and the
          // new texture id Z feeds RectState.
          Transform transform = asset.o0 = new Transform(asset.t, asset.u);
          asset.Y = (asset.p0 = new FboRenderer(transform)).fboHandle;
          asset.Z = GlUtils.createTextureId();
          CommonUtils.newBuilder("prepareForVideo onTextureCreated id: ").append(asset.Z);
          RectState rectState = asset.z0 = new RectState(asset.Z);
          Transform currentTransform;
          asset.B0 = (asset.A0 = new VideoFrameRenderer(asset.Y, (currentTransform = asset.o0).width, currentTransform.height, rectState)).surfaceTexture;
          asset.w0 = new Surface(asset.B0);
          // On this early return the latch is still counted down, so the waiting caller is not
          // blocked. BlendRenderer2 is not built on this path.
          if (asset.B0 == null)
          {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("prepareForVideo mSurfaceTexture is null");
            latch.countDown();
            return;
          }
          Transform blendTransform = asset.o0;
          // blendMode is set to 0 on the shared transform before it is given to BlendRenderer2.
          blendTransform.blendMode = 0;
          asset.r0 = new BlendRenderer2(blendTransform);
        }
        // Counted down whether or not setup ran, so each run releases the caller's wait exactly
        // once.
        latch.countDown();
        return;
      }
    }
  }
}
