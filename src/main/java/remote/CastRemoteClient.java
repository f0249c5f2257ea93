/*
 * Holds the Cast service interface given at construction, so the API client framework can return
 * it from getService.
 */
package remote;

import android.os.IInterface;

import com.google.android.gms.common.api.Api;

/**
 * The connection to a Cast device's service.
 */
public class CastRemoteClient implements Api.AnyClient {
    private final IInterface service;

    public CastRemoteClient(IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        return service;
    }
}
