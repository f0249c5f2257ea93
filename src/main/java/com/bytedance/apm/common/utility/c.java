package com.bytedance.apm.common.utility;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's shared helpers: a string builder started with a
 * prefix, an error line that ends the prefix with the throwable's message, and the AI kits' result
 * line (cost, file, api name, result code); the device's memory (u0) and low-memory flag (M0); file
 * size, system property, connectivity service and JSON-file helpers.
 */
public final class c {

    /**
     * Sets key's int value on target at time from the neighbours that hold it: between two holders
     * it runs linearly (truncated), with one holder its value is copied.
     */
    public static void C0(long time, editor.keyframe.ParamKeyFrame prev, editor.keyframe.ParamKeyFrame next,
            String key, editor.keyframe.ParamKeyFrame target) {
        editor.keyframe.ParamKeyFrame from = prev.intValues.containsKey(key) ? prev : null;
        editor.keyframe.ParamKeyFrame to = next.intValues.containsKey(key) ? next : null;
        if (from != null && to != null) {
            long value = from.getInt(key);
            if (from.a != to.a) {
                value += (to.getInt(key) - value) * (time - from.a) / (to.a - from.a);
            }
            target.setInt(key, (int) value);
        } else if (from != null || to != null) {
            target.setInt(key, (from != null ? from : to).getInt(key));
        } else {
            app.util3.CommonUtils.logStringPair("interpolatorIntValue fail key = ", key);
        }
    }

    /** As C0 for key's float value. */
    public static void m0(long time, editor.keyframe.ParamKeyFrame prev, editor.keyframe.ParamKeyFrame next,
            String key, editor.keyframe.ParamKeyFrame target) {
        editor.keyframe.ParamKeyFrame from = prev.floatValues.containsKey(key) ? prev : null;
        editor.keyframe.ParamKeyFrame to = next.floatValues.containsKey(key) ? next : null;
        if (from != null && to != null) {
            target.setFloat(com.huawei.hms.videoeditor.sdk.keyframe.c.a(time, from.a, to.a,
                    from.getFloat(key), to.getFloat(key)), key);
        } else if (from != null || to != null) {
            target.setFloat((from != null ? from : to).getFloat(key), key);
        } else {
            app.util3.CommonUtils.logStringPair("interpolatorFloatValue fail key = ", key);
        }
    }
    public static StringBuilder S(String prefix) {
        return new StringBuilder(prefix);
    }

    public static void p0(Throwable e, StringBuilder message) {
        message.append(e.getMessage());
        Log.e("VideoEditorAI", message.toString());
    }

    public static void Z0(long cost, String path, String apiName, String code) {
        Log.i("VideoEditorAI", apiName + " result " + code + " cost " + cost + " ms: " + path);
    }

    /** The device's memory in MB (0 when it can't be read). */
    public static long u0() {
        android.app.ActivityManager manager = manager();
        if (manager == null) {
            return 0L;
        }
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem >> 20;
    }

    /** Whether the device counts as a low-memory one. */
    public static boolean M0() {
        android.app.ActivityManager manager = manager();
        return manager != null && manager.isLowRamDevice();
    }

    private static android.app.ActivityManager manager() {
        android.content.Context context = com.huawei.hms.videoeditor.HVEEditorLibraryApplication.c_3;
        return context == null ? null : (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
    }

    /** The file's size in bytes. */
    public static long E0(File file) {
        return file.length();
    }

    /** A system property's value; "" when unset or unreadable. */
    public static String y0(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    /** The connectivity service of the editor's application. */
    public static Object w0() {
        return HVEEditorLibraryApplication.c_3.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** A JSON file read into the class; null when it can't be read. */
    /** The value as the given type, or null when it is not one. */
    public static <T> T C(Class<T> type, Object value) {
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public static Object D(Class<?> type, String path) {
        try {
            return new Gson().fromJson(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8), type);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }

    /** The time (us) of the frame after the one at timeUs on the frameRate grid. */
    public static long v0(long timeUs, int frameRate) {
        double interval = 1_000_000.0 / frameRate;
        return Math.round((Math.round(timeUs / interval) + 1) * interval);
    }

    /** The file's canonical path, or "" when it can't be resolved. */
    public static String x0(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return "";
        }
    }

    /** The text's UTF-8 bytes; null gives none. */
    public static byte[] V0(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The effect that options name, through the editor's effect factory; always null: the editor
     * has no effect factory, so no effect is made.
     */
    public static com.huawei.hms.videoeditor.sdk.effect.HVEEffect u(
            java.lang.ref.WeakReference<com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor> editorRef,
            com.huawei.hms.videoeditor.sdk.effect.HVEEffect.a_2 options) {
        return null;
    }

    /**
     * A copy of state placed in parent's frame (scaled, rotated in degrees and moved by it); with
     * no parent, a plain copy.
     */
    public static text.layout.TransformState s(text.layout.TransformState state, text.layout.TransformState parent) {
        text.layout.TransformState out = new text.layout.TransformState();
        out.size.x = state.size.x;
        out.size.y = state.size.y;
        out.scale = state.scale;
        out.rotation = state.rotation;
        out.offset.x = state.offset.x;
        out.offset.y = state.offset.y;
        if (parent != null) {
            double angle = Math.toRadians(parent.rotation);
            float x = state.offset.x * parent.scale;
            float y = state.offset.y * parent.scale;
            out.offset.x = parent.offset.x + (float) (x * Math.cos(angle) - y * Math.sin(angle));
            out.offset.y = parent.offset.y + (float) (x * Math.sin(angle) + y * Math.cos(angle));
            out.scale = state.scale * parent.scale;
            out.rotation = state.rotation + parent.rotation;
        }
        return out;
    }

    /** The rotation in degrees brought into 0..359, e.g. -90 gives 270. */
    public static int k(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }

    /** A new id (a random UUID). */
    public static String E() {
        return java.util.UUID.randomUUID().toString();
    }

    /** Whether a file or folder is at the path. */
    public static boolean L0(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void o0(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                o0(child);
            }
        }
        file.delete();
    }
    /** The bytes as lower-case hex, two digits each. */
    public static String D0(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }

    /**
     * The ids of the materials that the timeline's effects are made from (effect lanes first,
     * then the effects on the lanes' assets), each once.
     */
    public static java.util.ArrayList<String> e0(com.huawei.hms.videoeditor.sdk.HVETimeLine timeLine) {
        java.util.List<com.huawei.hms.videoeditor.sdk.effect.HVEEffect> effects = new java.util.ArrayList<>();
        for (com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane lane : timeLine.v()) {
            effects.addAll(lane.e);
        }
        java.util.List<com.huawei.hms.videoeditor.sdk.lane.HVELane> lanes = new java.util.ArrayList<>(timeLine.x());
        lanes.addAll(timeLine.u());
        lanes.addAll(timeLine.w());
        for (com.huawei.hms.videoeditor.sdk.lane.HVELane lane : lanes) {
            for (com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset : lane.e_3) {
                if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                    effects.addAll(((com.huawei.hms.videoeditor.sdk.asset.d) asset).i);
                }
            }
        }
        java.util.LinkedHashSet<String> ids = new java.util.LinkedHashSet<>();
        for (com.huawei.hms.videoeditor.sdk.effect.HVEEffect effect : effects) {
            if (effect.options != null && effect.options.id != null && !effect.options.id.isEmpty()) {
                ids.add(effect.options.id);
            }
        }
        return new java.util.ArrayList<>(ids);
    }

    /** Whether the list is null or holds nothing. */
    public static boolean r0(java.util.Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Sets target's canvas state at time from its neighbours': between two, the position ratio,
     * the scale ratio and the rotation run on the line from prev's to next's (the rest is prev's);
     * with one, its state is copied.
     */
    public static void n0(long time, editor.keyframe.AssetKeyFrame prev, editor.keyframe.AssetKeyFrame next,
            editor.keyframe.AssetKeyFrame target) {
        if (prev == null || next == null) {
            if (prev != null || next != null) {
                target.transform.copyFrom((prev != null ? prev : next).transform);
            }
            return;
        }
        ai.tasks.CanvasState from = prev.transform;
        ai.tasks.CanvasState to = next.transform;
        ai.tasks.CanvasState state = target.transform;
        state.copyFrom(from);
        geometry.KeyframeList pos0 = from.getPosRatio();
        geometry.KeyframeList pos1 = to.getPosRatio();
        if (pos0 != null && pos1 != null) {
            state.mPosition2D = null;
            state.setPosRatio(com.huawei.hms.videoeditor.sdk.keyframe.c.a(time, prev.a, next.a, pos0.x, pos1.x),
                    com.huawei.hms.videoeditor.sdk.keyframe.c.a(time, prev.a, next.a, pos0.y, pos1.y));
        }
        geometry.KeyframeList scale0 = from.getScaleRatio();
        geometry.KeyframeList scale1 = to.getScaleRatio();
        if (scale0 != null && scale1 != null) {
            state.mSize = null;
            state.setScale(com.huawei.hms.videoeditor.sdk.keyframe.c.a(time, prev.a, next.a, scale0.x, scale1.x),
                    com.huawei.hms.videoeditor.sdk.keyframe.c.a(time, prev.a, next.a, scale0.y, scale1.y));
        }
        state.mRotation = com.huawei.hms.videoeditor.sdk.keyframe.c.a(time, prev.a, next.a, from.mRotation, to.mRotation);
    }

    /**
     * A video lane of the editor's timeline with no asset in startTime..endTime (the first one), or
     * null when each has one there or the editor is gone.
     */
    public static com.huawei.hms.videoeditor.sdk.lane.HVELane y(
            com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor editor, long startTime, long endTime) {
        com.huawei.hms.videoeditor.sdk.HVETimeLine timeLine = editor == null ? null : editor.s();
        if (timeLine == null) {
            return null;
        }
        for (com.huawei.hms.videoeditor.sdk.lane.c lane : timeLine.x()) {
            if (!lane.isAssetOverlap(startTime, endTime - startTime)) {
                return lane;
            }
        }
        return null;
    }

    /** Whether the device's CPU runs the face privacy engine (it needs a 64-bit ABI). */
    public static boolean K0() {
        return android.os.Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }

    /** A script effect's config read from the json file at path; null when there is none or it can't be read. */
    public static app.render.ScriptConfig O0(String path) {
        try (java.io.Reader reader = new java.io.FileReader(path)) {
            return new com.google.gson.Gson().fromJson(reader, app.render.ScriptConfig.class);
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }
}
