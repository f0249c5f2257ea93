// Stand-in for the interactive object segmentation engine of the VelriRa HMS module (a native
// engine that can't be had): the creator hands out a delegate whose segment() takes a picture and a
// stroke mask of the same size (non-zero = under the stroke) and answers one VelriRaParcel whose
// data is a mask, one byte per pixel: 127 where the pixel's colour is near the mean colour under
// the stroke (sum of RGB differences up to 96), 0 elsewhere.
package com.huawei.hms.videoeditor.ai.velrira;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;

import com.huawei.hms.videoeditor.ai.velrira.common.VelriRaFrameParcel;
import com.huawei.hms.videoeditor.ai.velrira.common.VelriRaOptionsParcel;
import com.huawei.hms.videoeditor.ai.velrira.common.VelriRaParcel;

import java.util.ArrayList;

import safeparcel.DownloadTask;
import velrira.ipc.SegCreator;
import velrira.ipc.SegDelegate;

public final class VelriRaCreator extends SegCreator.CreatorStub {
    public VelriRaCreator() {
        attachInterface(this, "com.huawei.hms.videoeditor.ai.velrira.common.IRemoteVelriRaCreator");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public SegDelegate createDelegate() {
        return new Engine();
    }

    static final class Engine extends SegDelegate.DelegateStub {
        Engine() {
            attachInterface(this, "com.huawei.hms.videoeditor.ai.velrira.common.IRemoteVelriRaDelegate");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public ArrayList segment(VelriRaFrameParcel frame) {
            ArrayList<VelriRaParcel> result = new ArrayList<>();
            Bitmap bitmap = frame.bitmap;
            int n = bitmap.getWidth() * bitmap.getHeight();
            if (frame.maskData == null || frame.maskData.length != n) {
                return result;
            }
            int[] pixels = new int[n];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            long r = 0, g = 0, b = 0, count = 0;
            for (int i = 0; i < n; i++) {
                if (frame.maskData[i] != 0) {
                    r += (pixels[i] >> 16) & 0xff;
                    g += (pixels[i] >> 8) & 0xff;
                    b += pixels[i] & 0xff;
                    count++;
                }
            }
            if (count == 0) {
                return result;
            }
            byte[] mask = new byte[n];
            for (int i = 0; i < n; i++) {
                long d = Math.abs(((pixels[i] >> 16) & 0xff) - r / count)
                        + Math.abs(((pixels[i] >> 8) & 0xff) - g / count)
                        + Math.abs((pixels[i] & 0xff) - b / count);
                mask[i] = (byte) (d <= 96 ? 127 : 0);
            }
            Parcel parcel = Parcel.obtain();
            try {
                DownloadTask writer = new DownloadTask(parcel);
                int header = writer.beginObjectHeader();
                writer.writeByteArray(1, mask);
                writer.writeInt(2, 0);
                writer.finishObjectHeader(header);
                parcel.setDataPosition(0);
                result.add(VelriRaParcel.CREATOR.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
            return result;
        }

        @Override
        public ArrayList track(VelriRaFrameParcel frame) {
            return segment(frame);
        }

        @Override
        public ArrayList refine(VelriRaFrameParcel frame) {
            return segment(frame);
        }

        @Override
        public int init(VelriRaOptionsParcel options) {
            return 0;
        }

        @Override
        public int destroy() {
            return 0;
        }

        @Override
        public int getVersion() {
            return 1;
        }
    }
}
