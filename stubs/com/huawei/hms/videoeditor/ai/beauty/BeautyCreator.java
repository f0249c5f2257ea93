// Stand-in for the beauty engine of the HMS module huawei_module_videoeditor_beauty (a native GPU
// engine that can't be had): the creator hands out a delegate that initialises when it is given a
// module context; preparing a frame size answers the length of the frame's mask buffer (one byte a
// pixel of the size handed over under ids 2 and 3); the texture itself is left as it is and no
// beauty regions are reported.
package com.huawei.hms.videoeditor.ai.beauty;

import android.os.IBinder;
import android.os.Parcel;
import app.context.ContextHolder2;
import beauty.RemoteBeautyCreator;
import beauty.RemoteBeautyDelegate;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyFrameParcel;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyInitParcel;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyOptionsParcel;
import java.util.ArrayList;
import safeparcel.DownloadTask;

public final class BeautyCreator extends RemoteBeautyCreator.BeautyCreatorStub {
    public BeautyCreator() {
        attachInterface(this, "com.huawei.hms.videoeditor.ai.beauty.common.IRemoteBeautyCreator");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public RemoteBeautyDelegate getDelegate() {
        return new Engine();
    }

    static final class Engine extends RemoteBeautyDelegate.BeautyDelegateStub {
        private boolean ready;

        Engine() {
            attachInterface(this, "com.huawei.hms.videoeditor.ai.beauty.common.IRemoteBeautyDelegate");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int initialize(ContextHolder2 context, BeautyOptionsParcel options) {
            ready = context != null && context.context != null;
            return ready ? 0 : -1;
        }

        @Override
        public BeautyInitParcel prepareFrame(BeautyFrameParcel frame) {
            Parcel parcel = Parcel.obtain();
            try {
                DownloadTask writer = new DownloadTask(parcel);
                int header = writer.beginObjectHeader();
                writer.writeInt(1, ready ? 0 : -1);
                writer.writeInt(2, ready ? frame.format * frame.quality : 0);
                writer.finishObjectHeader(header);
                parcel.setDataPosition(0);
                return BeautyInitParcel.CREATOR.createFromParcel(parcel);
            } finally {
                parcel.recycle();
            }
        }

        @Override
        public int processFrame(BeautyFrameParcel frame) {
            return ready ? 0 : -1;
        }

        @Override
        public ArrayList detectBeauties(BeautyFrameParcel frame) {
            return new ArrayList();
        }

        @Override
        public int destroy() {
            ready = false;
            return 0;
        }

        @Override
        public int getLevel() {
            return 0;
        }
    }
}
