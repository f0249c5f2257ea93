/*
 * Writes a string as UTF-8 to a file on whatever thread runs it, first encrypting it with the key
 * from AesKeyManager when encrypt is set. Parent directories are created when missing. All three
 * writer layers are closed in the finally block, whether or not the write succeeds.
 */
package app.media2;

import android.text.TextUtils;

import com.bytedance.apm.common.utility.c;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import app.util3.CommonUtils;
import crypto.Crypto;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

public final class CacheWriter implements Runnable {
    public final String content;

    public final File file;

    /**
     * The default is always replaced by the constructor argument.
     */
    public boolean encrypt = true;

    public CacheWriter(String content, File dest, boolean encrypt) {
        this.content = content;
        this.file = dest;
        this.encrypt = encrypt;
    }

    @Override
    public void run() {
        PrintWriter printWriter = null;
        OutputStreamWriter outputStreamWriter = null;
        FileOutputStream fos = null;

        try {
            // With a null file, run does nothing.
            if (file != null) {
                File dir = file.getParentFile();
                if (dir != null) {
                    // A failure here is only logged, and the write is still attempted.
                    if (!dir.exists() && !dir.mkdirs()) {
                        EditorLog.warn("cache dir missing, and cant not creat!");
                    }
                }
                final String path = c.x0(file);
                // An empty path ends the run with nothing opened, and the finally block still
                // runs.
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                fos = new FileOutputStream(path);
                outputStreamWriter = new OutputStreamWriter(fos, "UTF-8");
                printWriter = new PrintWriter(outputStreamWriter);
                // When encrypt is true, the file holds the output of Crypto.encrypt, not the raw
                // content.
                printWriter.print(encrypt ? Crypto.encrypt(content, AesKeyManager.loadOrCreateKey()) : content);
            }
        } catch (FileNotFoundException exception) {
            EditorLog.error("save cache error,file invalid!");
        } catch (UnsupportedEncodingException exception) {
            EditorLog.error("save cache error，UnsupportedEncodingException.", exception);
        } finally {
            // Closed from outermost to innermost, the reverse of the order they were opened in.
            CommonUtils.closeSafely(printWriter);
            CommonUtils.closeSafely(outputStreamWriter);
            CommonUtils.closeSafely(fos);
        }

    }
}
