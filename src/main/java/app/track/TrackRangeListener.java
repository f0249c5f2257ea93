/*
 * Receives an int range, a source bound at a microsecond offset, and release.
 */
package app.track;

import app.preload.FrameTarget;

public interface TrackRangeListener {

  void setRange(int start, int end);

  void bindSource(long offsetUs, FrameTarget target);

  void release();
}
