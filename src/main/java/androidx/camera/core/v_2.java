/*
 * Runnable whose field a picks one of seven actions: cases 0 to 5, plus a default that calls the
 * play fragment's P. Most cases forward a call or reset a UI view. Case 5 reverses a ReverseTask's
 * audio: it seeks near the end, reads one-second segments from the end backwards, and sends each
 * segment's samples to the task's encoder in reverse order, with mirrored timestamps. It then
 * counts down the encoder's doneLatch and the task's finishLatch so that waiting threads can
 * continue.
 */
package androidx.camera.core;

import android.content.Context;
import android.media.MediaCodec;

import androidx.camera.video.internal.AudioSource;

import app.codec.AudioDecoder;
import app.codec.ProgressSink;
import app.codec.ReverseTask;
import app.codec.ReverseTaskHolder;

import com.google.common.util.concurrent.ListenableFuture;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioRecorderPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment;

import app.media.ToastUtil;

import media.extract.Extractor;

import handlers.ToastHandler;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import app.util3.CommonUtils;

import app.waveform.AssetView;

public final class v_2
  implements Runnable
{
  public final int a;
  public final Object b;
  
  public v_2(Object target, int kind)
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
      ImageCapture.e((ListenableFuture)target);
      return;
    case 1: 
      AudioSource.c((AudioSource)target);
      return;
    case 2: 
      {
        AudioRecorderPanelFragment fragment = (AudioRecorderPanelFragment)target;
        fragment.n.setBackgroundResource(R.drawable.icon_recorder_touch);
        fragment.p.setText(R.string.click_recoder);
        return;
      }
    case 3: 
      ((AssetView)target).invalidate();
      return;
    case 4: 
      {
        ToastHandler handler = (ToastHandler)target;
        int messageId = com.huawei.hms.videoeditorkit.sdkdemo.R.string.ai_exception;
        Context context = handler.activity;
        ToastUtil.makeText(context, context.getString(messageId));
        ToastUtil.show();
        return;
      }
    case 5: 
      {
        ReverseTask task = (ReverseTask)target;
        AudioDecoder decoder = task.audioExtractor;
        // Without a decoder, only finishLatch is counted down, so threads waiting on the task are
        // still released.
        if (decoder != null)
        {
          // The holder is set as listener so the write loop and the finish step can cast it back
          // and reach the task's encoder.
          decoder.listener = new ReverseTaskHolder(task);
          long endTime = decoder.getDurationUs();
          long step = 1000000;
          // Seeks one second before the end. For example, a 5,000,000 µs track seeks to 4,000,000
          // µs, and segmentStart becomes the sample time the extractor lands on.
          long seekTime = endTime - step;
          Extractor extractor = decoder.extractor;
          if (extractor != null) {
            extractor.seekTo(0, seekTime);
          }
          long segmentStart = decoder.getSampleTimeUs();
          long segmentEnd = endTime;
          // Reads the audio backwards in one-second segments and passes each segment's samples in reverse order
          while (!decoder.ended)
          {
            ArrayList list = new ArrayList<>();
            int bufferSize;
            // The buffer size comes from the format's max-input-size when it is present, and is
            // 65536 otherwise.
            if (decoder.format.containsKey("max-input-size")) {
              bufferSize = decoder.format.getInteger("max-input-size");
            } else {
              bufferSize = 65536;
            }
            while (!decoder.ended)
            {
              // A new buffer is allocated for each sample, because every sample stays in the list
              // until the segment is written.
              ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
              int size = decoder.extractor.readSampleData(buffer);
              if (size >= 0)
              {
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                info.presentationTimeUs = decoder.extractor.getSampleTime();
                info.size = size;
                info.flags = decoder.extractor.getSampleFlags();
                decoder.extractor.hasSamples();
                AudioDecoder.OutputBuffer sample = new AudioDecoder.OutputBuffer(0);
                sample.data = buffer;
                sample.info = info;
                list.add(sample);
              }
              // Reading stops at end of stream, or once the extractor's sample time reaches
              // segmentEnd, so one segment is collected at a time.
              if ((size < 0) || (decoder.extractor.getSampleTime() >= segmentEnd)) {
                break;
              }
            }
            for (int i = list.size() - 1; i >= 0; i--)
            {
              MediaCodec.BufferInfo sampleInfo = ((AudioDecoder.OutputBuffer)list.get(i)).info;
              // Mirrors the time against the track end. With endTime 5,000,000 µs, a sample at
              // 4,200,000 µs becomes 800,000 µs, so the last audio is written first.
              sampleInfo.presentationTimeUs = endTime - sampleInfo.presentationTimeUs;
              AudioDecoder.ErrorListener listener = decoder.listener;
              if (listener != null)
              {
                ByteBuffer data = ((AudioDecoder.OutputBuffer)list.get(i)).data;
                MediaCodec.BufferInfo dataInfo = ((AudioDecoder.OutputBuffer)list.get(i)).info;
                ReverseTaskHolder holder = (ReverseTaskHolder)listener;
                ProgressSink encoder = holder.task.encoder;
                if (encoder == null)
                {
                  com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("encoder null return");
                }
                else
                {
                  try
                  {
                    encoder.writeSampleData(data, dataInfo);
                  }
                  catch (IllegalStateException | IllegalArgumentException exception)
                  {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error(CommonUtils.newBuilder("write audio data error ").append(exception.getLocalizedMessage()).toString());
                    // When a write fails, notifyProgress is skipped for that sample and the loop
                    // moves on to the next one.
                    continue;
                  }
                  holder.task.notifyProgress(false);
                }
              }
            }
            list.clear();
            // The next seek goes one second before the current segment start and is clamped at
            // zero. For example, a start of 500,000 µs gives -500,000, which is clamped to 0.
            long nextSeek = segmentStart - step;
            if (nextSeek < 0L) {
              nextSeek = 0L;
            }
            Extractor currentExtractor = decoder.extractor;
            if (currentExtractor != null) {
              currentExtractor.seekTo(0, nextSeek);
            }
            // Stops when the seek left the start unchanged or the segment just written began at
            // zero, so the loop ends after the first second of audio.
            if ((segmentStart == decoder.getSampleTimeUs()) || (segmentStart == 0L)) {
              break;
            }
            long nextStart = decoder.getSampleTimeUs();
            // Slides the window back, so the old start becomes the new end.
            segmentEnd = segmentStart;
            segmentStart = nextStart;
          }
          AudioDecoder.ErrorListener listener = decoder.listener;
          if (listener != null)
          {
            // completed is false if the decoder reached its end. failed is ORed with !completed,
            // so a failure recorded earlier is kept.
            boolean completed = !decoder.ended;
            ReverseTaskHolder holder = (ReverseTaskHolder)listener;
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("audioReverse finish " + completed);
            ReverseTask owner = holder.task;
            owner.failed = owner.failed || !completed;
            ProgressSink audioEncoder = owner.encoder;
            if (audioEncoder != null)
            {
              // The encoder's doneLatch is counted down before finishLatch. Both are released
              // whatever the completion state.
              CountDownLatch latch = audioEncoder.doneLatch;
              if (latch != null) {
                latch.countDown();
              }
            }
            owner.finishLatch.countDown();
          }
          // The decoder is released only after the latches are signalled.
          decoder.release();
          return;
        }
        task.finishLatch.countDown();
        return;
      }
    default: 
      {
        VideoClipsPlayFragment fragment = ((VideoClipsActivity)target).R0;
        // R0 may be null, and then nothing happens.
        if (fragment != null) {
          fragment.P();
        }
        return;
      }
    }
  }
}
