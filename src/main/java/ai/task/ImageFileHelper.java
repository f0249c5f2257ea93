/*
 * Holds a static table from type key to file extension, filled once when the class loads. It also
 * offers three independent helpers: one opens a readable file after path checks, one renders bytes
 * as uppercase hex, and one tests whether a path decodes as a bitmap. None of the other methods
 * here reads formatMap.
 */
package ai.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bytedance.apm.common.utility.c;
import com.huawei.hms.videoeditor.ai.log.aa_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

public final class ImageFileHelper {
    /**
     * Keyed by type, so a later addFormat call with the same key replaces the extension stored
     * earlier.
     */
    public static final HashMap<String, String> formatMap = new HashMap<>();

    static {
        addFormat("", "jpg");
        addFormat("", "jpeg");
        addFormat("", "png");
        addFormat("", "gif");
        addFormat("", "");
        addFormat("", "");
        addFormat("", "bmp");
        addFormat("000000", "HEIC");
        addFormat("", "");
        addFormat("", "");
    }

    /**
     * 安全校验
     */
    public static FileInputStream openSafeStream(File file) throws IOException {
        // Checks run in a fixed order: path patterns on the canonical path, then existence, then
        // not a directory, then readable. The first check that fails throws, so a missing file
        // gives FileNotFoundException and every other failure a plain IOException. The stream is
        // opened on the canonical path rather than on the File as given.
        String filePath = file.getCanonicalPath();
        if (filePath == null || filePath.contains("../") || filePath.contains("./")
                || filePath.contains("%00") || filePath.contains(".\\.\\")) {
            throw new IOException("File path illegal");
        } else if (!file.exists()) {
            throw new FileNotFoundException(
                    androidx.core.graphics.f.c("File '", file, "' does not exist"));
        } else if (file.isDirectory()) {
            throw new IOException(
                    androidx.core.graphics.f.c("File '", file, "' exists but is a directory"));
        } else if (!file.canRead()) {
            throw new IOException(
                    androidx.core.graphics.f.c("File '", file, "' cannot be read"));
        } else {
            return new FileInputStream(filePath);
        }
    }

    public static String bytesToHexUpper(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        // An empty array returns null instead of an empty string.
        if (!(bytes.length > 0)) {
            return null;
        }
        for (byte byt : bytes) {
            // Each byte is masked to 0..255 before conversion, so {10, -1} becomes "0A" followed
            // by "FF", since -1 & 0xFF is 255.
            String hexString = Integer.toHexString(byt & 0xFF).toUpperCase(Locale.ENGLISH);
            // Single-digit values such as A get a leading 0, keeping two characters per byte.
            if (hexString.length() < 2) {
                builder.append(0);
            }
            builder.append(hexString);
        }
        return builder.toString();
    }

    public static void addFormat(String type, String ext) {
        formatMap.put(type, ext);
    }

    /**
     * Image decoding capability detection
     *
     * @param path image file path
     */
    public static boolean isDecodable(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        //Set to true so that decode is not actually performed. Image information is still obtained
        opts.inJustDecodeBounds = true;
        Bitmap bitmap;
        try {
            // This first pass reads only width and height. The second pass decodes pixels with a
            // sample size, so the test needs only a small bitmap.
            BitmapFactory.decodeFile(path, opts);
        } catch (Exception e) {
            aa_2.c(c.S("decodeFile failed :").append(e.getMessage()).toString());
        }
        aa_2.d(c.S("Bitmap oriWidth = ").append(opts.outWidth)
                .append("/oriHeight").append(opts.outHeight).toString());
        int maxTextureSize = 512;
        // The sample size is the longest side divided by 512 and truncated: a 2000x1500 image
        // gives 3.90625 and inSampleSize 3. Images whose longest side is 512 or less keep 1.
        float scaleRatio = Math.max(opts.outWidth, opts.outHeight) > maxTextureSize
                ? Math.max(opts.outWidth, opts.outHeight) / ((float) maxTextureSize)
                : 1.0F;
        opts.inSampleSize = (int) ((scaleRatio < 1.0F) ? 1.0F : scaleRatio);
        opts.inJustDecodeBounds = false;
        try {
            bitmap = BitmapFactory.decodeFile(path, opts);
        } catch (Exception e) {
            bitmap = null;
            aa_2.c(c.S("decodeFile failed :").append(e.getMessage()).toString());
        }
        // A path counts as decodable only when the full decode returns a bitmap. A null result or
        // a caught exception gives false.
        return bitmap != null;
    }
}
