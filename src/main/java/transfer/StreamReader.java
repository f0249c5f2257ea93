package transfer;

import java.io.IOException;

import stream.DownloadBody;

/**
 * Reads the result of a download.
 */
public interface StreamReader<R extends com.huawei.hms.network.file.api.a_2, T> {
    /**
     * Turns the downloaded body into a T. Reading may throw IOException.
     */
    T read(R request, DownloadBody body) throws IOException;
}
