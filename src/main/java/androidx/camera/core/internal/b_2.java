/*
 * Groups unrelated callbacks and static helpers in one stateless class: it restores a
 * Timeline.Period and media3 AudioAttributes from Bundles, maps a Cursor to whether it has rows,
 * forwards camera surface requests to CameraUseCaseAdapter, and notifies DRM and player listeners.
 * The static helpers build strings, fill a SparseArray, style a TextView and compare a view's type
 * string, sharing no state with the interface methods.
 */
package androidx.camera.core.internal;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import app.player.PlaybackListener;
import app.storage.LocalStore;
import app.util.Flags;
import app.util.ListenerGroup;

import com.bytedance.msdk.b.nr.qp_2;
import com.bytedance.sdk.component.adexpress.dynamic.qp.am_2;
import com.bytedance.sdk.openadsdk.yk.yo_2;
import com.google.android.exoplayer2.Timeline;

public final class b_2 implements Preview.SurfaceProvider, Bundleable.Creator, ListenerSet.Event, Consumer, LocalStore.CursorMapper, com.google.android.exoplayer2.Bundleable.Creator, ListenerGroup.FinishedEvent {
    public static SparseArray b(int i, Class cls) {
        return yo_2.b().b(i).b(cls).iz();
    }

    public static String c(String str, Class cls) {
        // The Class is appended through toString, so the text carries a "class " or "interface "
        // prefix: ("t=", String.class) gives "t=class java.lang.String".
        return new StringBuilder(str).append(cls).toString();
    }

    public static String d(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static void e(int i, SparseArray sparseArray, int i2, int i3, Class cls, int i4, int i5) {
        // Three independent puts; if two keys are equal the later value replaces the earlier one,
        // so i3 equal to i2 leaves only cls under that key.
        sparseArray.put(i2, i);
        sparseArray.put(i3, cls);
        sparseArray.put(i5, i4);
    }

    public static void f(TextView textView, TextUtils.TruncateAt truncateAt, int maxLines, String color, int unit, float size) {
        textView.setEllipsize(truncateAt);
        textView.setMaxLines(maxLines);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, after
        // ellipsize and max lines are already applied.
        textView.setTextColor(Color.parseColor(color));
        textView.setTextSize(unit, size);
    }

    public static void g(StringBuilder sb, String suffix, String value) {
        sb.append(suffix);
        // The builder keeps the suffix, and its whole contents, not only the suffix, go on as the
        // second argument.
        qp_2.b(value, sb.toString());
    }

    public static void h(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static boolean i(am_2 view, String str) {
        // TextUtils.equals treats two nulls as equal, so a null type matches a null str.
        return TextUtils.equals(view.vt().getType(), str);
    }

    @Override // app.util.ListenerGroup.FinishedEvent
    public void onFinished(Object obj, Flags flags) {
        PlaybackListener listener = (PlaybackListener) obj;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    @Override // app.storage.LocalStore.CursorMapper
    public Object apply_2(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Any row makes the result true and an empty cursor gives false, returned as a boxed
        // Boolean.
        return cursor.getCount() > 0;
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public AudioAttributes fromBundle_2(Bundle bundle2) {
        return AudioAttributes.fromBundle(bundle2);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override // androidx.camera.core.Preview.SurfaceProvider
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        // Keys are the base-36 strings of 0 to 4, that is "0" to "4"; absent keys fall back to
        // window index 0, duration Long.MIN_VALUE + 1, position 0 and not a placeholder.
        int i = bundle.getInt(Integer.toString(0, 36), 0);
        long j = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
        long j2 = bundle.getLong(Integer.toString(2, 36), 0);
        boolean z = bundle.getBoolean(Integer.toString(3, 36));
        Bundle bundle2 = bundle.getBundle(Integer.toString(4, 36));
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        // Without a nested ad bundle the period keeps AdPlaybackState.NONE.
        if (bundle2 != null) {
            adPlaybackState = AdPlaybackState.CREATOR.fromBundle(bundle2);
        }
        Timeline.Period period = new Timeline.Period();
        // Id and uid are not stored in the bundle, so the restored period has both set to null.
        period.set(null, null, i, j, j2, adPlaybackState, z);
        return period;
    }
}
