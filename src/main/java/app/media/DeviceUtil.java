package app.media;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Device capacity checks for the editor's lane limits.
 */
public final class DeviceUtil {

    /**
     * Whether the device's memory in MB is at most thresholdMb (the app counts 4096 MB and less as
     * a low-memory device). An unreadable memory size counts as below.
     */
    public static boolean isBelowThreshold(int thresholdMb, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return (info.totalMem >> 20) <= thresholdMb;
    }
}
