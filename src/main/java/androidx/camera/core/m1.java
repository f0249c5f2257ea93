package androidx.camera.core;

import android.content.Context;

import androidx.camera.video.Recorder;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.LegacyPlayerControlView;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import app.media.ToastUtil;

import io.legado.app.ui.book.read.page.ReadView;
import io.legado.app.utils.viewbindingdelegate.ViewBindingProperty;

import videoclips.callbacks.VideoClipsCallback;

/**
 * Runnable with eight actions chosen by a, and every value above 6 goes to ViewBindingProperty.b.
 * The type of b must match the chosen case, or the cast throws ClassCastException.
 */
public final class m1
  implements Runnable
{
  public final int a;
  public final Object b;
  
  public m1(Object target, int kind)
  {
    this.a = kind;
    this.b = target;
  }
  
  @Override
  public final void run()
  {
    int kind = this.a;
    Object target = this.b;
    switch (kind)
    {
    case 0: 
      VideoCapture.g((VideoCapture)target);
      return;
    case 1: 
      Recorder.i((Recorder)target);
      return;
    case 2: 
      // The posted progress update: the app sets no extra ad markers, so clearing them only
      // re-runs the timeline and progress update.
      ((LegacyPlayerControlView)target).setExtraAdGroupMarkers(null, null);
      return;
    case 3: 
      {
        VideoClipsCallback callback = (VideoClipsCallback)target;
        int messageId = R.string.ai_exception;
        Context context = callback.activity;
        ToastUtil.makeText(context, context.getString(messageId));
        ToastUtil.show();
        return;
      }
    case 4: 
      {
        AiFunFragment fragment = (AiFunFragment)target;
        HuaweiVideoEditor editor = fragment.r;
        HVEAsset asset = fragment.u;
        // Passes the a_6 and b_5 of asset u to editor.x, so both r and u must be set before this
        // runs.
        editor.x(asset.a_6, asset.b_5);
        return;
      }
    case 5: 
      {
        Context context = (FragmentActivity)target;
        // The message is resolved through the application context and shown with a duration of
        // 700.
        ToastUtil.makeText(context.getApplicationContext(), context.getApplicationContext().getString(R.string.result_illegal), 700);
        ToastUtil.show();
        return;
      }
    case 6: 
      ReadView.b((ReadView)target);
      return;
    default: 
      ViewBindingProperty.b((ViewBindingProperty)target);
      return;
    }
  }
}
