package app.media2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * 帧可用通知等待器 / Frame Available Notification Waiter.
 * 作为SurfaceTexture的OnFrameAvailableListener实现，
 * 在新帧到达时通过对象锁通知等待的线程，实现帧同步机制。
 * Implements SurfaceTexture OnFrameAvailableListener to notify waiting threads
 * via object lock when a new frame arrives, enabling frame synchronization.
 */
public final class FrameAvailableWaiter implements SurfaceTexture.OnFrameAvailableListener {
    public SurfaceTexture surfaceTexture; // 关联的SurfaceTexture对象 / Associated SurfaceTexture object
    public Surface surface; // 关联的Surface对象 / Associated Surface object
    /**
     * Only ever set to true here; clearing it is left to the waiting thread.
     */
    public boolean frameAvailable; // 帧可用标志 / Frame availability flag
    public int textureId = 0; // OpenGL纹理ID / OpenGL texture ID
    public final Object lock = new Object(); // 同步锁 / Synchronization lock

    /**
     * 帧可用回调方法 / Frame available callback method.
     * 当新帧到达时被调用，设置帧可用标志并通知等待线程。
     * Called when new frame arrives, sets frame available flag and notifies waiting threads.
     *
     * @param surfaceTexture 关联的SurfaceTexture对象 / Associated SurfaceTexture object
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Setting the flag under the same lock before notifyAll means a waiter that checks the
        // flag under this lock cannot miss a frame that arrived before it began waiting.
        synchronized (lock) {
            frameAvailable = true;
            lock.notifyAll(); // 通知所有等待线程 / Notify all waiting threads
        }
    }
}
