/*
 * Holds the app section of the request JSON body, filled in by BaseRequest.createRequest; toString
 * prints both fields quoted inside an AppInfo{...} form.
 */
package hms.request;

import androidx.media3.exoplayer.audio.g_2;
import androidx.room.j_2;

import app.bean.AttributeBag;
import app.util3.CommonUtils;

public final class AppInfo extends AttributeBag {
    // Language and region code
    public String i18n;
    // App package name
    public String packageName;

    @Override
    public final String toString() {
        final StringBuilder sb = CommonUtils.newBuilder("AppInfo{i18n='");
        g_2.e(sb, i18n, '\'', ", packageName='");
        return j_2.b(sb, packageName, '\'', '}');
    }
}
