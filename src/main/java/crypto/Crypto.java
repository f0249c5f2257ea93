package crypto;

import app.media.KeyCipher;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;

import serialization.JsonField;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * The editor's crypto helpers: string builders, and AES/GCM text encryption as hex of a fresh
 * 12-byte IV followed by the sealed UTF-8 bytes.
 */
public final class Crypto {
    /** The request parameters as JSON, without the fields marked JsonField(serialize = false). */
    public static String encode(Object params) {
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                JsonField mark = field.getAnnotation(JsonField.class);
                return mark != null && !mark.serialize();
            }

            @Override
            public boolean shouldSkipClass(Class<?> type) {
                return false;
            }
        }).create().toJson(params);
    }

    public static String encrypt(String content, byte[] key) {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        return toHex(iv) + toHex(KeyCipher.encrypt(content.getBytes(StandardCharsets.UTF_8), key, iv));
    }

    /** The text encrypt made, or "" when it doesn't open with the key. */
    public static String decrypt(String hex, byte[] key) {
        if (hex == null || hex.length() < 24 || hex.length() % 2 != 0) {
            return "";
        }
        byte[] all = new byte[hex.length() / 2];
        for (int i = 0; i < all.length; i++) {
            all[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        byte[] iv = java.util.Arrays.copyOf(all, 12);
        byte[] sealed = java.util.Arrays.copyOfRange(all, 12, all.length);
        return new String(KeyCipher.decrypt(sealed, key, iv), StandardCharsets.UTF_8);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startMessage(String start) {
        return new StringBuilder(start);
    }

    /** The canonical form of a material's local path (the path itself when it can't be resolved). */
    public static String resolve(String path) {
        try {
            return new java.io.File(path).getCanonicalPath();
        } catch (java.io.IOException e) {
            return path;
        }
    }
}
