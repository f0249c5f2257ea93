/*
 * Mix of static string, list, arithmetic and view helpers, plus three callbacks: a Bundleable
 * becomes a Bundle, the debug surface comes from DebugViewProvider.NONE, and a Player.Listener
 * hears of the first rendered frame.
 */
package androidx.camera.core.impl.utils;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import androidx.media3.common.Bundleable;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import java.util.ArrayList;
import java.util.HashMap;

public final class f implements DebugViewProvider, ListenerSet.Event, com.google.common.base.Function {
    public static int b(int i, int i2, int i3, int i4) {
        // Multiplies before dividing, so integer truncation happens once: i=3, i2=10, i3=4, i4=1
        // gives 30/4=7, plus 1 is 8; i3 of zero throws ArithmeticException.
        return ((i2 * i) / i3) + i4;
    }

    public static RelativeLayout c(Context context, int i) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setId(i);
        return relativeLayout;
    }

    public static com.bytedance.sdk.dp.proguard.i.d d(com.bytedance.sdk.dp.proguard.i.b_2 entry, HashMap hashMap, String str) {
        hashMap.put(str, entry.a());
        return com.bytedance.sdk.dp.proguard.i.d.a();
    }

    public static Object e(ArrayList arrayList, int i) {
        // The index counts back from the end, so i must lie in -size..-1; for a list of 5, i=-1
        // reads index 4.
        return arrayList.get(arrayList.size() + i);
    }

    public static String f(Class cls, StringBuilder sb, String str) {
        // getName adds no "class " prefix; the caller's builder keeps the appended text, and any
        // earlier contents are part of the result.
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

    public static String g(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        return ((Bundleable) obj).toBundle();
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(i, i2);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }
}
