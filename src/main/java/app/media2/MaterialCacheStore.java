/*
 * Groups static map helpers with routines that turn a cache description into an expiry time stored
 * per shard in the MaterialsUpdateTime preferences. The store routines read an expires value in
 * seconds and default it to 1800. They add it to the current time, format the result with the
 * yyyyMMddHHmmss pattern, and write it under the shard key. Instances also act as an
 * ObjectConstructor. Four shared instances are kept as static fields.
 */
package app.media2;

import android.content.SharedPreferences;

import com.google.android.gms.internal.cast.m8_2;

import app.util4.MediaUtils;
import http.dispatch.Factory;
import common.ModelVersionProvider;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public final class MaterialCacheStore implements m8_2, com.google.gson.internal.ObjectConstructor, Factory {
    public static final MaterialCacheStore instanceOne = new MaterialCacheStore();
    public static final MaterialCacheStore instanceTwo = new MaterialCacheStore();
    public static final MaterialCacheStore instanceThree = new MaterialCacheStore();
    public static final MaterialCacheStore instanceFour = new MaterialCacheStore();

    /**
     * Adds the non-null values, so {a=1.5, b=null, c=2.0} sums to 3.5 and an empty map sums to 0.
     * A value that is not a Float throws ClassCastException.
     */
    public static Float sumValues(HashMap map) {
        float sum = 0.0f;
        for (Float val : (Collection<Float>) map.values()) {
            if (val != null) {
                sum += val;
            }
        }
        return sum;
    }

    /**
     * Adds delta to the count under key, then stores and returns the total: a stored 3 plus a
     * delta of 2 gives 5. An absent key stores delta as is, and a null map returns -1 without any
     * change.
     */
    public static Long accumulateCount(HashMap map, String key, Long delta) {
        if (map == null) return -1L;
        Long current = (Long) map.get(key);
        if (current != null) {
            delta = delta + current;
        }
        map.put(key, delta);
        return delta;
    }

    public static void storeMaterialExpiry(String shard, String json) {
        if (MediaUtils.isBlank(json)) {
            return;
        }
        Map cacheMap = com.huawei.hms.videoeditor.sdk.util.o_2.b(Map.class, json);
        if (cacheMap == null || cacheMap.isEmpty()) {
            return;
        }
        long maxAge = 0;
        // Stays null when there is no expires key, and that null is then written for the shard;
        // SharedPreferences treats putting a null string as removing the key.
        String expiryStr = null;
        if (cacheMap.containsKey("expires")) {
            String v = String.valueOf(cacheMap.get("expires"));
            long expiresSeconds = 0;
            try {
                // Text that is not a plain int, such as "600.0", leaves the value at 0 and so
                // falls to the default below. "600" sets an expiry 600000 ms ahead.
                expiresSeconds = Integer.parseInt(v);
            } catch (Exception e){

            }
            if (expiresSeconds == 0) {
                expiresSeconds = 1800; //  30 minutes
            }
            maxAge = expiresSeconds * 1000L;
            long expiryTimestamp = System.currentTimeMillis() + maxAge;
            expiryStr = com.huawei.hms.videoeditor.sdk.util.u_2.b("yyyyMMddHHmmss", Locale.US).format(Long.valueOf(expiryTimestamp));
        }

        if (cacheMap.containsKey("lastModify")) {
            String.valueOf(cacheMap.get("lastModify"));
        }

        try {
            SharedPreferences pref = SharedPrefsProvider.getPreferences("MaterialsUpdateTime");
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(shard, expiryStr);
                editor.apply();
            }
        } catch (Exception e) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("put failed.", e);
        }
    }

    /**
     * Same steps as storeMaterialExpiry, with the blank check of common.ModelVersionProvider.
     */
    public static void storeMaterialExpiryJson(String shard, String json) {
        if (ModelVersionProvider.isEmpty(json)) {
            return;
        }
        Map cacheMap = com.huawei.hms.videoeditor.sdk.util.o_2.b(Map.class, json);
        if (cacheMap == null || cacheMap.isEmpty()) {
            return;
        }
        long maxAge = 0;
        String expiryStr = null;
        if (cacheMap.containsKey("expires")) {
            String v = String.valueOf(cacheMap.get("expires"));
            long expiresSeconds = 0;
            try {
                expiresSeconds = Integer.parseInt(v);
            } catch (Exception e){

            }
            if (expiresSeconds == 0) {
                expiresSeconds = 1800; //  30 minutes
            }
            maxAge = expiresSeconds * 1000L;
            long expiryTimestamp = System.currentTimeMillis() + maxAge;
            expiryStr = com.huawei.hms.videoeditor.sdk.util.u_2.b("yyyyMMddHHmmss", Locale.US).format(Long.valueOf(expiryTimestamp));
        }

        if (cacheMap.containsKey("lastModify")) {
            String.valueOf(cacheMap.get("lastModify"));
        }

        try {
            SharedPreferences pref = SharedPrefsProvider.getPreferences("MaterialsUpdateTime");
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(shard, expiryStr);
                editor.apply();
            }
        } catch (Exception e) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("put failed.", e);
        }
    }

    @Override
    public Object construct() {
        return new TreeSet();
    }
}
