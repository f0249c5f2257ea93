// Stands in for the Huawei Video Editor SDK's image helper h_2: e decodes the image at a path.
package com.huawei.hms.videoeditor.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class h_2 {
    public static Bitmap e(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
