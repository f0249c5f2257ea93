/*
 * Forwards an error to the optional callback, then records timing events under the video-selection
 * event name, measured from startTimeMillis and tagged with requestId.
 */
package ai.task;

import app.beauty.ResultCallback2;
import app.beauty.SegmentationHolder;
import app.mivora.AiVideoSelector;

public final class ErrorReporter implements ErrorListener {
  public final SegmentationHolder tracker;
  public final ResultCallback2 listener;
  public final long startTimeMillis;
  public final String requestId;

  public ErrorReporter(
      SegmentationHolder tracker,
      AiVideoSelector.CallbackAdapter listener,
      long startTimeMillis,
      String requestId) {
    this.tracker = tracker;
    this.listener = listener;
    this.startTimeMillis = startTimeMillis;
    this.requestId = requestId;
  }

  @Override
  public final void reportError(int code, String message) {
    ResultCallback2 l = listener;
    if (l != null) {
      l.onError(code, message);
    }

    String rid = requestId;
    long start = startTimeMillis;

    // Only 20105 and 20101 add a cost event, with code "05" or "01". Every code, these included,
    // then goes to ModelDownloadEvent.report with false.
    if (code == 20105) {
      long cost = System.currentTimeMillis() - start;
      com.bytedance.apm.common.utility.c.Z0(cost, rid, "AiVideoSelection_AiVideoSelection", "05");
    } else if (code == 20101) {
      long cost = System.currentTimeMillis() - start;
      com.bytedance.apm.common.utility.c.Z0(cost, rid, "AiVideoSelection_AiVideoSelection", "01");
    }

    ModelDownloadEvent.report(start, "AiVideoSelection_AiVideoSelection", false);
  }
}
