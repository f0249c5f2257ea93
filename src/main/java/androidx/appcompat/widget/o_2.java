package androidx.appcompat.widget;

/**
 * The app's string-builder helper under this short name: a builder holding the two parts.
 */
public final class o_2 {
    /** Logs a failed materials request and posts the message (string id) that tells of it. */
    public static void j(android.content.Context context, int messageId,
            androidx.lifecycle.MutableLiveData<String> message, Exception e) {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.error(e.getMessage());
        message.postValue(context.getString(messageId));
    }

    public static StringBuilder g(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
