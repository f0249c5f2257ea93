/*
 * Thread that runs its own Android Looper so work can be posted to it. run prepares the looper and
 * builds a Handler with LooperMessageCallback. Only after that does it release readyLatch, so
 * getHandler blocks each caller until the handler exists. quit2 stops the looper at once and drops
 * pending messages, while quitSafely2 lets messages already due be handled first. Both clear the
 * handler field, so a second quit call does nothing.
 */
package app.preload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.concurrent.CountDownLatch;

public final class ExportLooperThread extends Thread {
    public Handler handler;
    public final CountDownLatch readyLatch = new CountDownLatch(1);

    public ExportLooperThread(String name) {
        super(name);
    }

    public static final class LooperMessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(@NonNull Message message) {
            // Messages with what == 1 carry a Runnable to run on this looper.
            if (message.what == 1 && (message.obj instanceof Runnable)) {
                ((Runnable) message.obj).run();
            }
            // Returning true marks every message as handled, so the Handler's own handleMessage is
            // never reached.
            return true;
        }
    }

    public final void quit2() {
        if (this.handler != null) {
            EditorLog.info("close");
            this.handler.getLooper().quit();
            this.handler = null;
        }
    }

    public final void quitSafely2() {
        if (this.handler != null) {
            EditorLog.info("closeSafely begin");
            this.handler.getLooper().quitSafely();
            EditorLog.info("closeSafely end");
            this.handler = null;
        }
    }

    /**
     * Returns null when the waiting thread is interrupted. It also returns null after either quit
     * method has cleared the field.
     */
    public final Handler getHandler() {
        try {
            readyLatch.await();
        } catch (InterruptedException e) {
            EditorLog.error("getHandler exception: " + e.getMessage());
            return null;
        }
        return handler;
    }

    @Override
    public final void run() {
        Looper.prepare();
        if (Looper.myLooper() == null) {
            return;
        }
        handler = new Handler(Looper.myLooper(), new LooperMessageCallback());
        readyLatch.countDown();
        Looper.loop();
    }
}
