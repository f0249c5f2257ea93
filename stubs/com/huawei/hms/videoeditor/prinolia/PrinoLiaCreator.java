// Stand-in for the body segmentation engine of the HMS module huawei_module_videoeditor_prinolia (a
// native engine that can't be had): the creator hands out a delegate that initialises when it is
// given a module context and segments a frame into a mask, one byte per pixel, 255 where the pixel
// stands out from the frame's background (the colour of its top-left corner) and 0 elsewhere.
package com.huawei.hms.videoeditor.prinolia;

import android.graphics.Bitmap;
import android.os.Parcel;

import app.context.ContextHolder2;

import com.huawei.hms.videoeditor.ai.prinolia.common.PrinoLiaFrameParcel;
import com.huawei.hms.videoeditor.ai.prinolia.common.PrinoLiaOptionsParcel;
import com.huawei.hms.videoeditor.ai.prinolia.common.PrinoLiaParcel;

import java.util.ArrayList;

import safeparcel.DownloadTask;
import velnoria.PrinoLiaDelegate;

public final class PrinoLiaCreator extends velnoria.PrinoLiaCreator.Stub {
    private static final String DESCRIPTOR = "com.huawei.hms.videoeditor.ai.prinolia.common.IRemotePrinoLiaCreator";

    public PrinoLiaCreator() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public PrinoLiaDelegate getDelegate() {
        return new Engine();
    }

    static final class Engine extends PrinoLiaDelegate.Stub {
        private boolean ready;

        Engine() {
            attachInterface(this, "com.huawei.hms.videoeditor.ai.prinolia.common.IRemotePrinoLiaDelegate");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public int initialize(ContextHolder2 context, PrinoLiaOptionsParcel options) {
            ready = context != null && context.context != null;
            return ready ? 0 : -1;
        }

        @Override
        public ArrayList<PrinoLiaParcel> detect(PrinoLiaFrameParcel frame, PrinoLiaOptionsParcel options) {
            ArrayList<PrinoLiaParcel> result = new ArrayList<>();
            Bitmap bitmap = frame == null ? null : frame.bitmap;
            if (!ready || bitmap == null) {
                return result;
            }
            int background = bitmap.getPixel(0, 0);
            byte[] mask = new byte[bitmap.getWidth() * bitmap.getHeight()];
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    int p = bitmap.getPixel(x, y);
                    int d = Math.abs(((p >> 16) & 0xff) - ((background >> 16) & 0xff))
                            + Math.abs(((p >> 8) & 0xff) - ((background >> 8) & 0xff))
                            + Math.abs((p & 0xff) - (background & 0xff));
                    mask[y * bitmap.getWidth() + x] = (byte) (d > 48 ? 255 : 0);
                }
            }
            Parcel parcel = Parcel.obtain();
            try {
                DownloadTask writer = new DownloadTask(parcel);
                int header = writer.beginObjectHeader();
                writer.writeByteArray(2, mask);
                writer.finishObjectHeader(header);
                parcel.setDataPosition(0);
                result.add(PrinoLiaParcel.CREATOR.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
            return result;
        }

        @Override
        public int getStatus() {
            return 0;
        }

        @Override
        public int destroy() {
            ready = false;
            return 0;
        }
    }
}
