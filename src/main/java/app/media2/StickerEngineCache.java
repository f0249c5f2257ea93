package app.media2;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

/**
 * 贴纸引擎缓存 / Sticker Engine Cache.
 * 管理贴纸引擎实例的缓存，通过引用计数机制复用相同路径的贴纸资源。
 * 使用单例模式提供全局访问。
 * Manages cache of sticker engine instances, reuses sticker resources of same path
 * via reference counting.
 * Uses singleton pattern for global access.
 */
public final class StickerEngineCache {
    /**
     * Maps CacheKey to the Marker built for that path, one entry per distinct path.
     */
    public final HashMap entries = new HashMap();

    public static final class Holder {
        public static final StickerEngineCache instance = new StickerEngineCache();
    }

    /**
     * Returns null for a null or empty path. The first acquire for a path creates a StickerImage
     * with count 1. Later acquires return the same engine, add one, and ignore their extraInfo.
     * Each acquire should be matched by one release.
     */
    public final synchronized Marker acquire(String path, String extraInfo) {
        if (TextUtils.isEmpty(path)) {
            EditorLog.error("getStickerEngine path is invalid");
            return null;
        }
        // 根据路径查找匹配的缓存键 / Find matching cache key by path
        CacheKey key = findKey(path);

        if (key == null) {
            // 创建新的贴纸引擎实例 / Create new sticker engine instance
            Marker engine = new StickerImage(path, extraInfo);

            // 创建新的缓存键并存储映射 / Create new cache key and store mapping
            CacheKey cacheKey = new CacheKey(path);
            this.entries.put(cacheKey, engine);

            return engine;
        } else {
            // 获取已存在的贴纸引擎 / Get existing sticker engine
            Marker engine = (Marker) this.entries.get(key);

            // 增加引用计数 / Increment reference count
            synchronized (key) {
                key.refCount = key.refCount + 1;
            }

            return engine;
        }
    }

    /**
     * Null, empty or unknown paths are ignored. At count 1 the engine is released and its entry
     * removed; otherwise the count drops by one.
     */
    public final synchronized void release(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // 查找匹配的缓存键 / Find matching cache key
        CacheKey key = findKey(path);

        if (key == null) {
            return;
        }

        int currentRefCount;
        // 获取当前引用计数 / Get current reference count
        synchronized (key) {
            currentRefCount = key.refCount;
        }

        if (currentRefCount == 1) {
            // 最后一个引用，释放资源 / Last reference, release resources
            Marker engine = (Marker) this.entries.get(key);

            if (engine != null) {
                // 释放贴纸图像资源 / Release sticker image resources
                ((StickerImage) engine).release();
            }

            // 从缓存中移除 / Remove from cache
            this.entries.remove(key);
        } else {
            // 减少引用计数 / Decrement reference count
            synchronized (key) {
                key.refCount = key.refCount - 1;
            }
        }
    }

    // 根据路径查找缓存键 / Find cache key by path
    public final CacheKey findKey(String path) {
        // Linear scan by path. Not synchronized itself; both callers hold the cache lock.
        for (CacheKey key : (Set<CacheKey>) entries.keySet()) {
            if (key.path != null && key.path.equals(path)) {
                return key;
            }
        }
        return null;
    }

    /**
     * 缓存键类 / Cache key class.
     * 存储贴纸路径和引用计数信息。
     * Stores sticker path and reference count information.
     */
    public static final class CacheKey {
        public String path = "";
        public int refCount;

        public CacheKey(String newPath) {
            this.path = newPath;
            this.refCount = 1;
        }

        /**
         * Equality and hash use only path, so changing refCount never moves a key within the map.
         */
        public final boolean equals(Object obj) {
            if (obj instanceof CacheKey) {
                String objPath = ((CacheKey) obj).path;
                // 路径相同则认为键相等 / Keys are equal if paths are the same
                if (objPath != null && objPath.equals(this.path)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public final int hashCode() {
            return Objects.hash(this.path);
        }
    }
}
