// Stands in for the Huawei Video Editor SDK's media-store helper l_2: a is the external files
// collection.
package com.huawei.hms.videoeditor.sdk.util;

import android.net.Uri;
import android.provider.MediaStore;

public final class l_2 {
    public static final Uri a = MediaStore.Files.getContentUri("external");
}
