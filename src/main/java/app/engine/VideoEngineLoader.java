package app.engine;

import android.os.IBinder;
import android.os.IInterface;

import ai.core.AiClientConfig;

import velrira.ipc.SegCreator;
import velrira.ipc.SegDelegate;

/**
 * Loads the VelriRa engine: the module's creator gives the segmentation delegate, and the
 * callback gets the created engine, then success; an error when the module can't be loaded.
 */
public final class VideoEngineLoader {
    static final String CREATOR_CLASS = "com.huawei.hms.videoeditor.ai.velrira.VelriRaCreator";

    public final AiClientConfig config;

    public VideoEngineLoader(AiClientConfig config) {
        this.config = config;
    }

    public void load(VideoEngineCallback callback) {
        SegDelegate delegate;
        try {
            IBinder binder = (IBinder) Class.forName(CREATOR_CLASS).newInstance();
            IInterface local = binder.queryLocalInterface("com.huawei.hms.videoeditor.ai.velrira.common.IRemoteVelriRaCreator");
            SegCreator creator = local instanceof SegCreator ? (SegCreator) local : new SegCreator.CreatorStub.CreatorProxy(binder);
            delegate = creator.createDelegate();
        } catch (Exception e) {
            delegate = null;
        }
        if (delegate == null) {
            callback.onError("create engine failed");
            return;
        }
        callback.onEngineCreated(new VideoEngine(config, delegate));
        callback.onDownloadSuccess();
    }

    public interface VideoEngineCallback {
        void onEngineCreated(VideoEngine engine);

        void onDownloadSuccess();

        void onError(String msg);
    }
}
