/*
 * Contract for a clip track that is given a frame target to draw into and is updated for each
 * rendered frame. Positions and lengths are in microseconds, while update takes a millisecond
 * render timestamp.
 */
package app.track;

import app.media2.FrameResult;

import app.preload.FrameTarget;

import render.RenderThread;

public interface ClipTrack {

  void attachSource(long startUs, FrameTarget target);

  long getPosition();

  void setPosition(long positionUs);

  long getLength();

  void setLength(long lengthUs);

  void setListener(RenderThread.RenderHandler listener);

  void update(long renderTimeStampMs, FrameResult frameResult);
}
