/*
 * Static helpers for the app: Base64 wrappers that log and return empty results on failure,
 * Deflater compression, index and range checks whose messages come from formatTemplate, ASCII case
 * folding and comparison, JSON unescaping and byte escaping, type conversion through hutool's
 * ConverterRegistry, stream and file helpers, and many thin logging wrappers. The class's own
 * static state is small: the throttle stamp that isThrottled reads and writes, and the context,
 * base info and GRS client that initGrs builds and rebuilds when the context changes. The one
 * instance method of note, scaleAudioPackage, rescales 16-bit PCM frames into a new list, and
 * least and most are two preallocated instances.
 */
package app.util3;

import android.content.Context;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.widget.o_2;

import cn.hutool.core.convert.ConverterRegistry;
import cn.hutool.core.exceptions.UtilException;

import com.google.android.gms.internal.cast.l8_2;
import com.google.android.gms.internal.cast.m8_2;
import com.google.android.gms.internal.cast.zzrm;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.jayway.jsonpath.JsonPathException;
import com.ss.android.socialbase.downloader.l.qp_2;
import com.ss.android.socialbase.downloader.nr.b_2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.audio.AudioFrame;
import app.audio.AudioFrameList;
import app.download.DownloadEventListener;
import app.id.KeySource;
import app.layout.LayoutMath;
import app.logging.AppLogger;
import app.network.AddressPreference;
import app.network.PngSequenceDecoder;
import app.payload.VoiceNames;
import app.strings.LogHelper;
import app.strings.TextConcat;
import app.util4.MediaUtils;

public final class CommonUtils implements DownloadEventListener, m8_2, l8_2 {
    /**
     * Set only inside the synchronized initGrs, together with baseInfo and _mInstance; all three
     * stay null until its first call.
     */
    public static Context context;
    public static GrsBaseInfo baseInfo;
    public static GrsClient _mInstance;
    public static final CommonUtils least = new CommonUtils();
    public static final CommonUtils most = new CommonUtils();
    /**
     * Elapsed-realtime milliseconds of the last call that isThrottled let through; it starts at 0.
     */
    public static long throttleStamp;

    /** Returns true when called again within 600 ms of the last accepted call. */
    public static boolean isThrottled() {
        // elapsedRealtime counts from boot, including deep sleep, and is not moved by wall-clock
        // changes, so edits to the system time cannot open or close the window. Throttled calls do
        // not move the stamp: accepted at 1000, a call at 1500 is throttled and one at 1601 passes
        // and becomes the new stamp.
        long now = SystemClock.elapsedRealtime();
        if (now - throttleStamp < 600L) {
            return true;
        } else {
            throttleStamp = now;
            return false;
        }
    }

    public static void debugCheckTagged(String str) {
        com.apm.insight.f.g.isDebugMode();
    }

    public static void debugCheckMessage(String str) {
        com.apm.insight.f.g.isDebugMode();
    }

    @Override
    public void onEvent(qp_2 source, b_2 target, final int code) {
    }

    /**
     * Output is zlib-format data at the Deflater's default level. Calling finish() before the loop
     * makes deflate() emit everything still pending, so finished() eventually turns true; each
     * pass copies at most 1024 bytes into the stream.
     */
    public static byte[] deflate(byte[] input) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Deflater deflater = new Deflater();
        deflater.setInput(input);
        deflater.finish();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            outputStream.write(buffer, 0, deflater.deflate(buffer));
        }
        byte[] result = outputStream.toByteArray();
        // end() releases the native memory the Deflater holds; the result has already been copied
        // out of the stream.
        deflater.end();
        try {
            outputStream.close();
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * The text order is url, then value, then param: value 5, url "x?id=" and param "&y" give
     * "x?id=5&y".
     */
    public static StringBuilder concatWithLong(long value, String url, String param) {
        return new StringBuilder().append(url).append(value).append(param);
    }

    /** Latest modification time in the tree below the file, descending at most 50 levels. */
    public static long maxLastModified(int depth, long latest, File file) {
        // A null or missing file leaves latest unchanged. lastModified returns 0 for entries it
        // cannot read, so Math.max keeps the earlier value.
        if (file != null && file.exists()) {
            latest = Math.max(latest, file.lastModified());
            int nextDepth = depth + 1;
            // Depth counts from the caller's value. Starting at 0, entries nested up to 49 levels
            // below the root are read, but their children are not. This also puts a bound on the
            // recursion.
            if (nextDepth >= 50) {
                return latest;
            }
            if (file.isDirectory()) {
                // listFiles returns null on an I/O error, hence the check.
                File[] files = file.listFiles();
                if (files != null) {
                    for (File child : files) {
                        // Because latest is passed down, each recursive result is already at least
                        // latest, and Math.max cannot lower it.
                        latest = Math.max(latest, maxLastModified(nextDepth, latest, child));
                    }
                }
            }
        }
        return latest;
    }

    /**
     * Returns 1 when element 0 of the first address's addressStats entry is smaller than the
     * second's, and 0 when it is equal or larger. It returns -1 when the preference is disabled or
     * either address has no entry. Example: entries 30 and 50 give 30 - 50 < 0, so 1.
     */
    public static int compareAddressRtt(InetAddress first, InetAddress second) {
        AddressPreference preference = AddressPreference.Holder.INSTANCE;
        if (preference.enabled) {
            PngSequenceDecoder connectivity = preference.decoder;
            if (connectivity.addressStats.containsKey(first.getHostAddress())
                    && connectivity.addressStats.containsKey(second.getHostAddress())) {
                return connectivity.addressStats.get(first.getHostAddress())[0]
                        - connectivity.addressStats.get(second.getHostAddress())[0] < 0 ? 1 : 0;
            }
            return -1;
        }
        return -1;
    }

    public static void debugCheck() {
        com.apm.insight.f.g.isDebugMode();
    }

    public static void debugCheckQuiet() {
        com.apm.insight.f.g.isDebugMode();
    }

    public static void checkErrorCode(int speakerId) {
        if (VoiceNames.voicesById.containsKey(speakerId)) {
            String speaker = VoiceNames.voicesById.get(speakerId);
        }
    }

    /** Empties the stream so it can take the next task's data. */
    public static void reset(ByteArrayOutputStream stream) {
        stream.reset();
    }

    /**
     * Logs only the exception message, not the stack trace, at verbose level under the fixed tag
     * file_request.
     */
    public static void logException(Exception e) {
        Logger.v("file_request", "logException :" + e.getMessage());
    }

    /**
     * Two nulls are equal through ==. A null first argument with a non-null second gives false
     * without calling equals.
     */
    public static boolean equalsSafe(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Flag 0 is Base64.DEFAULT: the standard alphabet with padding. Any failure, such as bad
     * padding, is logged with a message number that tells the four wrappers apart, and becomes an
     * empty result. Callers therefore see the same output for a failure as for empty input.
     */
    public static byte[] base64DecodeBytes(byte[] bytes) {
        try {
            return Base64.decode(bytes, 0);
        } catch (Exception e) {
            AppLogger.log(e.getClass().getSimpleName() + " , message0 : " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * With flag 0 the encoder breaks lines every 76 characters, and the returned string ends with
     * a newline; on failure it returns "".
     */
    public static String base64EncodeToString(byte[] bytes) {
        try {
            return Base64.encodeToString(bytes, 0);
        } catch (Exception e) {
            AppLogger.log(e.getClass().getSimpleName() + " , message5 : " + e.getMessage());
            return "";
        }
    }

    public static byte[] base64Decode(String input) {
        try {
            return Base64.decode(input, 0);
        } catch (Exception e) {
            AppLogger.log(e.getClass().getSimpleName() + " , message2 : " + e.getMessage());
            return new byte[0];
        }
    }

    public static byte[] base64Encode(byte[] bytes) {
        try {
            return Base64.encode(bytes, 0);
        } catch (Exception e) {
            AppLogger.log(e.getClass().getSimpleName() + " , message3 : " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * TextUtils.isEmpty counts null as empty, so null gives false here.
     */
    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * Returns the four corners as x,y pairs in the order top-left, top-right, bottom-right,
     * bottom-left; pointsToRect accepts this layout.
     */
    public static float[] rectToPoints(RectF rect) {
        float[] points = new float[8];
        points[0] = rect.left;
        points[1] = rect.top;
        points[2] = rect.right;
        points[3] = rect.top;
        points[4] = rect.right;
        points[5] = rect.bottom;
        points[6] = rect.left;
        points[7] = rect.bottom;
        return points;
    }

    /** Bounding rectangle of (x, y) pairs, each coordinate rounded to one decimal place. */
    public static RectF pointsToRect(float[] points) {
        // Starts inverted, with left and top at +infinity and right and bottom at -infinity, so
        // the first point sets all four edges. With no points the rectangle stays inverted until
        // sort() swaps it to span from -infinity to +infinity.
        RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        // i walks the y slots, so an odd trailing element has no partner and is skipped.
        for (int i = 1; i < points.length; i += 2) {
            // Rounds to tenths: 12.36 becomes round(123.6) = 124, which gives 12.4.
            float x = Math.round(points[i - 1] * 10.0F) / 10.0F;
            float y = Math.round(points[i] * 10.0F) / 10.0F;
            float left = rect.left;
            if (x < left) {
                left = x;
            }
            rect.left = left;
            float top = rect.top;
            if (y < top) {
                top = y;
            }
            rect.top = top;
            float right = rect.right;
            // The test keeps the current edge unless x is strictly greater, so this is a running
            // maximum; bottom below uses the same pattern.
            if (!(x > right)) {
                x = right;
            }
            rect.right = x;
            float bottom = rect.bottom;
            if (!(y > bottom)) {
                y = bottom;
            }
            rect.bottom = y;
        }
        // sort() swaps edges only when left > right or top > bottom. After at least one point that
        // is never the case, so it only changes the empty-input result.
        rect.sort();
        return rect;
    }

    public static String joinStrings(String source, String separator) {
        return androidx.camera.core.impl.a_2.c(source, separator);
    }

    /** Takes bits 6..10 of the last two key bytes; 1 when no key is available. */
    public static long randomBucket() {
        byte[] key = null;
        try {
            // A UtilException from loading is swallowed, and the null key then leads to the
            // fallback of 1.
            key = KeySource.load();
        } catch (UtilException e) {
            // ignore
        }
        // Builds a 16-bit little-endian value from the last two bytes; the 65280 mask drops the
        // sign bits of the widened byte. Shifting off six bits and taking % 32 keeps five bits,
        // 0..31. Example: second-last 0x12, last 0xC5 give 0xC512 = 50450, >> 6 = 788, % 32 = 20.
        // A key shorter than two bytes throws ArrayIndexOutOfBoundsException.
        return key != null
                ? ((((((long) key[key.length - 1]) << 8) & 65280L) | (key[key.length - 2] & 255L)) >> 6) % 32L
                : 1L;
    }

    /**
     * Releases the codec before creating the fresh, empty builder it returns; the codec cannot be
     * used after release.
     */
    public static StringBuilder releaseCodec(MediaCodec mediaCodec) {
        mediaCodec.release();
        return new StringBuilder();
    }

    /**
     * Throws IllegalArgumentException, not the NullPointerException that Objects.requireNonNull
     * throws.
     */
    public static void requireNonNull(Object object, String errorMessage) {
        if (object == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Valid indexes are 0 to size - 1. A negative index is reported first, even when size is also
     * negative. A negative size with a non-negative index throws IllegalArgumentException instead.
     * Example: index 5 and size 5 give "index (5) must be less than size (5)".
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || size <= index) {
            if (index < 0) {
                message = formatTemplate("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    String format = "negative size: ";
                    throw new IllegalArgumentException(TextConcat.concat(format, size));
                }

                message = formatTemplate("%s (%s) must be less than size (%s)", "index", index, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Accepts 0 <= start <= end <= size, so an empty range is valid, including start == end ==
     * size. The message blames start first if it lies outside 0..size, then end, and only then
     * their order. Example: start 2, end 1, size 5 gives "end index (1) must not be less than
     * start index (2)".
     */
    public static void checkRangeIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? (end >= 0 && end <= size
                    ? formatTemplate("end index (%s) must not be less than start index (%s)", end, start)
                    : indexMessage(end, size, "end index"))
                    : indexMessage(start, size, "start index"));
        }
    }

    /**
     * Builds the message for one bound rather than throwing. Size is checked only when index is
     * non-negative, and a negative size throws IllegalArgumentException.
     */
    public static String indexMessage(int index, int size, String label) {
        if (index < 0) {
            return formatTemplate("%s (%s) must not be negative", label, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(TextConcat.concat("negative size: ", size));
        } else {
            return formatTemplate("%s (%s) must not be greater than size (%s)", label, index, size);
        }
    }

    /** Replaces each "%s" in order; arguments left over are appended in brackets. */
    public static String formatTemplate(String template, Object... args) {
        int builderLength = template.length();
        int index = args.length;
        // Reserves 16 characters per argument on top of the template length, so short values fit
        // without the builder regrowing.
        builderLength = 16 * index + builderLength;
        StringBuilder builder = new StringBuilder(builderLength);
        int temp = 0;
        index = 0;

        int templateIndex;
        for (builderLength = args.length; index < builderLength
                && (templateIndex = template.indexOf("%s", temp)) != -1; ++index) {
            builder.append(template.substring(temp, templateIndex));
            // append(Object) writes "null" for a null argument.
            builder.append(args[index]);
            temp = templateIndex + 2;
        }

        builder.append(template.substring(temp));
        if (index < args.length) {
            builder.append(" [");

            for (builder.append(args[index++]); index < args.length; ++index) {
                builder.append(", ");
                builder.append(args[index]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Items are wrapped in url on both sides and separated by tag. The first item's leading text
     * comes from LogHelper.builderOf(url), and each later item is preceded by tag and url and
     * followed by url. An empty iterable gives "" with no wrapping.
     */
    public static String joinIterable(String tag, String url, Iterable<?> items) {
        Iterator<?> iterator = items.iterator();
        if (!iterator.hasNext()) {
            return "";
        } else {
            StringBuilder builder = LogHelper.builderOf(url).append(iterator.next()).append(url);

            while (iterator.hasNext()) {
                builder.append(tag).append(url).append(iterator.next()).append(url);
            }

            return builder.toString();
        }
    }

    /**
     * Logs any failure through EditorLog, runtime exceptions included, instead of rethrowing; null
     * is ignored.
     */
    public static void closeSafely(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException e) {
            EditorLog.error(e.getMessage());
        } catch (Exception e) {
            EditorLog.error(e.getMessage());
        }
    }

    /**
     * Only IOException is swallowed here; a RuntimeException from close still propagates, unlike
     * in closeSafely.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
        }
    }

    /**
     * With a single argument its toString is returned, even when empty. Null elements throw
     * NullPointerException when their length is read.
     */
    public static String joinCharSequences(CharSequence... sequences) {
        int seqIndex = 0;
        if (sequences.length == 0) {
            return "";
        } else if (sequences.length == 1) {
            return sequences[0].toString();
        } else {
            // -1: no non-empty sequence yet, -2: more than one, otherwise the index of the only one
            int lastIndex = -1;
            int length = 0;

            CharSequence sequence;
            for (; seqIndex < sequences.length; ++seqIndex) {
                length += (sequence = sequences[seqIndex]).length();
                if (lastIndex != -2 && sequence.length() > 0) {
                    if (lastIndex == -1) {
                        lastIndex = seqIndex;
                    } else {
                        lastIndex = -2;
                    }
                }
            }

            // Example: ("", "ab") leaves lastIndex at 1, so "ab" is returned without building a
            // copy. When the only non-empty sequence is at index 0, lastIndex is 0 and the builder
            // path produces the same text.
            if (length == 0) {
                return "";
            } else if (lastIndex > 0) {
                return sequences[lastIndex].toString();
            } else {
                StringBuilder builder = new StringBuilder(length);
                CharSequence[] c = sequences;
                seqIndex = sequences.length;

                for (int i = 0; i < seqIndex; ++i) {
                    sequence = c[i];
                    builder.append(sequence);
                }

                return builder.toString();
            }
        }
    }

    public static boolean hasMultipleNumberedFormats(String str) {
        // Each match is a percent sign followed by non-percent characters up to a digit. The
        // greedy [^%]* backtracks to the last digit before the next percent sign. "%1$s and %2$d"
        // yields "%1" and "%2", two matches, so true. "%d" and a trailing "100%" match nothing.
        Matcher matcher = Pattern.compile("%[^%]*\\d").matcher(str);
        byte count = 0;
        int result2 = count;

        while (matcher.find()) {
            ++result2;
        }

        return result2 >= 2;
    }

    public static String unescapeJson(String jsonString) {
        if (jsonString == null) {
            return null;
        } else {
            int length = jsonString.length();
            StringWriter writer = new StringWriter(length);
            StringBuilder hexBuilder = new StringBuilder(4);
            boolean escaped = false;
            boolean unicode = false;

            for (int i = 0; i < length; ++i) {
                char ch = jsonString.charAt(i);
                if (unicode) {
                    hexBuilder.append(ch);
                    if (hexBuilder.length() == 4) {
                        try {
                            writer.write((char) Integer.parseInt(hexBuilder.toString(), 16));
                            hexBuilder.setLength(0);
                            escaped = false;
                            unicode = false;
                        } catch (NumberFormatException e) {
                            throw new JsonPathException("Unable to parse unicode value: " + hexBuilder, e);
                        }
                    }
                } else if (escaped) {
                    switch (ch) {
                        case '\"':
                            writer.write(34);
                            escaped = false;
                            break;
                        case '\'':
                            writer.write(39);
                            escaped = false;
                            break;
                        case '\\':
                            writer.write(92);
                            escaped = false;
                            break;
                        case 'b':
                            writer.write(8);
                            escaped = false;
                            break;
                        case 'f':
                            writer.write(12);
                            escaped = false;
                            break;
                        case 'n':
                            writer.write(10);
                            escaped = false;
                            break;
                        case 'r':
                            writer.write(13);
                            escaped = false;
                            break;
                        case 't':
                            writer.write(9);
                            escaped = false;
                            break;
                        default:
                            // 'u' switches to collecting the four hex characters that follow.
                            if (ch == 117) {
                                escaped = false;
                                unicode = true;
                                break;
                            }

                            writer.write(ch);
                            escaped = false;
                            break;
                    }
                } else if (ch == '\\') {
                    escaped = true;
                } else {
                    writer.write(ch);
                }
            }

            if (escaped) {
                writer.write(92);
            }

            return writer.toString();
        }
    }

    public static StringBuilder newBuilder(String str) {
        return LogHelper.builderOf(str);
    }

    /**
     * Escapes each byte, reading byte zza(i) for each index below zzd(): named escapes for bell
     * through carriage return and for quotes and backslash, printable ASCII 32 to 126 unchanged,
     * and three octal digits for all other bytes. The initial capacity of zzd() is only a starting
     * size.
     */
    public static String escapeBytes(zzrm input) {
        StringBuilder builder = new StringBuilder(input.zzd());

        for (int i = 0; i < input.zzd(); ++i) {
            byte currentByte = input.zza(i);
            switch (currentByte) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (currentByte >= 32 && currentByte <= 126) {
                        builder.append((char) currentByte);
                    } else {
                        // Octal escape for non-printable bytes
                        builder.append('\\');
                        // The byte is widened to a signed int, so masking each digit keeps the
                        // octal range. Byte -1 gives 3, 7, 7, so \377; byte 27 gives \033; byte 0
                        // gives \000.
                        builder.append((char) ((currentByte >>> 6 & 3) + 48));
                        builder.append((char) ((currentByte >>> 3 & 7) + 48));
                        builder.append((char) ((currentByte & 7) + 48));
                    }
            }
        }

        return builder.toString();
    }

    /**
     * handleException is false, so conversion failures propagate; the default is null.
     */
    public static Object convertType(Type type, Object value) {
        return convertWithDefault(type, value, null, false);
    }

    /**
     * Uses hutool's shared ConverterRegistry. With handleException true, any exception from
     * convert returns defaultValue; otherwise it is rethrown unchanged.
     */
    public static Object convertWithDefault(Type type, Object value, Object defaultValue, boolean handleException) {
        ConverterRegistry registry = ConverterRegistry.getInstance();
        try {
            return registry.convert(type, value, defaultValue);
        } catch (Exception e) {
            if (!handleException) {
                throw e;
            } else {
                return defaultValue;
            }
        }
    }

    /**
     * A failed conversion returns defaultInt; the cast relies on the registry returning an Integer
     * or the default.
     */
    public static Integer toInteger(Object value, Integer defaultInt) {
        return (Integer) convertWithDefault(Integer.class, value, defaultInt, true);
    }

    public static String getString(Object value, String defaultStr) {
        return (String) convertWithDefault(String.class, value, defaultStr, true);
    }

    /**
     * Changes the caller's builder before logging, so the builder keeps the appended message.
     */
    public static void appendIoMessage(IOException ex, StringBuilder builder) {
        builder.append(ex.getMessage());
        EditorLog.error(builder.toString());
    }

    public static String appendIoMessageText(IOException ex, StringBuilder builder) {
        builder.append(ex.getMessage());
        return builder.toString();
    }

    /**
     * Replaces the file's contents with the UTF-8 bytes of data. An IOException is swallowed and
     * the method returns normally; the finally block closes the stream on both paths.
     */
    public static void writeStringToFile(File file, String data) {
        FileOutputStream output = null;

        try {
            output = new FileOutputStream(file);
            output.write(data.getBytes("UTF-8"));
            output.flush();
        } catch (IOException e) {
        } finally {
            closeQuietly(output);
        }
    }

    /**
     * Reads to end of stream in 1024-byte chunks and decodes the result as UTF-8. Only the
     * in-memory buffer is closed here; the caller keeps ownership of input.
     */
    public static String readStreamToString(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            int length;
            byte[] buffer = new byte[1024];

            while ((length = input.read(buffer)) != -1)
                output.write(buffer, 0, length);

            return output.toString("UTF-8");
        } finally {
            closeQuietly(output);
        }
    }

    public static boolean equalsIgnoreCaseAscii(CharSequence sequence1, String sequence2) {
        // The length is read before the identity check, so a null sequence1 throws even when
        // sequence2 is also null.
        int length = sequence1.length();
        if (sequence1 == sequence2) {
            return true;
        } else if (length != sequence2.length()) {
            return false;
        } else {
            for (int i = 0; i < length; ++i) {
                char c1 = sequence1.charAt(i);
                char c2 = sequence2.charAt(i);
                if (c1 != c2) {
                    // Differing characters only match if both are the same ASCII letter
                    if ((char) ((c1 | ' ') - 97) >= '\u001a'
                            || (char) ((c2 | ' ') - 97) != (char) ((c1 | ' ') - 97)) {
                        return false;
                    }
                }
            }

            return true;
        }
    }

    public static String toLowerCaseAscii(String input) {
        int length = input.length();
        for (int i = 0; i < length; ++i) {
            // Subtracting 65 and comparing as an unsigned char tests for 'A'..'Z' in a single
            // comparison. Characters below 'A' wrap to large values and fail the test.
            if ((char) (input.charAt(i) - 65) <= 'Z' - 'A') {
                // The array is copied only once an uppercase letter is found, and conversion
                // continues from that index. Input without uppercase ASCII returns the same String
                // instance. Example: "aBc" copies at i = 1, and 'B' (66) | 32 = 98 = 'b'.
                char[] characters = input.toCharArray();

                for (; i < length; ++i) {
                    if ((char) (characters[i] - 65) <= 'Z' - 'A') {
                        characters[i] = (char) (characters[i] | ' ');
                    }
                }

                return String.valueOf(characters);
            }
        }

        return input;
    }

    public static String toUpperCaseAscii(String input) {
        int length = input.length();

        for (int i = 0; i < length; ++i) {
            if ((char) (input.charAt(i) - 97) <= 'z' - 'a') {
                char[] characters = input.toCharArray();

                for (; i < length; ++i) {
                    if ((char) (characters[i] - 97) <= 'z' - 'a') {
                        // & -33 clears bit 0x20, turning 'a'..'z' into 'A'..'Z'. This uses the
                        // same copy-on-first-change scheme as toLowerCaseAscii.
                        characters[i] = (char) (characters[i] & -33);
                    }
                }

                return String.valueOf(characters);
            }
        }

        return input;
    }

    public static void logFileDebug(String tag, String message, Object... args) {
        // The tag is "file_request-" followed by the caller's tag; the next four wrappers use the
        // same prefix.
        Logger.d("file_request-".concat(tag), message, args);
    }

    public static void logFileInfo(String tag, String message, Object... args) {
        Logger.i("file_request-".concat(tag), message, args);
    }

    public static void logFileWarn(String tag, String message, Object... args) {
        Logger.w("file_request-".concat(tag), message, args);
    }

    public static void logFileError(String tag, String message) {
        Logger.e("file_request-".concat(tag), message);
    }

    public static void logFileErrorWithCause(String tag, String message, Throwable throwable) {
        Logger.e("file_request-".concat(tag), message, throwable);
    }

    public static void logFileVerbose(String tag, String message) {
        // This wrapper joins file_request and tag without a hyphen.
        Logger.v("file_request".concat(tag), message);
    }

    public static void disconnectQuietly(HttpURLConnection httpURLConnection) {
        try {
            // getInputStream can throw, for example on HTTP error responses. Any exception is
            // swallowed so that disconnect always runs.
            InputStream inputStream = httpURLConnection.getInputStream();
            inputStream.close();
        } catch (Exception e) {
        }

        httpURLConnection.disconnect();
    }

    public static JSONObject parseJson(String json) {
        JSONObject object = null;

        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            AppLogger.log("parseJson failed.JSONException");
            return null;
        }

        return object;
    }

    /**
     * Synchronized, so concurrent callers do not build competing clients. The context is compared
     * by reference, and a different instance rebuilds baseInfo and the client. The issue country
     * is set on baseInfo before the client is constructed from it.
     */
    public static synchronized void initGrs(Context context) {
        if (_mInstance == null || CommonUtils.context != context) {
            CommonUtils.context = context;
            baseInfo = new GrsBaseInfo();
            String country = GrsApp.getInstance().getIssueCountryCode(CommonUtils.context);
            baseInfo.setSerCountry(country);
            _mInstance = new GrsClient(CommonUtils.context, baseInfo);
        }
    }

    /**
     * A null object, a missing key or a failed read all give "". getString returns non-string
     * values such as numbers in their string form.
     */
    public static String getJsonString(String key, JSONObject object) {
        try {
            if (object != null && object.has(key)) {
                return object.getString(key);
            }
        } catch (JSONException e) {
            AppLogger.log("getJsonFiled failed.JSONException");
        }

        return "";
    }

    /**
     * Returns null for a null object, an empty key or a missing key. A value that is not an array
     * makes getJSONArray throw JSONException, which is logged, and null is returned.
     */
    public static JSONArray getJsonArray(String key, JSONObject object) {
        JSONArray array = null;
        if (object != null) {
            if (!TextUtils.isEmpty(key)) {
                try {
                    if (object.has(key)) {
                        return object.getJSONArray(key);
                    }
                } catch (JSONException e) {
                    AppLogger.log("GetJsonArray JSONException fieldName=" + key);
                }
            }

            array = null;
        }

        return array;
    }

    /**
     * Levels 1 and 2 pass 1000 with 5 and with 4 to LayoutMath.divide. Levels 3 to 9 map to fixed
     * values rising from 500 to 20000. Any other level, including 0 and negatives, gives 100.
     */
    public static double timeoutForLevel(int timeoutLevel) {
        switch (timeoutLevel) {
            case 1:
                return LayoutMath.divide(1000.0F, 5.0F);
            case 2:
                return LayoutMath.divide(1000.0F, 4.0F);
            case 3:
                return 500.0D;
            case 4:
                return 1000.0D;
            case 5:
                return 2000.0D;
            case 6:
                return 3000.0D;
            case 7:
                return 5000.0D;
            case 8:
                return 10000.0D;
            case 9:
                return 20000.0D;
            default:
                return 100.0D;
        }
    }

    public static void checkPositive(int i) {
        // Only logs; callers continue with a non-positive value.
        if (i <= 0) {
            AppLogger.log("it is not proper type");
        }
    }

    public static void logBuilderInt(StringBuilder builder, int value) {
        builder.append(value);
        EditorLog.info(builder.toString());
    }

    public static void logBuilderString(StringBuilder builder, String value) {
        builder.append(value);
        EditorLog.info(builder.toString());
    }

    public static void logBuilderTag(StringBuilder builder, String tag) {
        // Adds the letter e before tag, then passes the text to MediaUtils.onEncoderReleased
        // instead of EditorLog.
        builder.append("e");
        builder.append(tag);
        MediaUtils.onEncoderReleased(builder.toString());
    }

    public static void logExceptionBuilder(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        EditorLog.error(builder.toString());
    }

    public static void logIntPair(int first, String tag, int second, String message) {
        // The logged text is tag, first, message, second, in that order.
        EditorLog.error(tag + first + message + second);
    }

    public static void logObjectString(Object value, String tag) {
        EditorLog.error(tag + value);
    }

    public static void logStringInt(String tag, int value) {
        EditorLog.error(tag + value);
    }

    public static void logStringLong(String tag, long value) {
        EditorLog.info(tag + value);
    }

    public static void logInfoObject(Object value, String message) {
        EditorLog.info(message + value);
    }

    public static void logStringPair(String message, String tag) {
        EditorLog.error(message + tag);
    }

    public static String appendRawPair(StringBuilder value, String tag, String message) {
        return android.support.v4.media.a_2.e(value, tag, message);
    }

    public static StringBuilder buildPair(String first, String second) {
        return o_2.g(first, second);
    }

    /** Scales 16-bit little-endian PCM samples by the given factor, clamping to the short range. */
    public synchronized AudioFrameList scaleAudioPackage(AudioFrameList audioPackage, final float scale) {
        // A factor of 1 returns the same list object, as does a list with no frames. Otherwise a
        // new list of new frames is returned and the input frames are not written. The method is
        // synchronized on the instance, so calls through the same instance run one at a time.
        if (scale == 1.0F) {
            return audioPackage;
        }

        final List<AudioFrame> frames = audioPackage.frames;
        if (frames.size() == 0) {
            EditorLog.error("audioPackage.getmAudioFrameObjects() is 0");
            return audioPackage;
        }

        AudioFrameList result = new AudioFrameList();
        ArrayList<AudioFrame> scaledFrames = new ArrayList<>();

        for (int i = 0; i < frames.size(); ++i) {
            AudioFrame frame = frames.get(i);
            byte[] bytes = frame.getBytes();
            // Writes go into a clone, so the source frame's array is never changed. Frames whose
            // bitDepth is not 16 pass through with their bytes copied unscaled.
            byte[] audioData = bytes.clone();
            int length = bytes.length;
            if (16 == frames.get(i).bitDepth) {
                // Requires an even byte count, because j + 1 is read for every pair; an odd length
                // throws ArrayIndexOutOfBoundsException.
                for (int j = 0; j < length; j += 2) {
                    // The low byte is masked to 0..255 and the high byte keeps its sign, giving a
                    // signed little-endian sample. Example: bytes 0x00, 0x40 give 16384; with
                    // scale 2.5 that is 40960, clamped to 32767 and written back as 0xFF, 0x7F.
                    short sample = (short) ((bytes[j] & 255) | (((bytes[j + 1]) << 8)));
                    float scaled = sample * scale;
                    if (scaled <= 32767.0F && scaled >= -32768.0F) {
                        // The cast truncates toward zero: 101 × 0.5 = 50.5 becomes 50, and -50.5
                        // becomes -50.
                        sample = (short) scaled;
                    } else if (scaled > 32767.0F) {
                        sample = 32767;
                    } else if (scaled < -32768.0F) {
                        sample = -32768;
                    }

                    audioData[j] = (byte) (sample & 255);
                    audioData[j + 1] = (byte) ((sample >> 8) & 255);
                }
            }

            // Bit depth, channel count, sample rate and presentation time are carried over
            // unchanged; only the sample bytes differ.
            AudioFrame newFrame = new AudioFrame(audioData.clone(),
                    frame.bitDepth,
                    frame.channelCount,
                    frame.sampleRate,
                    frame.presentationTimeUs);
            scaledFrames.add(newFrame);
        }

        result.frames = scaledFrames;
        return result;
    }

    /** Logs an IO failure after the message begun in builder. */
    public static void logIoError(IOException e, StringBuilder builder) {
        EditorLog.error(builder.append(e.getMessage()).toString());
    }

    /** Logs a failure after the message begun in builder. */
    public static void logException(Exception e, StringBuilder builder) {
        EditorLog.error(builder.append(e.getMessage()).toString());
    }

    public static String joinTo(StringBuilder builder, String first, String second) {
        // Appends in order and returns the full text; the caller's builder keeps the added text.
        return builder.append(first).append(second).toString();
    }
    /** A log message begun with str (the same as newBuilder). */
    public static StringBuilder builder(String str) {
        return newBuilder(str);
    }

    /** A log message begun with str (the same as newBuilder). */
    public static StringBuilder builderOf(String str) {
        return newBuilder(str);
    }

    /** A log message: prefix, the value, then suffix; the caller appends the rest. */
    public static StringBuilder buildMessage(long value, String prefix, String suffix) {
        return newBuilder(prefix).append(value).append(suffix);
    }

    /** Logs the message followed by the value. */
    public static void logWithValue(String message, long value) {
        EditorLog.info(message + value);
    }

    /** Appends the text to the message begun in builder and logs it. */
    public static void logAppended(StringBuilder builder, String text) {
        EditorLog.info(builder.append(text).toString());
    }

    /** Appends the value to the message begun in builder and logs it. */
    public static void logAppendedValue(StringBuilder builder, int value) {
        EditorLog.info(builder.append(value).toString());
    }
}
