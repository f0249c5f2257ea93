package connectivity;

import com.huawei.hms.videoeditor.sdk.p.b_2;

/**
 * The network state as the material lists ask for it: isAvailable says whether the device is
 * online now.
 */
public final class ListenerRegistry {
    public static boolean isAvailable() {
        return b_2.a();
    }
}
