package transfer;

import com.huawei.hms.network.file.api.exception.NetworkException;

import java.io.Closeable;

/**
 * Callbacks for the stages of a transfer.
 */
public interface TransferCallback<R extends com.huawei.hms.network.file.api.a_2, T> {
    /**
     * Called with the request before it is transferred; returns the request to use.
     */
    R onPreTransfer(R request);

    /**
     * Reports the progress of the transfer.
     */
    void onProgress(R request, TransferProgress transferProgress);

    /**
     * Called with the result of a successful transfer.
     */
    void onSuccess(TransferResult<R, T, Closeable> transferResult);

    /**
     * Called when the transfer failed.
     */
    void onException(R request, NetworkException networkException,
        TransferResult<R, T, Closeable> transferResult);
}
