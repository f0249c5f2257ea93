/*
 * A Runnable whose job is chosen by the kind given at construction. Kind 0 encrypts a sample
 * string with AES-GCM and passes a non-empty ciphertext to b_2.a. Any other kind calls
 * BitmapPool.b.
 */
package transfer;

import com.huawei.secure.android.common.encrypt.aes.AesGcm;

import io.legado.app.utils.canvasrecorder.pools.BitmapPool;

import java.io.IOException;

import logging.CommonUtils;

public final class SecureInitTask implements Runnable {
    public final int kind;

    public SecureInitTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Initialises AES-GCM by encrypting a sample string once.
                try {
                    try {
                        // getBytes with a charset name declares UnsupportedEncodingException, an
                        // IOException, which is why the inner handler catches IOException.
                        byte[] encrypt = AesGcm.encrypt("encodeString".getBytes("UTF-8"),
                            com.huawei.hms.network.file.a.j.b.j.a_2.b(true));
                        // A null or empty ciphertext becomes an exception, so b_2.a only receives
                        // real output.
                        if (encrypt == null || encrypt.length == 0) {
                            throw new com.huawei.hms.network.file.a.j.b.j.b_2.a_2("Encrypt body failed");
                        }
                        com.huawei.hms.network.file.a.j.b.j.b_2.a(encrypt);
                    } catch (IOException e) {
                        CommonUtils.logFileWarn("Secure", "initAesGcm fail", e);
                    }
                } catch (Throwable th) {
                    // Any Throwable the inner IOException handler does not take is logged here
                    // without its cause, instead of escaping to whatever runs the task.
                    CommonUtils.logFileWarn("RequestManager", "Secure.initAesGcm() exception");
                }
                return;
            default:
                BitmapPool.b();
                return;
        }
    }
}
