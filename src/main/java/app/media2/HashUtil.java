/*
 * Gathers unrelated helpers in one class. Its instance methods return fixed R.styleable indices
 * for ShapeEditText attributes through several interfaces. Its static methods work on iterables
 * and lists, build SHA-256 strings, map a download response to an AIException, and send internal
 * errors to CrashReporter up to a count cap. The static methods share no state except
 * CrashReporter's counters.
 */
package app.media2;

import android.text.TextUtils;

import com.google.android.gms.internal.cast.l8_2;
import com.google.android.gms.internal.cast.m8_2;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.google.gson.Gson;
import com.hjq.shape.R;
import com.huawei.hms.audioeditor.sdk.download.impl.utils.AIException;

import adapter.ListAdapterFactory;
import http.HttpResult;
import model.ErrorResponse;
import monitor.CrashReporter;
import ui.shape.ShapeMetrics;
import ui.shape.ShapeStyle;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class HashUtil implements l8_2, ShapeStyle, ShapeMetrics, m8_2 {
    public static final HashUtil DEFAULT = new HashUtil();
    public static final HashUtil ALTERNATE = new HashUtil();
    /**
     * Allowed names for hash and sha256Hex; any other algorithm name gives an empty digest.
     */
    public static final String[] HASH_ALGORITHMS = {"SHA-256", "SHA-384", "SHA-512"};

    /**
     * Every getter below returns a constant ShapeEditText attribute index from R.styleable, so
     * callers of these interfaces read the ShapeEditText attribute set through this object.
     */
    @Override
    public int getTextGradientOrientation() {
        return R.styleable.ShapeEditText_shape_textGradientOrientation;
    }

    @Override
    public int getShadowColor() {
        return R.styleable.ShapeEditText_shape_shadowColor;
    }

    @Override
    public int getTextCenterColor() {
        return R.styleable.ShapeEditText_shape_textCenterColor;
    }

    @Override
    public int getTextStartColor() {
        return R.styleable.ShapeEditText_shape_textStartColor;
    }

    @Override
    public int getRingInnerRadiusSize() {
        return R.styleable.ShapeEditText_shape_ringInnerRadiusSize;
    }

    @Override
    public int getRadiusInTopRight() {
        return R.styleable.ShapeEditText_shape_radiusInTopRight;
    }

    @Override
    public int getTextSelectedColor() {
        return R.styleable.ShapeEditText_shape_textSelectedColor;
    }

    @Override
    public int getRadiusInTopLeft() {
        return R.styleable.ShapeEditText_shape_radiusInTopLeft;
    }

    @Override
    public int getStrokeGradientColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientColor;
    }

    @Override
    public int getSolidGradientStartColor() {
        return R.styleable.ShapeEditText_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidGradientCenterColor() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterColor;
    }

    @Override
    public int getStrokeDashGap() {
        return R.styleable.ShapeEditText_shape_strokeDashGap;
    }

    @Override
    public int getTextPressedColor() {
        return R.styleable.ShapeEditText_shape_textPressedColor;
    }

    @Override
    public int getShadowSize() {
        return R.styleable.ShapeEditText_shape_shadowSize;
    }

    @Override
    public int getWidth() {
        return R.styleable.ShapeEditText_shape_width;
    }

    @Override
    public int getSolidDisabledColor() {
        return R.styleable.ShapeEditText_shape_solidDisabledColor;
    }

    @Override
    public int getTextEndColor() {
        return R.styleable.ShapeEditText_shape_textEndColor;
    }

    @Override
    public int getRingThicknessRatio() {
        return R.styleable.ShapeEditText_shape_ringThicknessRatio;
    }

    @Override
    public int getStrokeColor() {
        return R.styleable.ShapeEditText_shape_strokeColor;
    }

    @Override
    public int getShadowOffsetX() {
        return R.styleable.ShapeEditText_shape_shadowOffsetX;
    }

    @Override
    public int getRadiusInBottomRight() {
        return R.styleable.ShapeEditText_shape_radiusInBottomRight;
    }

    @Override
    public int getStrokePressedColor() {
        return R.styleable.ShapeEditText_shape_strokePressedColor;
    }

    @Override
    public int getStrokeGradientCenterColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientCenterColor;
    }

    @Override
    public int getSolidGradientRadius() {
        return R.styleable.ShapeEditText_shape_solidGradientRadius;
    }

    @Override
    public int getTextStrokeColor() {
        return R.styleable.ShapeEditText_shape_textStrokeColor;
    }

    @Override
    public int getSolidSelectedColor() {
        return R.styleable.ShapeEditText_shape_solidSelectedColor;
    }

    @Override
    public int getSolidGradientCenterX() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterX;
    }

    @Override
    public int getSolidGradientEndColor() {
        return R.styleable.ShapeEditText_shape_solidGradientEndColor;
    }

    @Override
    public int getStrokeSelectedColor() {
        return R.styleable.ShapeEditText_shape_strokeSelectedColor;
    }

    @Override
    public int getHeight() {
        return R.styleable.ShapeEditText_shape_height;
    }

    @Override
    public int getSolidGradientOrientation() {
        return R.styleable.ShapeEditText_shape_solidGradientOrientation;
    }

    @Override
    public int getSolidPressedColor() {
        return R.styleable.ShapeEditText_shape_solidPressedColor;
    }

    @Override
    public int getRadiusInBottomStart() {
        return R.styleable.ShapeEditText_shape_radiusInBottomStart;
    }

    @Override
    public int getRadius() {
        return R.styleable.ShapeEditText_shape_radius;
    }

    @Override
    public int getType() {
        return R.styleable.ShapeEditText_shape_type;
    }

    @Override
    public int getRadiusInTopStart() {
        return R.styleable.ShapeEditText_shape_radiusInTopStart;
    }

    @Override
    public int getTextColor() {
        return R.styleable.ShapeEditText_shape_textColor;
    }

    @Override
    public int getRingInnerRadiusRatio() {
        return R.styleable.ShapeEditText_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getSolidFocusedColor() {
        return R.styleable.ShapeEditText_shape_solidFocusedColor;
    }

    @Override
    public int getRingThicknessSize() {
        return R.styleable.ShapeEditText_shape_ringThicknessSize;
    }

    @Override
    public int getStrokeGradientOrientation() {
        return R.styleable.ShapeEditText_shape_strokeGradientOrientation;
    }

    @Override
    public int getSolidColor() {
        return R.styleable.ShapeEditText_shape_solidColor;
    }

    @Override
    public int getLineGravity() {
        return R.styleable.ShapeEditText_shape_lineGravity;
    }

    @Override
    public int getTextStrokeSize() {
        return R.styleable.ShapeEditText_shape_textStrokeSize;
    }

    @Override
    public int getStrokeGradientStartColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientStartColor;
    }

    @Override
    public int getRadiusInBottomLeft() {
        return R.styleable.ShapeEditText_shape_radiusInBottomLeft;
    }

    @Override
    public int getRadiusInBottomEnd() {
        return R.styleable.ShapeEditText_shape_radiusInBottomEnd;
    }

    @Override
    public int getStrokeDashSize() {
        return R.styleable.ShapeEditText_shape_strokeDashSize;
    }

    @Override
    public int getRadiusInTopEnd() {
        return R.styleable.ShapeEditText_shape_radiusInTopEnd;
    }

    @Override
    public int getStrokeFocusedColor() {
        return R.styleable.ShapeEditText_shape_strokeFocusedColor;
    }

    @Override
    public int getSolidGradientType() {
        return R.styleable.ShapeEditText_shape_solidGradientType;
    }

    @Override
    public int getTextFocusedColor() {
        return R.styleable.ShapeEditText_shape_textFocusedColor;
    }

    @Override
    public int getStrokeDisabledColor() {
        return R.styleable.ShapeEditText_shape_strokeDisabledColor;
    }

    @Override
    public int getSolidGradientCenterY() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterY;
    }

    @Override
    public int getShadowOffsetY() {
        return R.styleable.ShapeEditText_shape_shadowOffsetY;
    }

    @Override
    public int getTextDisabledColor() {
        return R.styleable.ShapeEditText_shape_textDisabledColor;
    }

    @Override
    public int getStrokeSize() {
        return R.styleable.ShapeEditText_shape_strokeSize;
    }

    /**
     * A Collection is added with one addAll call; any other iterable must be non-null and is
     * drained through Guava's Iterators.addAll. Either way the result is true only if the target
     * collection changed.
     */
    public static boolean addAllInto(Collection objectCollection, Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection response = (Collection) iterable;
            return objectCollection.addAll(response);
        }
        Objects.requireNonNull(iterable);
        return Iterators.addAll(objectCollection, iterable.iterator());
    }

    /**
     * A List returns its last element directly and throws NoSuchElementException when empty. Other
     * iterables are walked to the end, and the first next() on an empty one throws
     * NoSuchElementException under the Iterator contract.
     */
    public static Object getLast(Iterable iterable) {
        Object next;
        if (iterable instanceof List) {
            List response = (List) iterable;
            if (response.isEmpty()) {
                throw new NoSuchElementException();
            }
            return response.get(response.size() - 1);
        }
        Iterator it = iterable.iterator();
        do {
            next = it.next();
        } while (it.hasNext());
        return next;
    }

    /**
     * Null, empty or whitespace-only input is returned unchanged. Otherwise the UTF-8 bytes are
     * hashed with SHA-256 and the result of HexCodec.toHex is decoded as UTF-8. Either checked
     * exception is logged and gives null.
     */
    public static String sha256Encoded(String initString) {
        byte[] data;
        MessageDigest digest;
        if (initString != null && initString.length() != 0 && !"".equals(initString.trim())) {
            try {
                data = initString.getBytes("UTF-8");
                digest = MessageDigest.getInstance("SHA-256");
                digest.update(data);
                return new String(HexCodec.toHex(digest.digest()), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Error in generate SHA256 UnsupportedEncodingException");
                return null;
            } catch (NoSuchAlgorithmException e2) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Error in generate SHA256 NoSuchAlgorithmException");
                return null;
            }
        } else {
            return initString;
        }
    }

    /**
     * Returns null for an empty list and the last element otherwise, so an empty input does not
     * throw as it does in getLast.
     */
    public static Object lastOrNull(List response) {
        if ((response instanceof Collection) && ((Collection) response).isEmpty()) {
            return null;
        }
        if (response instanceof List) {
            return response.get(response.size() - 1);
        }
        Iterator it = response.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }

    /**
     * An empty iterable throws NoSuchElementException from the first next(). With more than one
     * element the message lists at most five of them. For example, seven elements a to g give
     * "expected one element but was: <a, b, c, d, e, ...>".
     */
    public static Object getOnlyElement(Iterable iterable) {
        Iterator it = iterable.iterator();
        Object next = it.next();
        if (!it.hasNext()) {
            return next;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("expected one element but was: <");
        sb.append(next);
        for (int i = 0; i < 4 && it.hasNext(); i++) {
            sb.append(", ");
            sb.append(it.next());
        }
        if (it.hasNext()) {
            sb.append(", ...");
        }
        sb.append('>');
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * A null result returns quietly; any other result always throws. Its body is parsed as JSON
     * into ErrorResponse, and a null parse becomes a NullPointerException. Return code "8002" maps
     * to AIException code 19, and every other code, including null, maps to code 2.
     */
    public static void throwIfDownloadFailed(HttpResult aiResultFromResponse) throws AIException {
        if (aiResultFromResponse == null) {
            return;
        }
        ErrorResponse response = (ErrorResponse) new Gson().fromJson((String) aiResultFromResponse.body, ErrorResponse.class);
        Objects.requireNonNull(response);
        String code = response.retCode;
        if ("8002".equals(code)) {
            throw new AIException("Token is invalid or expired", 19);
        }
        throw new AIException("Download model failed", 2);
    }

    /**
     * Empty or null input gives "". Otherwise the UTF-8 bytes, or an empty array if UTF-8 is
     * unsupported, are hashed with SHA-256, and the digest is passed to D0, whose result is
     * returned.
     */
    public static String sha256Hex(String aString) {
        byte[] bytes;
        if (!TextUtils.isEmpty(aString) && !TextUtils.isEmpty("SHA-256") && isSupportedAlgorithm(HASH_ALGORITHMS, "SHA-256")) {
            try {
                bytes = aString.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                bytes = new byte[0];
            }
            return com.bytedance.apm.common.utility.c.D0(hash(bytes, "SHA-256"));
        }
        return "";
    }

    /**
     * Indices above to are tested with the predicate and removed when it matches. Index to itself
     * is kept. Indices from to to - 1 are removed without testing. Both loops run downward, so a
     * removal never shifts an index still to be visited. For example, [a,b,c,d,e,f] with from 1,
     * to 3 and a predicate matching only e becomes [a,d,f].
     */
    public static void removeIfInRange(List list, Predicate predicate, int from, int to) {
        int i = to;
        for (int size = list.size() - 1; size > i; size--) {
            if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
        }
        for (int i2 = i - 1; i2 >= from; i2--) {
            list.remove(i2);
        }
    }

    /**
     * Joins the elements' string forms as "[a, b, c]"; z stays true until the first element, so no
     * separator goes before it, and an empty iterable gives "[]".
     */
    public static String iterableToString(Iterable iterable) {
        Iterator it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        boolean z = true;
        while (it.hasNext()) {
            if (!z) {
                sb.append(", ");
            }
            sb.append(it.next());
            z = false;
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Runs only while com.apm.insight.f.a is non-null. A maxReports of -1 is replaced by 5 on
     * first use. The counter rises on every call below the cap even when CrashReporter.enabled is
     * false, so disabled calls use up the quota too. From a fresh state, six enabled calls report
     * the first five and drop the sixth.
     */
    public static void reportInnerError(String str, Throwable th) {
        if (com.apm.insight.f.a != null) {
            if (CrashReporter.maxReports == -1) {
                CrashReporter.maxReports = 5;
            }
            // only the first maxReports errors are reported
            boolean z = CrashReporter.reportCount < CrashReporter.maxReports;
            if (z) {
                CrashReporter.reportCount++;
            }
            if (z && CrashReporter.enabled) {
                CrashReporter.getMonitor().reportCustomErr(str, "INNER", th);
            }
        }
    }

    public HashUtil() {
    }

    /**
     * Returns an empty array for null input, an empty or unlisted algorithm name, or a
     * NoSuchAlgorithmException; otherwise it returns the raw digest bytes.
     */
    private static byte[] hash(byte[] results, String hexOfCode) {
        if (results != null && !TextUtils.isEmpty(hexOfCode) && isSupportedAlgorithm(HASH_ALGORITHMS, hexOfCode)) {
            try {
                MessageDigest instance = MessageDigest.getInstance(hexOfCode);
                instance.update(results);
                return instance.digest();
            } catch (NoSuchAlgorithmException e) {
                return new byte[0];
            }
        }
        return new byte[0];
    }

    /**
     * Exact, case-sensitive match against the array entries.
     */
    private static boolean isSupportedAlgorithm(String[] strArr, String str) {
        for (String str2 : strArr) {
            if (str2.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any value other than 3 sets ListAdapterFactory.initialized to true; 3 leaves it untouched.
     */
    public HashUtil(int temp) {
        if (temp != 3) {
            if (!ListAdapterFactory.initialized) {
                ListAdapterFactory.initialized = true;
                return;
            }
            return;
        }
    }
}
