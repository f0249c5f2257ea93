package api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

/**
 * One call made on a connected client; result is the task the call completes.
 */
public interface ClientCall {
    void execute(Api.AnyClient client, Object result) throws RemoteException;
}
