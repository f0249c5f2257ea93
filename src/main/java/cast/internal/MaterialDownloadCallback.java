/*
 * Serves two roles through three Object fields whose meaning depends on which constructor was
 * used. Built with a device client, an application id and LaunchOptions, execute sends a launch
 * request and holds its task as the device client's single pending launch. Built with a
 * StatementWrapper, content and an event, the DownloadCallback methods forward progress and
 * outcomes to the wrapper's listener and report the finished download through
 * StatementWrapper.onDownloadFinished. Each method casts the fields to the types its own role
 * expects, so calling a method of the other role throws ClassCastException.
 */
package cast.internal;

import android.content.Context;
import android.os.Parcel;

import api.ClientCall;
import client.StateChecks;
import db.MaterialDb;
import download.DownloadCallback;
import grs.GrsCallback;
import listener.MaterialDownloadListener;
import log.LogHelper;
import app.materials.MaterialsDownloadResourceEvent;
import app.media2.StatementWrapper;
import remote.CastRemoteClient;
import remote.CastServiceProxy;
import tasks.ResultSink;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.io.File;

public final class MaterialDownloadCallback implements ClientCall, DownloadCallback {
    /**
     * Holds the CastDeviceClient, the Context or the MaterialsCutContent, depending on the
     * constructor.
     */
    public final Object target;
    /**
     * Holds the application id, the GrsBaseInfo or the MaterialsDownloadResourceEvent, depending
     * on the constructor.
     */
    public final Object payload;
    /**
     * Holds the LaunchOptions, the GrsCallback or the StatementWrapper whose target is the
     * download listener.
     */
    public final Object options;

    public MaterialDownloadCallback(CastDeviceClient deviceClient, String applicationId, LaunchOptions launchOptions) {
        this.target = deviceClient;
        this.payload = applicationId;
        this.options = launchOptions;
    }

    @Override
    public final void execute(com.google.android.gms.common.api.a_2.e apiClient, Object result) {
        CastDeviceClient deviceClient = (CastDeviceClient) this.target;
        String applicationId = (String) this.payload;
        LaunchOptions launchOptions = (LaunchOptions) this.options;
        CastRemoteClient remoteClient = (CastRemoteClient) apiClient;
        ResultSink task = (ResultSink) result;
        // Checks the connection before anything is written or stored.
        StateChecks.checkState(deviceClient.isConnected(), "Not connected to device");
        CastServiceProxy proxy = (CastServiceProxy) remoteClient.getService();
        Parcel data = proxy.S();
        data.writeString(applicationId);
        com.google.android.gms.internal.cast.h0_2.c(data, launchOptions);
        // The new task is stored before the send, and only under launchLock, so at most one
        // launch task is held at a time and a quick reply finds it.
        synchronized (deviceClient.launchLock) {
            // An earlier pending launch is failed before the new one is stored.
            if (deviceClient.launchTask != null) {
                // Taking launchLock again is allowed because Java monitors are reentrant for the
                // thread that already holds them.
                synchronized (deviceClient.launchLock) {
                    ResultSink previous = deviceClient.launchTask;
                    if (previous != null) {
                        Status status = new Status(2477, null);
                        // The old task fails with an error built from this status: a
                        // ResolvableApiException when status.d is set, otherwise an ApiException.
                        previous.setError(status.d != null ? new ResolvableApiException(status)
                                : new ApiException(status));
                    }
                    deviceClient.launchTask = null;
                }
            }
            deviceClient.launchTask = task;
        }
        proxy.T0(13, data);
    }

    @Override
    public final void onFailure(Exception e) {
        LogHelper.builder("onDownloadFailed value is : ").append(e.getMessage());
        StatementWrapper statementWrapper = (StatementWrapper) this.options;
        Object listener = statementWrapper.target;
        // A null listener is allowed; the finish report below is still made.
        if (listener != null) {
            ((MaterialDownloadListener) listener).onFailure(e);
        }
        // Every failure ends in a finish report with no file, false and 14.
        StatementWrapper.onDownloadFinished(statementWrapper, (MaterialsDownloadResourceEvent) this.payload, null, false, 14);
    }

    @Override
    public final void onFileReady(File file) {
    }

    @Override
    public final void onMessage(String path) {
        StatementWrapper statementWrapper = (StatementWrapper) this.options;
        if (statementWrapper.target != null) {
            ((MaterialDownloadListener) statementWrapper.target).onSuccess(path);
        }
        ((MaterialsCutContent) this.target).g = path;
        // Saved only after g has been set to the path, so the stored record carries the downloaded
        // file's location.
        new MaterialDb().save((MaterialsCutContent) this.target);
        // A success reports the file at that path, with true and 0.
        StatementWrapper.onDownloadFinished((StatementWrapper) this.options, (MaterialsDownloadResourceEvent) this.payload, new File(path), true, 0);
    }

    @Override
    public final void onProgress(int progress) {
        StatementWrapper statementWrapper = (StatementWrapper) this.options;
        Object listener = statementWrapper.target;
        if (listener != null) {
            ((MaterialDownloadListener) listener).onProgress(progress);
        }
    }

    public MaterialDownloadCallback(Context context, GrsCallback grsCallback, GrsBaseInfo grsBaseInfo) {
        this.target = context;
        this.payload = grsBaseInfo;
        this.options = grsCallback;
    }

    public MaterialDownloadCallback(StatementWrapper statementWrapper, MaterialsCutContent materialsCutContent, MaterialsDownloadResourceEvent materialsDownloadResourceEvent) {
        this.options = statementWrapper;
        this.target = materialsCutContent;
        this.payload = materialsDownloadResourceEvent;
    }
}
