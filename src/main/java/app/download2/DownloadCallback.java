/*
 * Receives a download's progress, text messages, the finished file, or its failure.
 */
package app.download2;

import java.io.File;
import java.io.IOException;

public interface DownloadCallback {

    void onProgress(int i);

    void onMessage(String s);

    void onFileReady(File file) throws IOException;

    void onFailure(Exception exception);
}
