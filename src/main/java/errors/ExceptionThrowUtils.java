package errors;

import cloud.ModelInfo;

import com.huawei.hms.audioeditor.sdk.download.impl.utils.AIException;

public final class ExceptionThrowUtils {
    /**
     * A failed model query ends the download: no answer, or a status other than 200.
     */
    public static void throwIfDownloadFailed(ModelInfo info) throws AIException {
        if (info == null || info.statusCode != 200) {
            throw new AIException("Download model failed", 2);
        }
    }
}
