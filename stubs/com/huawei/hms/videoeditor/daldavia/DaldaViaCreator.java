// Stand-in for the human tracking engine of the HMS module huawei_module_videoeditor_daldavia (a
// native engine that can't be had): the creator hands out a delegate that finds the person in each
// frame as the bounding box of the pixels that stand out from the frame's background (the colour of
// its top-left corner), in pixels. preDetect (the first frame) and detect (the following ones) work
// alike; a frame with no such pixels gives no box.
package com.huawei.hms.videoeditor.daldavia;

import android.graphics.Bitmap;
import android.os.Parcel;

import app.context.ContextHolder2;

import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaFrameParcel;
import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaOptionsParcel;
import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaParcel;

import java.util.ArrayList;
import java.util.List;

import remote.IRemoteHumanTrackingCreator;
import remote.IRemoteHumanTrackingDelegate;
import safeparcel.DownloadTask;

public final class DaldaViaCreator extends IRemoteHumanTrackingCreator.Stub {
    @Override
    public IRemoteHumanTrackingDelegate newDelegate() {
        return new Engine();
    }

    static final class Engine extends IRemoteHumanTrackingDelegate.Stub {
        private boolean ready;

        @Override
        public int initialize(ContextHolder2 context, DaldaViaOptionsParcel options) {
            ready = context != null && context.context != null;
            return ready ? 0 : -1;
        }

        @Override
        public List<DaldaViaParcel> detect(DaldaViaFrameParcel frame, DaldaViaOptionsParcel options) {
            List<DaldaViaParcel> boxes = new ArrayList<>();
            Bitmap bitmap = frame == null ? null : frame.bitmap;
            if (!ready || bitmap == null) {
                return boxes;
            }
            int background = bitmap.getPixel(0, 0);
            int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = -1, bottom = -1;
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    if (distance(bitmap.getPixel(x, y), background) > 48) {
                        left = Math.min(left, x);
                        top = Math.min(top, y);
                        right = Math.max(right, x);
                        bottom = Math.max(bottom, y);
                    }
                }
            }
            if (right >= 0) {
                boxes.add(box(left, top, right + 1, bottom + 1));
            }
            return boxes;
        }

        @Override
        public List<DaldaViaParcel> preDetect(DaldaViaFrameParcel frame, DaldaViaOptionsParcel options) {
            return detect(frame, options);
        }

        @Override
        public int destroy() {
            ready = false;
            return 0;
        }

        @Override
        public int getModelLevel() {
            return 0;
        }

        private static int distance(int a, int b) {
            return Math.abs(((a >> 16) & 0xff) - ((b >> 16) & 0xff)) + Math.abs(((a >> 8) & 0xff) - ((b >> 8) & 0xff))
                    + Math.abs((a & 0xff) - (b & 0xff));
        }

        private static DaldaViaParcel box(float left, float top, float right, float bottom) {
            Parcel parcel = Parcel.obtain();
            try {
                DownloadTask writer = new DownloadTask(parcel);
                int header = writer.beginObjectHeader();
                writer.writeFloat(3, left);
                writer.writeFloat(4, top);
                writer.writeFloat(5, right);
                writer.writeFloat(6, bottom);
                writer.finishObjectHeader(header);
                parcel.setDataPosition(0);
                return DaldaViaParcel.CREATOR.createFromParcel(parcel);
            } finally {
                parcel.recycle();
            }
        }
    }
}
