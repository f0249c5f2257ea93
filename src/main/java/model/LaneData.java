package model;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Saved state of a lane: its kind, start and end, whether its assets may run past their files, and
 * the data of its assets and effects.
 */
public final class LaneData {
    public Integer type;
    public Long laneStart;
    public Long laneEnd;
    public boolean unbounded;
    public CopyOnWriteArrayList assets = new CopyOnWriteArrayList();
    public CopyOnWriteArrayList effects = new CopyOnWriteArrayList();
}
