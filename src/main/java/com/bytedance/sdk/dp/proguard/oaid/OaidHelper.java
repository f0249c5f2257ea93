/*
 * Receives the device's OAID from DeviceManager and stores it off the calling thread. Each call to
 * registerOaidObserver adds one observer. A non-empty loaded id goes through saveOaid, which drops
 * empty strings and queues a SaveTask on TaskExecutor, and the task writes the id to OaidStore
 * when it runs.
 */
package com.bytedance.sdk.dp.proguard.oaid;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.IOaidObserver;
import com.bytedance.sdk.dp.proguard.task.Task;
import com.bytedance.sdk.dp.proguard.task.TaskExecutor;
import com.bytedance.sdk.dp.utils.DeviceManager;
import com.bytedance.sdk.dp.utils.OaidStore;

public class OaidHelper {

    public static void saveOaid(String oaid) {
        update(oaid);
    }

    private static void update(String oaid) {
        if (TextUtils.isEmpty(oaid)) {
            return;
        }
        TaskExecutor.getInstance().execute(new SaveTask(oaid));
    }

    public static void registerOaidObserver() {
        try {
            // Exceptions from registering and from the callback are caught and dropped, so
            // failures never reach the caller.
            DeviceManager.getInstance().addOaidObserver(new IOaidObserver() {
                @Override
                public void onOaidLoaded(@NonNull Oaid ids) {
                    try {
                        if (!TextUtils.isEmpty(ids.id)) {
                            saveOaid(ids.id);
                        }
                    } catch (Throwable ignored) {

                    }
                }
            });
        } catch (Throwable ignored) {

        }
    }

    public static class SaveTask extends Task {

        String oaid;

        public SaveTask(String oaid) {
            this.oaid = oaid;
        }

        @Override
        public void run() {
            // The id is checked again when the task runs, so a SaveTask built directly with an
            // empty id writes nothing.
            if (!TextUtils.isEmpty(oaid)) {
                OaidStore.setOaid(oaid);
            }
        }
    }
}
