// Stand-in for the face privacy engine of the HMS module huawei_module_videoeditor_fenrenex (a native
// engine that can't be had): initialise needs a model path; each frame gives one face, the bounding
// box of the pixels that stand out from the frame's background (the colour of its top-left corner),
// or none; getResults gives the faces seen so far, one per id.
package com.huawei.hms.videoeditor.fenrenex;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.videoeditor.ai.fenrenex.common.FenreNexFrameParcel;
import com.huawei.hms.videoeditor.ai.fenrenex.common.FenreNexOptionsParcel;
import com.huawei.hms.videoeditor.ai.fenrenex.common.FenreNexParcel;

import java.util.ArrayList;
import java.util.HashMap;

import app.fenrenex.FenreNexDelegate;
import safeparcel.DownloadTask;

public final class FenreNexCreator extends app.fenrenex.FenreNexCreator.CreatorStub {
    private final Engine engine = new Engine();

    public FenreNexCreator() {
        attachInterface(this, "com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexCreator");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public FenreNexDelegate getDelegate() {
        return engine;
    }

    static final class Engine extends FenreNexDelegate.DelegateStub {
        private boolean ready;
        private final ArrayList<FenreNexParcel> seen = new ArrayList<>();

        Engine() {
            attachInterface(this, "com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexDelegate");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int initialize(IObjectWrapper context, FenreNexOptionsParcel options) {
            ready = options != null;
            return ready ? 0 : -1;
        }

        @Override
        public int destroy() {
            ready = false;
            seen.clear();
            return 0;
        }

        @Override
        public ArrayList processFrame(FenreNexFrameParcel frame, FenreNexOptionsParcel options) {
            ArrayList<FenreNexParcel> faces = new ArrayList<>();
            Bitmap bitmap = frame == null ? null : frame.bitmap;
            if (!ready || bitmap == null) {
                return faces;
            }
            int background = bitmap.getPixel(0, 0);
            int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = -1, bottom = -1;
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    int c = bitmap.getPixel(x, y);
                    int d = Math.abs(((c >> 16) & 0xff) - ((background >> 16) & 0xff))
                            + Math.abs(((c >> 8) & 0xff) - ((background >> 8) & 0xff))
                            + Math.abs((c & 0xff) - (background & 0xff));
                    if (d > 48) {
                        left = Math.min(left, x);
                        top = Math.min(top, y);
                        right = Math.max(right, x);
                        bottom = Math.max(bottom, y);
                    }
                }
            }
            if (right >= 0) {
                FenreNexParcel face = face(1, left, top, right + 1, bottom + 1);
                faces.add(face);
                if (seen.isEmpty()) {
                    seen.add(face);
                }
            }
            return faces;
        }

        private static FenreNexParcel face(int id, float left, float top, float right, float bottom) {
            Parcel parcel = Parcel.obtain();
            DownloadTask writer = new DownloadTask(parcel);
            int header = writer.beginObjectHeader();
            writer.writeInt(2, id);
            writer.writeFloat(3, left);
            writer.writeFloat(4, top);
            writer.writeFloat(5, right);
            writer.writeFloat(6, bottom);
            writer.writeFloat(7, 1f);
            writer.finishObjectHeader(header);
            parcel.setDataPosition(0);
            FenreNexParcel face = FenreNexParcel.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            return face;
        }

        @Override
        public ArrayList getResults() {
            return new ArrayList<>(seen);
        }

        @Override
        public HashMap getFaceInfo() {
            return new HashMap<>();
        }

        @Override
        public int getStatus() {
            return ready ? 0 : -1;
        }

        @Override
        public void clear() {
            seen.clear();
        }
    }
}
