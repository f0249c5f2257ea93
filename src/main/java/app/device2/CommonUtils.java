/*
 * Collects static helpers: exact decimal arithmetic on BigDecimal built from the values' string
 * forms, 2D line geometry on float arrays, reflective field and method access that walks up class
 * hierarchies, Base64 and serialization wrappers, and logging shortcuts. The reporting part has an
 * order: init builds a ServiceConfig, registers the first Context with the shared holders and
 * stores the config in SdkHolder, which isInitialized checks. The event methods onEvent,
 * sendEventImmediately and onReport do nothing unless SdkGate.current() is non-null and
 * FeatureFlags.enabled is on. getBusinessUrl keeps a lazily built GrsClient in static fields and
 * reuses it on later calls.
 */
package app.device2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import cn.hutool.core.io.IORuntimeException;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.android.gms.internal.cast.m8_2;
import com.huawei.hms.audioeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.network.exception.NetworkCanceledExceptionImpl;
import com.huawei.hms.network.exception.NetworkUnsupportedExceptionImpl;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.regex.Pattern;

import services.ServiceConfig;

import analytics.AppContextHolder;
import analytics.ChannelConfig;
import analytics.ChannelSwitch;
import analytics.ContextConfigBuilder;
import analytics.ContextHolder;
import analytics.DebugFlag;
import analytics.EventJsonBuilder;
import analytics.FeatureFlags;
import analytics.GlobalConfig;
import analytics.LogConfig;
import analytics.ParamValidator;
import analytics.ReportBatch;
import analytics.ReportRecord;
import analytics.ReportSender;
import analytics.SdkGate;
import analytics.SdkHolder;
import analytics.Session;
import analytics.SessionStore;
import analytics.SwitchConfig;

import org.json.JSONObject;
import org.litepal.crud.d;
import org.litepal.exceptions.LitePalSupportException;

import netutil.ApiLevelChecker;

import store.ConfigStore;

import logs.LogHelper;
import app.logging.AppLogger;
import logsetup.LogSettings;
import callback.SoundEffectCallback;
import streams.ByteArrayStream;
import util.LogUtils;

public class CommonUtils implements m8_2 {

    /**
     * Shared object of this class; the helpers themselves are static and need no instance.
     */
    public static final CommonUtils instance = new CommonUtils();

    public static ConfigStore configHolder;

    /**
     * Cached together with grsClient by getBusinessUrl, and read there to log the service country
     * when the URL lookup comes back empty.
     */
    public static GrsBaseInfo grsBaseInfo;

    public static GrsClient grsClient;

    /**
     * The Context the cached GrsClient was built with; it is only assigned inside getBusinessUrl's
     * locked block.
     */
    public static Context context;

    /**
     * Intersection of line (x1, y1, x2, y2) with line (x3, y3, x4, y4);
     * returns an empty array when the lines are parallel.
     */
    public static float[] lineIntersection(float[] line1, float[] line2) {
        float x1 = line1[0];
        float y1 = line1[1];
        float x2 = line1[2];
        float y2 = line1[3];
        float x3 = line2[0];
        float y3 = line2[1];
        float x4 = line2[2];
        float y4 = line2[3];
        float dx1 = x1 - x2;
        float dy1 = y1 - y2;
        float offsetX = x2 - x4;
        float offsetY = y4 - y2;
        float dx2 = x3 - x4;
        float dy2 = y3 - y4;
        // Cross product of the two direction vectors; zero means the lines are parallel or the
        // same line, which has no single crossing point.
        float denominator = dy1 * dx2 - dx1 * dy2;
        if (denominator == 0.0F) {
            return new float[0];
        }
        // t is the position along line1 measured from (x2, y2) toward (x1, y1): 0 gives (x2, y2)
        // and 1 gives (x1, y1).
        float t = (dy2 * offsetX + offsetY * dx2) / denominator;
        // Example: line1 (0,0)-(2,2) and line2 (0,2)-(2,0) give denominator 8 and t 0.5, so the
        // result is (1, 1).
        return new float[]{dx1 * t + x2, t * dy1 + y2};
    }

    /**
     * Multiplies exactly in decimal and rounds half-up to 10 places; Double.toString makes 0.1 the
     * decimal 0.1, so multiply(0.1, 0.2) returns 0.02 where plain double arithmetic gives
     * 0.020000000000000004.
     */
    public static double multiply(double first, double second) {
        return round(new BigDecimal(Double.toString(first)).multiply(new BigDecimal(Double.toString(second))).doubleValue(), 10);
    }

    /**
     * Same as the two-argument form but rounds to scale places; a negative scale makes round throw
     * IllegalArgumentException.
     */
    public static double multiply(double first, double second, int scale) {
        return round(new BigDecimal(Double.toString(first)).multiply(new BigDecimal(Double.toString(second))).doubleValue(), scale);
    }

    /**
     * Hands an event for the configured service to ReportSender.report. The call does nothing
     * unless type is 0 or 1, the event id passes isValidString with a limit of 256 and the service
     * accepts the type. A map failing isValidMap is replaced by null before JSON conversion, so
     * the event still goes out, just without properties.
     */
    public static void onEvent(LinkedHashMap map, String eventId, int type) {
        if (SdkGate.current() != null && FeatureFlags.enabled.isEnabled() && (type == 1 || type == 0)) {
            ServiceConfig serviceConfig = SdkGate.serviceConfig;
            if (ParamValidator.isValidString(eventId, 256) && serviceConfig.acceptsType(type)) {
                LinkedHashMap properties = !ParamValidator.isValidMap(map) ? null : map;
                EventJsonBuilder.getInstance();
                String serviceId = (String) serviceConfig.serviceId;
                JSONObject json = EventJsonBuilder.toJson(properties);
                ReportSender.getInstance();
                ReportSender.report(serviceId, eventId, type, json);
            }
        }
    }

    /**
     * Asks ReportSender to send what it holds for the configured service, passing
     * EditorHandlerBase.f(-1) and the app version; skipped when the sender's handler is null.
     */
    public static void onReport() {
        if (SdkGate.current() != null && FeatureFlags.enabled.isEnabled()) {
            ServiceConfig serviceConfig = SdkGate.serviceConfig;
            EventJsonBuilder.getInstance();
            String serviceId = (String) serviceConfig.serviceId;
            ReportSender sender = ReportSender.getInstance();
            if (sender.handler != null) {
                sender.reportCached(serviceId, EditorHandlerBase.f(-1), GlobalConfig.getInstance().params.appVersion);
            }
        }
    }

    /**
     * Same checks as onEvent, but instead of ReportSender.report it builds one ReportRecord
     * stamped with the current time and sends it at once in its own ReportBatch.
     */
    public static void sendEventImmediately(LinkedHashMap map, String eventId, int type) {
        if (SdkGate.current() != null && FeatureFlags.enabled.isEnabled() && (type == 1 || type == 0)) {
            ServiceConfig serviceConfig = SdkGate.serviceConfig;
            if (ParamValidator.isValidString(eventId, 256) && serviceConfig.acceptsType(type)) {
                LinkedHashMap properties = !ParamValidator.isValidMap(map) ? null : map;
                EventJsonBuilder.getInstance();
                String serviceId = (String) serviceConfig.serviceId;
                JSONObject json = EventJsonBuilder.toJson(properties);
                ReportSender.getInstance();
                long currentTimeMillis = System.currentTimeMillis();
                String typeName = EditorHandlerBase.f(type);
                String jsonString = json.toString();
                ReportRecord reportRecord = new ReportRecord();
                reportRecord.eventId = eventId;
                reportRecord.type = typeName;
                reportRecord.properties = jsonString;
                reportRecord.timestamp = String.valueOf(currentTimeMillis);
                // Only records whose type string is "oper" can carry session data, and only when
                // the service's "oper" channel exists and is enabled; a missing ChannelConfig or
                // channel counts as disabled.
                if ("oper".equals(typeName)) {
                    GlobalConfig.getInstance();
                    ChannelConfig channelConfig = GlobalConfig.channelConfigs.get(serviceId);
                    boolean z = false;
                    boolean operEnabled;
                    ChannelSwitch channelSwitch;
                    if (channelConfig != null && (channelSwitch = channelConfig.getChannel("oper")) != null) {
                        operEnabled = channelSwitch.enabled;
                    } else {
                        operEnabled = false;
                    }
                    if (operEnabled) {
                        // SessionStore is created on first need, with a second null check under
                        // its class lock so two threads arriving together still end up with one
                        // instance.
                        if (SessionStore.instance == null) {
                            synchronized (SessionStore.class) {
                                if (SessionStore.instance == null) {
                                    SessionStore.instance = new SessionStore();
                                }
                            }
                        }
                        // The session is looked up by the event's own timestamp and the service
                        // id.
                        Session.SessionRecord sessionRecord = SessionStore.instance.getSession(currentTimeMillis, serviceId).item;
                        // With no session record the id is "" and the flag false, so the record
                        // still gets both fields.
                        String sessionId = sessionRecord == null ? "" : sessionRecord.id;
                        Boolean flag = sessionRecord != null ? sessionRecord.flag : z;
                        reportRecord.sessionId = sessionId;
                        reportRecord.sessionFlag = String.valueOf(flag);
                    }
                }
                // Random batch id: a UUID's 36 characters with its four hyphens removed, leaving
                // 32 hex digits.
                String batchId = UUID.randomUUID().toString().replace("-", "");
                ArrayList arrayList = new ArrayList<>();
                arrayList.add(reportRecord);
                // The batch holds exactly this one record.
                new ReportBatch(serviceId, typeName, GlobalConfig.getInstance().params.appVersion, batchId, arrayList).send();
            }
        }
    }

    /**
     * Rounds half-up (BigDecimal mode 4) to scale decimal places; scale 0 is allowed, a negative
     * scale throws. Going through Double.toString keeps the short decimal form, so round(2.345, 2)
     * is 2.35, whereas new BigDecimal(2.345) holds 2.34499... and would give 2.34.
     */
    public static double round(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return new BigDecimal(Double.toString(value)).divide(new BigDecimal("1"), scale, 4).doubleValue();
    }

    /**
     * Calls a method named put declared directly on cls (inherited ones are not found) with the
     * given parameter types, even if it is private. A missing method becomes
     * LitePalSupportException; access and invocation failures pass through to the caller.
     */
    public static void invokePut(Class cls, Object obj, Class[] clsArr, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        try {
            Method declaredMethod = cls.getDeclaredMethod("put", clsArr);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(obj, objArr);
        } catch (NoSuchMethodException e) {
            throw new LitePalSupportException(LitePalSupportException.noSuchMethodException(cls.getSimpleName(), "put"), e);
        }
    }

    /**
     * Returns null for null or any non-Serializable object, otherwise the Java serialization bytes
     * of obj.
     */
    public static byte[] serialize(Object obj) {
        if (!(obj instanceof Serializable)) {
            return null;
        }
        ByteArrayStream byteArrayStream = new ByteArrayStream();
        try {
            ObjectOutputStream objectOutputStream;
            if ((Object) byteArrayStream instanceof ObjectOutputStream) {
                objectOutputStream = (ObjectOutputStream) (Object) byteArrayStream;
            } else {
                objectOutputStream = new ObjectOutputStream(byteArrayStream);
            }
            Serializable serializable = (Serializable) obj;
            if (serializable != null) {
                objectOutputStream.writeObject(serializable);
            }
            // Flush before reading the bytes: ObjectOutputStream buffers block data, so
            // toByteArray could miss the tail without it.
            objectOutputStream.flush();
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked as IORuntimeException, so callers need
            // no throws clause.
            throw new IORuntimeException(e);
        }
        return byteArrayStream.toByteArray();
    }

    /**
     * Sets field str on obj to obj2, looking first in cls and then in each superclass until the
     * field is found; reaching d or Object throws LitePalSupportException, so fields declared on
     * those two classes are never set.
     */
    public static void setField(Object obj, String str, Object obj2, Class cls) throws IllegalAccessException {
        if (cls != d.class && cls != Object.class) {
            try {
                Field declaredField = cls.getDeclaredField(str);
                declaredField.setAccessible(true);
                declaredField.set(obj, obj2);
            } catch (NoSuchFieldException unused) {
                setField(obj, str, obj2, cls.getSuperclass());
            }
        } else {
            throw new LitePalSupportException(LitePalSupportException.noSuchFieldExceptioin(cls.getSimpleName(), str));
        }
    }

    /**
     * Offset from the point to its projection on the line (startX, startY, endX, endY);
     * returns an empty array when the line has no length.
     */
    public static float[] vectorToLine(float[] point, float[] line) {
        float startX = line[0];
        float endX = line[2];

        float startY = line[1];
        float endY = line[3];

        float dx = endX - startX;
        float dy = endY - startY;

        // A zero-length line has no direction to project onto and would make the divisor below
        // zero.
        if (dx == 0.0F && dy == 0.0F) {
            return new float[0];
        }

        float px = point[0];
        float py = point[1];

        // product is the position along the line, start at 0 and end at 1, of the point built
        // below; the divisor is the squared line length, non-zero after the check above.
        float product = androidx.appcompat.graphics.drawable.a_2.a(py, startY, dy, (px - startX) * dx) / (dy * dy + dx * dx);

        // Returns that line point minus the input point, so adding the result to point lands on
        // the line.
        return new float[]{dx * product + startX - px, product * dy + startY - py};
    }

    /**
     * Both branches return an IOException, so callers can catch IOException whichever type
     * ApiLevelChecker.isSupported(4) selects.
     */
    public static IOException canceledException() {
        return ApiLevelChecker.isSupported(4) ? new NetworkCanceledExceptionImpl("Canceled") : new IOException("Canceled");
    }

    /**
     * Builds the GrsClient once, from the given context and its issue country code, and keeps it
     * in the static fields; once a client exists, later calls reuse it whatever context they pass.
     */
    public static String getBusinessUrl(Context appContext) {
        if (null == grsClient) {
            synchronized (CommonUtils.class) {
                // The repeated null check inside the lock stops two first callers from both
                // building a client.
                if (null == grsClient || context != appContext) {
                    context = appContext;
                    grsBaseInfo = new GrsBaseInfo();
                    grsBaseInfo.setSerCountry(GrsApp.getInstance().getIssueCountryCode(context));
                    grsClient = new GrsClient(context, grsBaseInfo);
                }
            }
        }
        // Blocking lookup of the ROOT URL for the video editor service key; an empty or null
        // answer is logged with the country and returned as "", so callers get either a URL or "".
        String synGetGrsUrl = grsClient.synGetGrsUrl("com.huawei.cloud.videoeditorkit", "ROOT");
        if (TextUtils.isEmpty(synGetGrsUrl)) {
            EditorLog.error(LogUtils.newBuilder("getBusinessUrl grs get main url is empty, countryCode=").append(grsBaseInfo.getSerCountry()).toString());
            return "";
        }
        return synGetGrsUrl;
    }

    public static String concat(StringBuilder sb, String str, String str2) {
        return android.support.v4.media.a_2.e(sb, str, str2);
    }

    /**
     * Thin alias of LogHelper.newBuilder; createBuilder, startBuilder and builderOf do the same.
     */
    public static StringBuilder newBuilder(String str) {
        return LogHelper.newBuilder(str);
    }

    public static void putString(SharedPreferences preferences, String str, String str2) {
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        preferences.edit().putString(str, str2).apply();
    }

    /**
     * Appends the exception's message to the caller's prefix and logs the result; a null message
     * shows up as the text "null".
     */
    public static void logIoError(IOException e, StringBuilder sb) {
        sb.append(e.getMessage());
        AppLogger.log(sb.toString());
    }

    /**
     * Same as logIoError, for any Exception.
     */
    public static void logError(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        AppLogger.log(sb.toString());
    }

    public static void logWithCode(String str, int i) {
        AppLogger.log(str + i);
    }

    public static void notifyError(String str, int i, SoundEffectCallback callback) {
        // Reports str and code i to the callback as a MaterialsException; callback must be
        // non-null.
        callback.onError(new MaterialsException(str, i));
    }

    public static byte[] decodeBase64(byte[] bArr) {
        try {
            // Flag 0 is Base64.DEFAULT. Malformed input is logged and turns into an empty array
            // rather than an exception.
            return Base64.decode(bArr, 0);
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder().append(e.getClass().getSimpleName()).append(" , message0 : "));
            return new byte[0];
        }
    }

    public static StringBuilder createBuilder(String str) {
        return LogHelper.newBuilder(str);
    }

    public static StringBuilder startBuilder(String str) {
        return LogHelper.newBuilder(str);
    }

    public static StringBuilder builderOf(String str) {
        return LogHelper.newBuilder(str);
    }

    public static String encodeBase64(byte[] bArr, int i) {
        try {
            // Flags in i go to Base64.encodeToString unchanged; any failure is logged and gives ""
            // instead.
            return Base64.encodeToString(bArr, i);
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder().append(e.getClass().getSimpleName()).append(" , message5 : "));
            return "";
        }
    }

    /**
     * Null is allowed, and an IOException from close is ignored.
     */
    public static void closeQuietly(BufferedReader reader) {
        if (reader == null) {
            return;
        }
        try {
            reader.close();
        } catch (IOException e) {
        }
    }

    public static boolean isGreater(double first, double second) {
        // new BigDecimal(double) keeps the exact binary value, so this matches first > second for
        // finite numbers; NaN or infinity makes the constructor throw NumberFormatException.
        return new BigDecimal(first).compareTo(new BigDecimal(second)) > 0;
    }

    public static IOException unsupportedException(String str) {
        return ApiLevelChecker.isSupported(4) ? new NetworkUnsupportedExceptionImpl(str) : new IOException(str);
    }

    /**
     * A zero divisor returns the dividend unchanged, so divide(5, 0) is 5; otherwise it divides to
     * 10 places, so divide(1, 3) is 0.3333333333.
     */
    public static double divide(double dividend, double divisor) {
        if (divisor == 0.0d) {
            return dividend;
        }
        return divide(dividend, divisor, 10);
    }

    /**
     * Divides the decimal forms of both values and rounds half-up to i places; a negative i throws
     * IllegalArgumentException. Unlike the two-argument form, a zero divisor reaches
     * BigDecimal.divide and throws ArithmeticException.
     */
    public static double divide(double dividend, double divisor, int i) {
        if (i < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(dividend));
            BigDecimal bigDecimal2 = new BigDecimal(Double.toString(divisor));
            return bigDecimal.divide(bigDecimal2, i, 4).doubleValue();
        }
    }

    /**
     * Float counterpart of divide(double, double): a zero divisor returns the dividend, otherwise
     * 10 places half-up on the Float.toString forms.
     */
    public static float divide(float dividend, float divisor) {
        if (divisor == 0.0f) {
            return dividend;
        }
        BigDecimal bigDecimal = new BigDecimal(Float.toString(dividend));
        BigDecimal bigDecimal2 = new BigDecimal(Float.toString(divisor));
        return bigDecimal.divide(bigDecimal2, 10, 4).floatValue();
    }

    /**
     * Float counterpart of the three-argument double divide, with the same scale check and the
     * same ArithmeticException on a zero divisor.
     */
    public static float divide(float dividend, float divisor, int i) {
        if (i < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            BigDecimal bigDecimal = new BigDecimal(Float.toString(dividend));
            BigDecimal bigDecimal2 = new BigDecimal(Float.toString(divisor));
            return bigDecimal.divide(bigDecimal2, i, 4).floatValue();
        }
    }

    public static void initLogger() {
        LogConfig logConfig = LogSettings.config;
        System.lineSeparator();
        System.lineSeparator();
        "FormalHASDK_2.2.0.313".concat(DebugFlag.enabled.booleanValue() ? "-dev" : "");
        System.lineSeparator();
        // Changes the shared LogSettings.config object in place to level 3 and enabled.
        logConfig.level = 3;
        logConfig.enabled = true;
    }

    /**
     * Reads field str from obj with the same superclass walk, and the same stop at d or Object, as
     * setField.
     */
    public static Object getField(Class cls, String str, Object obj) throws IllegalAccessException {
        if (cls != d.class && cls != Object.class) {
            try {
                Field declaredField = cls.getDeclaredField(str);
                declaredField.setAccessible(true);
                return declaredField.get(obj);
            } catch (NoSuchFieldException unused) {
                return getField(cls.getSuperclass(), str, obj);
            }
        }
        throw new LitePalSupportException(LitePalSupportException.noSuchFieldExceptioin(cls.getSimpleName(), str));
    }

    public static boolean isInitialized() {
        // True once init has stored a ServiceConfig, which only happens when the builder has a
        // context.
        return SdkHolder.instance.serviceConfig != null;
    }

    /**
     * Sets up reporting with both endpoints on the same url and every switch flag off, then
     * registers the context with the shared holders. ContextHolder keeps only the first context
     * ever registered, and the package name and the app id's fallback come from that one, while
     * the ServiceConfig in SdkHolder is replaced on every call.
     */
    public static void init(Context appContext, String url, String appId) {
        ContextConfigBuilder builder = new ContextConfigBuilder(appContext);
        SwitchConfig primarySwitches = builder.primary.switches;
        primarySwitches.primaryFlag = false;
        SwitchConfig secondarySwitches = builder.secondary.switches;
        secondarySwitches.primaryFlag = false;
        primarySwitches.extraFlag = false;
        secondarySwitches.extraFlag = false;
        primarySwitches.secondaryFlag = false;
        secondarySwitches.secondaryFlag = false;
        builder.setEndpoint(0, url);
        builder.setEndpoint(1, url);
        builder.appId = appId;
        // With no context nothing below runs, and isInitialized keeps its earlier answer.
        if (builder.context != null) {
            ServiceConfig serviceConfig = new ServiceConfig();
            ChannelSwitch primaryChannel = new ChannelSwitch(builder.primary);
            ((ChannelConfig) serviceConfig.config).primaryChannel = primaryChannel;
            ChannelSwitch secondaryChannel = new ChannelSwitch(builder.secondary);
            ((ChannelConfig) serviceConfig.config).secondaryChannel = secondaryChannel;
            if (ContextHolder.instance == null) {
                synchronized (ContextHolder.class) {
                    if (ContextHolder.instance == null) {
                        ContextHolder.instance = new ContextHolder();
                    }
                }
            }
            ContextHolder holder = ContextHolder.instance;
            Context builderContext = builder.context;
            boolean firstInit;
            // Check and set under one lock, so when two init calls race only one becomes
            // firstInit.
            synchronized (ContextHolder.lock) {
                firstInit = holder.context == null;
                if (firstInit) {
                    holder.context = builderContext;
                }
            }
            // Global params and AppContextHolder are filled only by the first init; later calls
            // leave them alone.
            if (firstInit) {
                GlobalConfig.getInstance().params.context = holder.context;
                GlobalConfig.getInstance().params.packageName = builderContext.getPackageName();
                AppContextHolder appContextHolder = AppContextHolder.getInstance();
                if (appContextHolder.context == null) {
                    appContextHolder.context = builderContext;
                }
            }
            EventJsonBuilder jsonBuilder = EventJsonBuilder.getInstance();
            Context jsonContext = builder.context;
            // The JSON builder takes a context once, and ReportSender.init runs in that same
            // locked step, so repeated init calls don't initialise the sender again from here.
            synchronized (jsonBuilder.lock) {
                if (jsonBuilder.context == null) {
                    jsonBuilder.context = jsonContext;
                    ReportSender.getInstance().init(jsonContext);
                }
            }
            // Stored on every call, so SdkHolder holds the config from the latest init.
            SdkHolder.instance.serviceConfig = serviceConfig;
            if (ContextHolder.instance == null) {
                synchronized (ContextHolder.class) {
                    if (ContextHolder.instance == null) {
                        ContextHolder.instance = new ContextHolder();
                    }
                }
            }
            ContextHolder currentHolder = ContextHolder.instance;
            String configuredAppId = builder.appId;
            Context holderContext = currentHolder.context;
            if (holderContext != null) {
                String packageName = holderContext.getPackageName();
                // Falls back to the package name when the app id is empty or malformed
                String resolvedAppId = TextUtils.isEmpty(configuredAppId)
                        || !Pattern.compile("[a-zA-Z0-9_][a-zA-Z0-9. _-]{0,255}").matcher(configuredAppId).matches()
                        ? packageName : configuredAppId;
                // The pattern accepts 1 to 256 characters, starting with a letter, digit or
                // underscore and going on with those plus dot, space and hyphen: "my.app" is kept,
                // while ".app" or "" gives the package name.
                GlobalConfig.getInstance().params.appId = resolvedAppId;
            }
        }
    }

    /**
     * Null, "" and strings made only of space, tab, CR and LF are blank; other whitespace such as
     * a form feed counts as content, so isBlank("\f") is false.
     */
    public static boolean isBlank(String str) {
        if (str != null && !"".equals(str)) {
            for (int i = 0; i < str.length(); ++i) {
                char ch = str.charAt(i);
                if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                    return false;
                }
            }
        }
        return true;
    }

    /** True for null and "". */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /** True when the material's file is not on the device yet: no path, or no file at the path. */
    public static boolean needsDownload(String localPath) {
        // The emptiness check comes first, so File is never built from null or "".
        return isEmpty(localPath) || !new java.io.File(localPath).exists();
    }
}
