/*
 * Static helpers for an Android app: secure random ints, process-name and system-service lookup,
 * asset and file reading, SHA-256 hashing of files and directory trees, aspect-ratio size math,
 * span replacement and small conversions. Most methods stand alone. getProcessName and
 * nextSecureInt cache their first result in static fields, and later calls reuse it.
 * getDirectorySha256 combines listFilesRecursive, getFileSha256 and toHexString into one hash. The
 * class also implements three callback interfaces, with execute as the shown callback, and keeps
 * four shared instances.
 */
package app.media;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import adapters.ListAdapterFactory;
import ai.core.AiClientConfig;
import app.context2.AppContext;
import applog.AppLogger;
import api.ClientCall;
import cn.hutool.core.date.DateTime;

import com.google.android.gms.internal.cast.m8_2;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioSpaceRenderPanelFragment$a;
import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;

import logging.Logger2;
import events.EventHandler;
import facemodel.FaceModelClient;
import facemodel.FaceModelDelegate;
import logs.LogHelper;
import monitor.ThreadWatchdog;
import crypto.Crypto;
import remote.CastRemoteClient;
import remote.CastServiceProxy;
import taskapi.TaskCompletionSource;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CommonUtils implements m8_2, ClientCall, EventHandler {
    /**
     * Created lazily by nextSecureInt and reused afterwards; it stays null if creation failed, so
     * the next call tries again.
     */
    public static SecureRandom secureRandom;
    public static final float[] matrixBuffer = new float[9];
    public static Class cachedClass;
    public static String text = "";
    /**
     * Cache for getProcessName; once it is set, later calls do not read their Context argument.
     */
    public static String processName;
    public static int cachedPid = -1;
    /**
     * Four shared instances; neither constructor stores any state, so they differ only by
     * identity.
     */
    public static final CommonUtils firstInstance = new CommonUtils();
    public static final CommonUtils secondInstance = new CommonUtils();
    public static final CommonUtils thirdInstance = new CommonUtils();
    public static final CommonUtils fourthInstance = new CommonUtils();

    public CommonUtils() {}

    public CommonUtils(AudioSpaceRenderPanelFragment$a owner) {}

    /**
     * Behaves exactly like wrapInBuilderCopy; both return LogHelper.newBuilder(str).
     */
    public static StringBuilder wrapInBuilder(String str) {
        return LogHelper.newBuilder(str);
    }

    public static StringBuilder wrapInBuilderCopy(String str) {
        return LogHelper.newBuilder(str);
    }

    // Sends transaction 19 to the cast service and completes the task with true.
    @Override
    public void execute(com.google.android.gms.common.api.Api.AnyClient client, Object result) throws RemoteException {
        // The client must be a CastRemoteClient, the result a TaskCompletionSource and the service
        // a CastServiceProxy; any other type throws ClassCastException before the transaction is
        // sent, and setResult is never reached.
        CastRemoteClient serviceClient = (CastRemoteClient) client;
        TaskCompletionSource source = (TaskCompletionSource) result;
        CastServiceProxy proxy = (CastServiceProxy) serviceClient.getService();
        proxy.T0(19, proxy.S());
        // setResult runs only after T0 returns; a RemoteException from T0 propagates and skips it.
        source.setResult(Boolean.TRUE);
    }

    public static int nextSecureInt(int n) {
        try {
            if (secureRandom == null) {
                // API 26 and later use the platform's strong generator; older releases fall back
                // to the SHA1PRNG algorithm.
                secureRandom = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? SecureRandom.getInstanceStrong() : SecureRandom.getInstance("SHA1PRNG");
            }
            // The result lies in [0, n); n of zero or less throws IllegalArgumentException, which
            // is logged and turned into 0, so nextSecureInt(0) returns 0.
            return secureRandom.nextInt(n);
        } catch (IllegalArgumentException unused) {
            AppLogger.log("nextInt IllegalArgumentException bound=" + n);
            return 0;
        } catch (NoSuchAlgorithmException unused2) {
            AppLogger.log("nextInt NoSuchAlgorithmException");
            return 0;
        }
    }

    public static Object getSystemService(Class type, String name) {
        Context context = AppContext.getContext();
        // Returns null when the name is empty, no application Context is available, or the service
        // is not an instance of type.
        if (!TextUtils.isEmpty(name) && context != null) {
            Object service = context.getSystemService(name);
            if (type.isInstance(service)) {
                return service;
            }
        }
        return null;
    }

    public static String getProcessName(Context context) {
        if (processName == null) {
            // A name already stored in ListAdapterFactory.processName is reused, and /proc is not
            // read.
            String processName2 = ListAdapterFactory.processName;
            if (TextUtils.isEmpty(processName2)) {
                processName2 = null;
                BufferedReader bufferedReader = null;
                try {
                    // /proc/<pid>/cmdline holds NUL-separated arguments, and ISO-8859-1 maps each
                    // byte to one char; the loop stops at the first NUL (read returns 0) or at end
                    // of file (-1), which leaves the first argument.
                    bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + Process.myPid() + "/cmdline"), "iso-8859-1"));
                    StringBuilder s = new StringBuilder();
                    int read = 0;
                    while (true) {
                        read = bufferedReader.read();
                        if (read <= 0) {
                            break;
                        }
                        s.append((char) read);
                    }
                    processName2 = s.toString();
                    try {
                        bufferedReader.close();
                    } catch (Exception unused) {
                    }
                } catch (Throwable th) {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (Exception unused2) {
                        }
                    }
                }
                // Stores the raw name in ListAdapterFactory so that other callers can skip the
                // /proc read.
                ListAdapterFactory.processName = processName2;
            }
            // Shortens the name to a token: the package name becomes "p", and colons and then dots
            // become underscores, e.g. "com.example.app:remote" becomes "p:remote" and then
            // "p_remote".
            processName = ListAdapterFactory.processName.replace(context.getPackageName(), "p").replace(":", "_");
            processName = processName.replace(".", "_");
        }
        return processName;
    }

    public static String readAssetText(Context context, String str) {
        // An empty or null name returns "" without touching the assets.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InputStream in = null;
        try {
            // The directory check uses the file system, not the asset manager: a name that is an
            // existing directory on disk returns "" without opening any asset.
            File file = new File(str);
            if (!file.isDirectory()) {
                in = context.getAssets().open(str);
                byte[] buffer = new byte[8192];
                while (true) {
                    int readCount = in.read(buffer);
                    if (readCount == -1) {
                        break;
                    }
                    baos.write(buffer, 0, readCount);
                }
                // Bytes are collected first and decoded once, so a multi-byte UTF-8 character
                // split across two 8 KB reads still decodes correctly.
                baos.flush();
                return new String(baos.toByteArray(), "UTF-8");
            }
        } catch (IOException unused) {
            // A missing or unreadable asset is logged and yields "", the same result as an empty
            // name.
            Logger.w("c", "local config file is not exist.filename is {%s}", str);
        } finally {
            IoUtils.closeSecure(baos);
            IoUtils.closeSecure(in);
        }
        return "";
    }

    public static boolean isMainThreadBlocked() {
        ThreadWatchdog thread = ThreadWatchdog.getInstance();
        // A lastTick of -1 returns false without comparing any times.
        if (thread.lastTick == -1) {
            return false;
        }
        // Blocked means the watchdog's last tick is more than 5000 ms old on the uptime clock.
        return SystemClock.uptimeMillis() - thread.lastTick > 5000;
    }

    public static float[] fitSize(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
        // A zero source side returns {0, 0}.
        if (srcWidth == 0.0f || srcHeight == 0.0f) {
            return new float[2];
        }
        // Keeps one source side and scales the other to the destination aspect ratio: src 100x100
        // with dst 200x100 gives 2 > 1, so the result is {200, 100}; with dst 100x200, 1 > 2 fails
        // and the result is {100, 200}.
        return (dstWidth / srcWidth > dstHeight / srcHeight) ? new float[]{(dstWidth / dstHeight) * srcHeight, srcHeight} : new float[]{srcWidth, (dstHeight / dstWidth) * srcWidth};
    }

    public static float[] correctSize(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
        // Any zero side is logged and yields {0, 0}, which also keeps the divisions below from
        // producing infinity or NaN.
        if (srcWidth == 0.0f || srcHeight == 0.0f || dstWidth == 0.0f || dstHeight == 0.0f) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("data is zero when call correctionWH");
            return new float[2];
        }
        float k = srcWidth / srcHeight;
        float needRatio = dstWidth / dstHeight;
        // Ratios within 0.001 of each other count as equal, and the source size is returned
        // unchanged.
        if (Math.abs(k - needRatio) < 0.001f) {
            return new float[]{srcWidth, srcHeight};
        }
        // Crops to the destination aspect without exceeding either source side: 1920x1080 with a
        // 1:1 target gives {1080, 1080}; 1080x1920 with 16:9 keeps width 1080 and gives a height
        // of about 607.5.
        return k > needRatio ? new float[]{srcHeight * needRatio, srcHeight} : new float[]{srcWidth, srcWidth / needRatio};
    }

    public static void setExclusiveSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int start, int end) {
        // Looks up spans of the same class in the range and removes only those with exactly the
        // same start, end and flag value 33, so repeated calls replace an identical span instead
        // of stacking copies.
        Object[] spans = spannableStringBuilder.getSpans(start, end, obj.getClass());
        for (Object span : spans) {
            if (spannableStringBuilder.getSpanStart(span) == start && spannableStringBuilder.getSpanEnd(span) == end && spannableStringBuilder.getSpanFlags(span) == 33) {
                spannableStringBuilder.removeSpan(span);
            }
        }
        // The new span uses the same flag value 33 that the removal loop matches.
        spannableStringBuilder.setSpan(obj, start, end, 33);
    }

    public static String getFileSha256(File file) {
        // Directories and missing paths return null.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        String sha256;
        byte[] buffer = new byte[1024];
        int len;
        FileInputStream in = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            in = new FileInputStream(file);
            // Hashes the file in 1 KB chunks, so a large file is never fully held in memory.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            sha256 = toHexString(digest.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            Logger2.error("getFileSha256 failed: " + e.getMessage());
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // A failure to close is only logged; the hash already computed is still
                    // returned.
                    app.util3.CommonUtils.logExceptionBuilder(e, app.util3.CommonUtils.newBuilder("getFileSha256 failed "));
                }
            }
        }
        return sha256;
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder s = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 drops sign extension, so byte -1 gives "ff"; single digits are
            // padded, so 0x0a gives "0a", and the output has two characters per byte.
            String hex = Integer.toHexString(bytes[i] & 255);
            if (hex.length() == 1) {
                s.append('0');
            }
            s.append(hex);
        }
        return s.toString();
    }

    public static String getDirectorySha256(File dirPath) {
        // Directories in the list get null from getFileSha256 and add nothing, so only regular
        // files contribute.
        List<File> fileList = listFilesRecursive(dirPath);
        StringBuilder s = new StringBuilder();
        for (File file : fileList) {
            // A path containing "oat" or "prof" anywhere, including in a parent folder name, is
            // left out of the hash.
            if (file != null && !TextUtils.isEmpty(file.getPath()) && !file.getPath().contains("oat") && !file.getPath().contains("prof")) {
                String fileSha256 = getFileSha256(file);
                if (fileSha256 != null) {
                    // Hex digests are joined in listing order, so the combined hash depends on the
                    // order in which File.listFiles returns entries.
                    s.append(fileSha256);
                }
            }
        }
        String allSha256 = s.toString();

        String processName = null;
        MessageDigest digest;
        if (allSha256 != null) {
            // If no file was hashed, the string is empty and the method returns null; otherwise
            // the result is the SHA-256 of the joined hex text encoded as UTF-8.
            if (!allSha256.isEmpty()) {
                try {
                    digest = MessageDigest.getInstance("SHA-256");
                    processName = toHexString(digest.digest(allSha256.getBytes(StandardCharsets.UTF_8)));
                } catch (NoSuchAlgorithmException e) {
                    Logger2.error(app.util3.CommonUtils.newBuilder("getSha256ByString failed: ").append(e.getMessage()).toString());
                }
            }
        }

        if (processName != null && !processName.isEmpty()) {
            return processName;
        }
        return null;
    }

    public static Calendar toCalendar2(Date date) {
        // A Hutool DateTime converts through its own toCalendar; any other Date becomes a Calendar
        // in the default time zone at the same instant.
        if (date instanceof DateTime) {
            return ((DateTime) date).toCalendar();
        }
        long time = date.getTime();
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTimeInMillis(time);
        return c;
    }

    /**
     * Checks whether the given character occurs in the given array.
     *
     * @param array
     *            a array which will be checked
     * @param valueToFind
     *            a value which be looking for
     * @return {@code true} if the array contains the character, {@code false}
     *         otherwise or if the array is null or empty.
     */
    public static boolean containsChar(char[] array, char valueToFind) {
        final int index;
        if (array == null || array.length == 0) {
            index = -1;
        } else {
            index = -1;
            // Returns at the first match; leaving the loop reaches the final return with index -1,
            // which gives false.
            for (int i = 0; i < array.length; ++i) {
                if (valueToFind == array[i]) {
                    return true;
                }
            }
        }
        return (index > -1);
    }

    public static List<File> listFilesRecursive(File dir) {
        List<File> fileList = new ArrayList<>();
        // listFiles returns null for a non-directory or on an I/O error, and that case yields an
        // immutable empty list.
        File[] files = dir.listFiles();
        if (files == null) {
            return Collections.emptyList();
        }
        for (File file : files) {
            // Pre-order: each entry is added before its children, and the starting directory is
            // not included; a directory holding a/ with b.txt inside gives [a, a/b.txt].
            fileList.add(file);
            if (file.isDirectory()) {
                fileList.addAll(listFilesRecursive(file));
            }
        }
        return fileList;
    }

    public static int getOnDeviceFenreNexLevel() {
        int level = -1;
        try {
            FaceModelClient nativeDetector = FaceModelClient.Holder.instance;
            Context context = AiClientConfig.getInstance().context;
            // The delegate is initialized while the FaceModelClient instance's lock is held; the
            // level is read after the lock is released.
            synchronized (nativeDetector) {
                FaceModelDelegate.DelegateHolder.instance.initialize(context);
            }
            // level stays -1 when initialization or the lookup throws a RuntimeException.
            level = FaceModelClient.getModelLevel();
            Logger2.debug("get model level==" + level);
        } catch (RuntimeException e) {
            Logger2.error(Crypto.newBuilder("getRemoteOnDeviceFenreNex exception:").append(e.getMessage()).toString());
        }
        return level;
    }

    public static String[][] swapPairs(String[][] arr) {
        // Builds a new array; each row needs at least two entries, and entries after the second
        // are dropped, so {{"a","b","c"}} becomes {{"b","a"}}.
        String[][] newArr = new String[arr.length][2];
        for (int i = 0; i < arr.length; i++) {
            newArr[i][0] = arr[i][1];
            newArr[i][1] = arr[i][0];
        }
        return newArr;
    }

    public static boolean isEmptyBytes(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }
}
