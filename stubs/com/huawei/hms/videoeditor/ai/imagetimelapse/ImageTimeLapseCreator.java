// Stand-in for the image time-lapse engine of the HMS module huawei_module_videoeditor_imagetimelapse
// (a native engine that can't be had): the creator hands out a delegate that initialises when it is
// given a module context, and for a frame answers the start, middle and end pictures of the
// time-lapse: the sky (the rows above the first row whose middle pixel is not blue-dominant) drifts
// sideways by speed x width / 2 at the middle and speed x width at the end; the rest stays. The
// second field tells what the picture holds: 1 sky (any sky row found), 0 neither.
package com.huawei.hms.videoeditor.ai.imagetimelapse;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;

import app.context.ContextHolder2;
import app.timelapse.ipc.ImageTimeLapseDelegate;

import com.huawei.hms.videoeditor.ai.imagetimelapse.common.ImageTimeLapseFrameParcel;
import com.huawei.hms.videoeditor.ai.imagetimelapse.common.ImageTimeLapseOptionsParcel;
import com.huawei.hms.videoeditor.ai.imagetimelapse.common.ImageTimeLapseParcel;

import java.util.ArrayList;

import safeparcel.DownloadTask;

public final class ImageTimeLapseCreator extends app.timelapse.ipc.ImageTimeLapseCreator.ImageTimeLapseCreatorStub {
    public ImageTimeLapseCreator() {
        attachInterface(this, "com.huawei.hms.videoeditor.ai.imagetimelapse.common.IRemoteImageTimeLapseCreator");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public ImageTimeLapseDelegate getDelegate() {
        return new Engine();
    }

    static final class Engine extends ImageTimeLapseDelegate.ImageTimeLapseDelegateStub {
        private boolean ready;

        Engine() {
            attachInterface(this, "com.huawei.hms.videoeditor.ai.imagetimelapse.common.IRemoteImageTimeLapseDelegate");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int init(ContextHolder2 contextHolder, ImageTimeLapseOptionsParcel options) {
            ready = contextHolder != null && contextHolder.context != null;
            return ready ? 0 : -1;
        }

        @Override
        public ArrayList<ImageTimeLapseParcel> processFrames(ImageTimeLapseFrameParcel frame, ImageTimeLapseOptionsParcel options) {
            ArrayList<ImageTimeLapseParcel> result = new ArrayList<>();
            Bitmap bitmap = frame == null ? null : frame.bitmap;
            if (!ready || bitmap == null) {
                return result;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int skyRows = 0;
            while (skyRows < h && isSky(bitmap.getPixel(w / 2, skyRows))) {
                skyRows++;
            }
            float speed = options == null ? 1f : options.speed;
            Parcel parcel = Parcel.obtain();
            try {
                DownloadTask writer = new DownloadTask(parcel);
                int header = writer.beginObjectHeader();
                writer.writeInt(1, w);
                // what the picture holds: 1 sky, 0 neither
                writer.writeInt(2, skyRows > 0 ? 1 : 0);
                writer.writeInt(3, 0);
                writer.writeInt(4, 0);
                writer.writeInt(5, options == null ? 0 : options.frameRate);
                writer.writeParcelable(6, bitmap, 0);
                writer.writeParcelable(7, drift(bitmap, skyRows, (int) (speed * w / 2)), 0);
                writer.writeParcelable(8, drift(bitmap, skyRows, (int) (speed * w)), 0);
                writer.writeTypedList(9, new ArrayList<>());
                writer.finishObjectHeader(header);
                parcel.setDataPosition(0);
                result.add(ImageTimeLapseParcel.CREATOR.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
            return result;
        }

        @Override
        public int destroy() {
            ready = false;
            return 0;
        }

        @Override
        public int getState() {
            return 0;
        }

        private static boolean isSky(int p) {
            return (p & 0xff) > ((p >> 16) & 0xff) + 32;
        }

        private static Bitmap drift(Bitmap in, int rows, int shift) {
            Bitmap out = in.copy(Bitmap.Config.ARGB_8888, true);
            int w = in.getWidth();
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < w; x++) {
                    out.setPixel(((x + shift) % w + w) % w, y, in.getPixel(x, y));
                }
            }
            return out;
        }
    }
}
