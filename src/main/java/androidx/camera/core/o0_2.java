/*
 * Runnable whose field a picks one of seven actions: cases 0 to 5, plus a default that handles
 * every other value. Each case casts b and c_3 to its own types. The cases forward an image
 * listener, an audio codec error, a DRM call, video renderer disable, a file request error, a
 * frame extractor's first I-frame load, and a canvas background bitmap.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.exoplayer2.drm.b_2;
import com.huawei.hms.network.file.api.a_2;
import com.huawei.hms.network.file.core.Constants;
import com.huawei.hms.network.file.core.FileManagerException;
import com.huawei.hms.network.file.core.f.c;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment;

import media.extract.Extractor;
import media.extract.MediaExtractorFactory;

import app.media3.VideoFrameExtractor;

import java.io.IOException;

import result.Results;

public final class o0_2
  implements Runnable
{
  public final int a;
  public final Object b;
  public final Object c_3;
  
  public o0_2(int kind, Object target, Object argument)
  {
    this.a = kind;
    this.b = target;
    this.c_3 = argument;
  }
  
  @Override
  public final void run()
  {
    // If b or c_3 does not match the types of the chosen case, the cast throws ClassCastException.
    switch (this.a)
    {
    case 0: 
      MetadataImageReader.b((MetadataImageReader)this.b, (ImageReaderProxy.OnImageAvailableListener)this.c_3);
      return;
    case 1: 
      ((AudioRendererEventListener.EventDispatcher)this.b).audioCodecError((Exception)this.c_3);
      return;
    case 2: 
      {
        b_2.a_2 event = (b_2.a_2)this.b;
        ((b_2)this.c_3).n(event.a, event.b);
        return;
      }
    case 3: 
      {
        VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher)this.b;
        DecoderCounters counters = (DecoderCounters)this.c_3;
        // disabled makes the counters' latest values visible, then tells the listener
        dispatcher.disabled(counters);
        return;
      }
    case 4: 
      {
        c fileManager = (c)this.b;
        a_2 request = (a_2)this.c_3;
        // Reports the request as failed with a Results error that carries
        // REQUEST_UPDATE_REQUEST_ERROR, passing null as the third argument.
        fileManager.b.b(request, Results.ofError(new FileManagerException(Constants.ErrorCode.REQUEST_UPDATE_REQUEST_ERROR)), null);
        return;
      }
    case 5: 
      {
        VideoFrameExtractor frameExtractor = (VideoFrameExtractor)this.b;
        String path = (String)this.c_3;
        Extractor mediaExtractor = MediaExtractorFactory.createExtractor(path);
        try
        {
          mediaExtractor.setDataSource(path);
          frameExtractor.readFormat(mediaExtractor);
          // seekState goes to 1 while the first I-frame loads. It becomes 2 if loadIFrame returns
          // 0 and 3 for any other return. If setDataSource or readFormat throws IOException,
          // seekState keeps its earlier value, because the error is only logged.
          frameExtractor.seekState = 1;
          if (frameExtractor.loadIFrame(0L, mediaExtractor) == 0) {
            frameExtractor.seekState = 2;
          } else {
            frameExtractor.seekState = 3;
          }
        }
        catch (IOException exception)
        {
          com.huawei.hms.videoeditor.sdk.util.EditorLog.error("createHmcMediaExtractor Error : " + exception.getMessage());
          return;
        }
        finally
        {
          // The extractor is released on every path, including the IOException return.
          mediaExtractor.release();
        }
        return;
      }
    default: 
      {
        CanvasBackgroundFragment.b callback = (CanvasBackgroundFragment.b)this.b;
        Bitmap bitmap = (Bitmap)this.c_3;
        CanvasBackgroundFragment.O(callback.this$0, bitmap);
        return;
      }
    }
  }
}
