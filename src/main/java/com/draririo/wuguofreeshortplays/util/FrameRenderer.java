package com.draririo.wuguofreeshortplays.util;

/**
 * Frame work posted to run later.
 */
public final class FrameRenderer {

    /** One piece of frame work. */
    public interface Task {
        void perform();
    }
}
