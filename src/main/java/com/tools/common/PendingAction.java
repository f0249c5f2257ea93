package com.tools.common;

/**
 * A measuring tool's action run later on the UI thread.
 */
public interface PendingAction {
    void perform();
}
