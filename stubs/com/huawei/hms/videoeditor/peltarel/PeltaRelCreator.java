// Stand-in for the hair dyeing engine of the HMS module huawei_module_videoeditor_peltarel (a native
// engine that can't be had): init needs a model folder; detect gives one result, the frame with its
// dark pixels (luminance under 80, taken for hair) tinted towards auburn by half.
package com.huawei.hms.videoeditor.peltarel;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.huawei.hms.videoeditor.ai.hairdyeing.common.PeltaRelFrameParcel;
import com.huawei.hms.videoeditor.ai.hairdyeing.common.PeltaRelOptionsParcel;
import com.huawei.hms.videoeditor.ai.hairdyeing.common.PeltaRelParcel;

import java.util.ArrayList;
import java.util.List;

import hairdyeengine.PeltaRelDelegate;
import safeparcel.DownloadTask;

public final class PeltaRelCreator extends Binder implements PeltaRelDelegate {
    private static final int TINT = 0xff8b2e16;
    private boolean ready;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public int init(PeltaRelOptionsParcel options) {
        ready = options != null && options.colorName != null && !options.colorName.isEmpty();
        return ready ? 0 : -1;
    }

    @Override
    public List detect(PeltaRelFrameParcel frame, PeltaRelOptionsParcel options) {
        List<PeltaRelParcel> results = new ArrayList<>();
        if (!ready || frame == null || frame.bitmap == null) {
            return results;
        }
        Bitmap out = frame.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int c = out.getPixel(x, y);
                int luma = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                if (luma < 80) {
                    out.setPixel(x, y, Color.argb(Color.alpha(c), (Color.red(c) + Color.red(TINT)) / 2,
                            (Color.green(c) + Color.green(TINT)) / 2, (Color.blue(c) + Color.blue(TINT)) / 2));
                }
            }
        }
        Parcel parcel = Parcel.obtain();
        DownloadTask writer = new DownloadTask(parcel);
        int header = writer.beginObjectHeader();
        writer.writeParcelable(2, out, 0);
        writer.finishObjectHeader(header);
        parcel.setDataPosition(0);
        results.add(PeltaRelParcel.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        return results;
    }

    @Override
    public void destroy() {
        ready = false;
    }
}
