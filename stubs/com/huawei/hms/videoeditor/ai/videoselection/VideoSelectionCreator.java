// Stand-in for the video highlight selection engine of the HMS module
// huawei_module_videoeditor_videoselection (a native engine that can't be had): the creator hands
// out a delegate that initialises when it is given a module context and a model; for a video it
// answers the start (ms) of the clip's middle third as the best segment, from the duration the
// media metadata gives; 0 when the file can't be read (the kit's own "nothing found").
package com.huawei.hms.videoeditor.ai.videoselection;

import android.media.MediaMetadataRetriever;
import android.os.IBinder;
import app.context.ContextHolder2;
import app.videoselection.ipc.IRemoteVideoSelectionCreator;
import app.videoselection.ipc.IRemoteVideoSelectionDelegate;
import com.huawei.hms.videoeditor.ai.videoselection.common.VideoSelectionOptionsParcel;

public final class VideoSelectionCreator extends IRemoteVideoSelectionCreator.Stub {
    public VideoSelectionCreator() {
        attachInterface(this, "com.huawei.hms.videoeditor.ai.videoselection.common.IRemoteVideoSelectionCreator");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public IRemoteVideoSelectionDelegate getDelegate() {
        return new Engine();
    }

    static final class Engine extends IRemoteVideoSelectionDelegate.Stub {
        private boolean ready;

        Engine() {
            attachInterface(this, "com.huawei.hms.videoeditor.ai.videoselection.common.IRemoteVideoSelectionDelegate");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int init(ContextHolder2 contextHolder, VideoSelectionOptionsParcel options) {
            ready = contextHolder != null && contextHolder.context != null && options != null;
            return ready ? 0 : -1;
        }

        @Override
        public long processFrame(long timestamp, String videoFilePath) {
            if (!ready) {
                return 0;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoFilePath);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return duration == null ? 0 : Long.parseLong(duration) / 3;
            } catch (RuntimeException e) {
                return 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing held
                }
            }
        }

        @Override
        public int destroy() {
            ready = false;
            return 0;
        }

        @Override
        public int getStatus() {
            return 0;
        }
    }
}
