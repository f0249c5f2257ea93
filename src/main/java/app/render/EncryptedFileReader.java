/*
 * Reads a text file under the effect directory and, when it contains a marker, strips the marker
 * and decrypts the rest with AES-GCM using two byte arrays held by the library's application
 * class. Returns an empty string when the path or config is null or the file is missing, and logs
 * how long reading and decryption take.
 */
package app.render;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.m_2;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;

import app.util3.CommonUtils;

import java.io.File;

public final class EncryptedFileReader implements ReadableContent {
    public final String path;
    public final ScriptConfig cipherSource;

    public EncryptedFileReader(String str, ScriptConfig scriptConfig) {
        this.path = str;
        this.cipherSource = scriptConfig;
    }

    /**
     * Result is empty when path or cipherSource is null or the file does not exist; otherwise it
     * is the file text, decrypted when marked.
     */
    public final String readDecrypted() {
        long jCurrentTimeMillis;
        String pStr = "";
        String str = this.path;
        if (str != null && this.cipherSource != null) {
            String strConcat = str.concat("/null");
            jCurrentTimeMillis = System.currentTimeMillis();
            File file = new File(strConcat);
            if (!file.exists()) {
                EditorLog.error("path is illegal");
                return pStr;
            }
            pStr = m_2.p(file);
            EditorLog.info(CommonUtils.newBuilder("readFileCost = ")
                    .append(System.currentTimeMillis() - jCurrentTimeMillis)
                    .toString());
            // The timer restarts here, so the second log measures only decryption.
            jCurrentTimeMillis = System.currentTimeMillis();
            // A file without the marker is returned as read; contains matches the marker anywhere,
            // and replaceFirst removes only its first occurrence.
            if (!pStr.contains("ENC_HEADER_VIDEO_EDITOR_")) {
                EditorLog.info("Not encrypt file");
            } else {
                String strReplaceFirst = pStr.replaceFirst("ENC_HEADER_VIDEO_EDITOR_", "");
                // Each static array is cloned so decryption works on a private copy, and a null
                // array becomes an empty one.
                byte[] bArr = HVEEditorLibraryApplication.d;
                if (bArr == null)
                    bArr = new byte[0];
                else
                    bArr = bArr.clone();
                byte[] bArr2 = HVEEditorLibraryApplication.e;
                if (bArr2 == null)
                    bArr2 = new byte[0];
                else
                    bArr2 = bArr2.clone();
                String strDecrypt = AesGcm.decrypt(strReplaceFirst, bArr, bArr2);
                EditorLog.info(CommonUtils.newBuilder("de Cost = ")
                        .append(System.currentTimeMillis() - jCurrentTimeMillis)
                        .toString());
                pStr = strDecrypt;
            }
        }
        return pStr;
    }
}
