/*
 * Relays video-selection loader callbacks. It stores the ready analyzer in the shared
 * InitResultHolder along with the time elapsed since startTime, and forwards completion and errors
 * to the callback, which may be null.
 */
package ai.task;

import com.huawei.hms.videoeditor.ai.log.aa_2;

import app.beauty.ResultCallback;
import videoselection.kit.VideoSelectionAnalyzer;
import videoselection.kit.VideoSelectionLoader;

public final class ApkDownloadCallback implements VideoSelectionLoader.LoadCallback {
  public final InitResultHolder initResultHolder;
  public final long startTime;
  public final ResultCallback callback;

  public ApkDownloadCallback(
      InitResultHolder initResultHolder,
      long startTime,
      VideoSelectionModelCallback callback) {
    this.initResultHolder = initResultHolder;
    this.startTime = startTime;
    // The VideoSelectionModelCallback is kept as a ResultCallback, and onComplete and onError
    // reach it through that type.
    this.callback = callback;

    System.currentTimeMillis();
  }

  @Override
  public final void onDetectorReady(VideoSelectionAnalyzer result) {
    initResultHolder.initResult = result;
    long elapsed = System.currentTimeMillis() - startTime;

    aa_2.d("initialize cost:" + elapsed);
  }

  @Override
  public final void onComplete() {
    aa_2.d("video selection apk download success.");
    ResultCallback cb = callback;
    if (cb != null) {
      cb.onSuccess();
    }
  }

  @Override
  public final void onError(String error) {
    ResultCallback cb = callback;
    if (cb != null) {
      cb.onError(error);
    }
  }
}
