/*
 * Static helpers for the AI tasks: file access behind path checks, file size and SHA-256
 * fingerprints, downscaled and EXIF-rotated bitmap decoding, OkHttp request building, JSON field
 * lookup, OpenGL ES shader and buffer setup, and a network check. The read and write stream
 * openers both pass the canonical path through isUnsafePath before opening it, and saveBitmap
 * writes through openOutputStream. getMediaSize relies on decodeRotatedBitmap for images, so the
 * image sizes it reports come from the decoded bitmap rather than the file header. The GL helpers
 * must run on a thread with a current GL context.
 */
package ai.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLES20;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import com.bytedance.apm.common.utility.c;
import com.huawei.hms.videoeditor.ai.HVEAIApplication;
import com.huawei.hms.videoeditor.ai.log.Z;
import com.huawei.hms.videoeditor.ai.log.aa_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageUtils {
    /** Model-download events go out only while the app's analytics reporting is on. */
    public static boolean isReportAllowed() {
        return !app.analytics.ConfigHolder.InstanceHolder.INSTANCE.haClosed;
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(int level, String filePath) {
        // The size comes from File.length(). level picks the unit: 1 is bytes, 2 is KiB (1024), 3
        // is MiB, 4 is GiB, and any other level returns 0.
        long fileSize = 0;
        File file = new File(filePath);
        // A directory is not measured and its size stays 0.
        if (file.isDirectory()) {
            aa_2.c("please input file,not directory");
        } else {
            if (file.exists()) {
                FileInputStream fis = null;
                try {
                    // Opening the stream makes an unreadable file throw, which leaves fileSize at
                    // 0. The stream itself is never read.
                    fis = new FileInputStream(file);
                    fileSize = file.length();
                } catch (IOException e) {
                    aa_2.c("getFileSize IOException");
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                    } catch (IOException e) {
                        aa_2.c("getFileSize IOException");
                    }
                }
            } else {
                // A missing path is created as an empty file, and the size stays 0.
                try {
                    aa_2.d("file.createNewFile" + file.createNewFile());
                } catch (IOException e) {
                    aa_2.c("getFileSize IOException");
                }
                aa_2.c("getFileSize file not exists");
            }
        }
        // Formatted with a "." separator in every locale, so that Double.valueOf reads it back.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeFormat = 0;
        switch (level) {
            case 1:
                try {
                    fileSizeFormat = Double.valueOf(df.format((double) fileSize));
                } catch (NumberFormatException e) {
                    aa_2.c(c.S("").append(e.getMessage()).toString());
                }
                break;
            case 2:
                try {
                    fileSizeFormat = Double.valueOf(df.format((double) fileSize / 1024));
                } catch (NumberFormatException e) {
                    aa_2.c(c.S("").append(e.getMessage()).toString());
                }
                break;
            case 3:
                try {
                    fileSizeFormat = Double.valueOf(df.format((double) fileSize / 1048576));
                } catch (NumberFormatException e) {
                    aa_2.c(c.S("").append(e.getMessage()).toString());
                }
                break;
            case 4:
                try {
                    fileSizeFormat = Double.valueOf(df.format((double) fileSize / 1073741824));
                } catch (NumberFormatException e) {
                    aa_2.c(c.S("").append(e.getMessage()).toString());
                }
                break;
            default:
                break;
        }
        // The two-decimal value is truncated by the cast. So 1536 bytes at level 2 gives 1.50 and
        // then 1, and anything below one unit gives 0.
        return (long) fileSizeFormat;
    }

    /**
     * 处理过大图片时优化方法
     */
    public static Bitmap decodeBitmap(String path) {
        // Keeps the image within about 1080x1920. The sample ratio is the larger of the rounded
        // width and height ratios: 4000x3000 gives round(3.70)=4 and round(1.56)=2, so 4. Images
        // within both limits decode at full size.
        int scaleRatio = 1;
        int reqwidth = 1080;
        int reqHeight = 1920;
        Bitmap bitmap;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // Bounds-only pass: it fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, opts);
        if (opts.outWidth > reqwidth || opts.outHeight > reqHeight) {
            scaleRatio = Math.max(Math.round((float) opts.outWidth / reqwidth),
                    Math.round((float) opts.outHeight / reqHeight));
        }
        opts.inSampleSize = scaleRatio;
        opts.inJustDecodeBounds = false;
        try {
            bitmap = BitmapFactory.decodeFile(path, opts);
        } catch (Exception e) {
            bitmap = null;
            aa_2.c(c.S("decodeFile failed :").append(e.getMessage()).toString());
        }
        // Null when the file cannot be decoded or the decode throws.
        return bitmap;
    }

    public static FileInputStream openInputStream(File file) throws IOException {
        // Uses the same check order as ImageFileHelper.openSafeStream, with the pattern test done
        // by isUnsafePath. The canonical path is both checked and opened.
        String filePath = file.getCanonicalPath();
        if (isUnsafePath(filePath)) {
            throw new IOException("File path illegal");
        } else if (!file.exists()) {
            throw new FileNotFoundException(
                    androidx.core.graphics.f.c("File '" , file , "' does not exist"));
        } else if (file.isDirectory()) {
            throw new IOException(
                    androidx.core.graphics.f.c("File '" , file , "' exists but is a directory"));
        } else if (!file.canRead()) {
            throw new IOException(
                    androidx.core.graphics.f.c("File '" , file , "' cannot be read"));
        } else {
            return new FileInputStream(filePath);
        }
    }

    /**
     * 获取图片、视频SHA256唯一值
     */
    public static String getFileSha256(File file, boolean isVideo) {
        // Returns null for anything that is not a regular file, and also after any digest or read
        // failure.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream fis = null;
        byte[] buffer = new byte[4096];
        int len;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            fis = new FileInputStream(file);
            if (!isVideo) {
                // Images are hashed over the whole file in reads of up to 4096 bytes. Only the len
                // bytes actually read enter the digest, so a short last read adds no stale buffer
                // bytes.
                while ((len = fis.read(buffer, 0, 4096)) != -1) {
                    digest.update(buffer, 0, len);
                }
            } else {
                // only the first block is hashed
                if ((len = fis.read(buffer, 0, 4096)) != -1) {
                    digest.update(buffer, 0, len);
                }
            }
            // The 32-byte digest becomes 64 lowercase hex characters.
            return bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            aa_2.c("getFileSha256 failed: " + e.getMessage());
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                c.p0(e, c.S("getFileSha256 failed "));
            }
        }
        return null;
    }

    /**
     * Lowercase counterpart of ImageFileHelper.bytesToHexUpper, but an empty array yields an empty
     * string instead of null. The builder is sized at two characters per byte, and 0x0a becomes
     * "0a".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hexStringBuilder = new StringBuilder(2 * bytes.length);

        for (byte byteS : bytes) {
            String hex = Integer.toHexString(byteS & 0xff);
            if (hex.length() == 1) {
                hexStringBuilder.append('0');
            }

            hexStringBuilder.append(hex);
        }

        return hexStringBuilder.toString();
    }

    public static FloatBuffer toFloatBuffer(float[] array) {
        // Allocates four bytes per float in a direct buffer with native byte order, the layout
        // that GLES20 vertex calls read from native memory.
        ByteBuffer buffer = ByteBuffer.allocateDirect(array.length * 4);
        buffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = buffer.asFloatBuffer();
        floatBuffer.put(array);
        ((Buffer) floatBuffer).position(0);
        return floatBuffer;
    }

    public static Request buildRequest(String url, String object, HashMap<String, String> headers) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Headers.Builder headerBuilder = new Headers.Builder();
        // headers must be non-null. An empty map leaves the builder's default headers. Otherwise,
        // entries with a null key or value are skipped and the rest replace the whole header set.
        if (!headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key != null && value != null) {
                    headerBuilder.add(key, value);
                }
            }
            builder.headers(headerBuilder.build());
        }
        // A non-null body makes a POST with a UTF-8 JSON body; null makes a GET.
        if (object != null) {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            builder.post(RequestBody.create(JSON, object));
        } else {
            builder.get();
        }
        return builder.build();
    }

    public static JSONObject getJsonObject(JSONObject jsonObject, String filed) {
        // Returns null when the field name is empty, the field is absent, or its value is not a
        // JSON object.
        JSONObject result = null;
        if (!TextUtils.isEmpty(filed)) {
            try {
                if (jsonObject.has(filed)) {
                    result = jsonObject.getJSONObject(filed);
                }
            } catch (JSONException e) {
                aa_2.c("GetJsonObject JSONException " + "fieldName=" + filed);
            }
        }
        return result;
    }

    public static void checkUniformLocation(int iUniformValue, String spv) {
        // A negative location means the uniform was not found in the program. The method neither
        // throws nor returns a value, so the caller carries on with that location.
        if (iUniformValue < 0) {
            aa_2.c("Unable to locate '" + spv + "' in program");
        }
    }

    public static void saveBitmap(Bitmap bitmap, File temp) {
        FileOutputStream fos = null;
        try {
            // The target goes through openOutputStream, so existing content is replaced and
            // missing parent directories are created.
            fos = openOutputStream(temp);
            // JPEG at quality 100. JPEG keeps no alpha channel, so transparent pixels are not
            // preserved.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            aa_2.c(e.getMessage());
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                aa_2.c(e.getMessage());
            }
        }
    }

    public static void checkGlError(String opName) {
        // glGetError returns one pending error flag per call, so a single call shows at most one
        // of several recorded errors.
        int errorValue = GLES20.glGetError();
        if (errorValue != GLES20.GL_NO_ERROR) {
            aa_2.c(androidx.appcompat.widget.o_2.g(opName, ": glError 0x")
                    .append(Integer.toHexString(errorValue)).toString());
        }
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isNetworkAvailable() {
        // Returns false only when there is no active network or it is not available. Every other
        // branch, including unknown types, sets a value other than NETWORK_NO, so the subtype
        // grouping below never changes the result.
        Z networkType = Z.NETWORK_NO;
        Context context = HVEAIApplication.a;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            networkType = Z.NETWORK_NO;
        } else if (networkInfo.getType() == 1) {
            networkType = Z.NETWORK_WIFI;
        } else if (networkInfo.getType() == 0) {
            // Mobile subtypes are grouped into 2G, 3G or 4G for networkType.
            switch (networkInfo.getSubtype()) {
                case 13: // TelephonyManager.NETWORK_TYPE_LTE:
                    networkType = Z.NETWORK_4G;
                    break;

                case 11: // TelephonyManager.NETWORK_TYPE_IDEN:
                    networkType = Z.NETWORK_2G;
                    break;

                case 17: // TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    networkType = Z.NETWORK_3G;
                    break;

                case 3: // TelephonyManager.NETWORK_TYPE_UMTS:
                    networkType = Z.NETWORK_3G;
                    break;

                case 16: // TelephonyManager.NETWORK_TYPE_GSM:
                    networkType = Z.NETWORK_2G;
                    break;

                case 8: // TelephonyManager.NETWORK_TYPE_HSDPA:
                    networkType = Z.NETWORK_3G;
                    break;

                case 5: // TelephonyManager.NETWORK_TYPE_EVDO_0:
                    networkType = Z.NETWORK_3G;
                    break;

                case 6: // TelephonyManager.NETWORK_TYPE_EVDO_A:
                    networkType = Z.NETWORK_3G;
                    break;

                case 10: // TelephonyManager.NETWORK_TYPE_HSPA:
                    networkType = Z.NETWORK_3G;
                    break;

                case 4: // TelephonyManager.NETWORK_TYPE_CDMA:
                    networkType = Z.NETWORK_2G;
                    break;

                case 7: // TelephonyManager.NETWORK_TYPE_1xRTT:
                    networkType = Z.NETWORK_2G;
                    break;

                case 1: // TelephonyManager.NETWORK_TYPE_GPRS:
                    networkType = Z.NETWORK_2G;
                    break;

                case 2: // TelephonyManager.NETWORK_TYPE_EDGE:
                    networkType = Z.NETWORK_2G;
                    break;

                case 15: // TelephonyManager.NETWORK_TYPE_HSPAP:
                    networkType = Z.NETWORK_3G;
                    break;

                case 14: // TelephonyManager.NETWORK_TYPE_EHRPD:
                    networkType = Z.NETWORK_3G;
                    break;

                case 9: // TelephonyManager.NETWORK_TYPE_HSUPA:
                    networkType = Z.NETWORK_3G;
                    break;

                case 12: // TelephonyManager.NETWORK_TYPE_EVDO_B:
                    networkType = Z.NETWORK_3G;
                    break;

                case 18: // TelephonyManager.NETWORK_TYPE_IWLAN:
                    networkType = Z.NETWORK_4G;
                    break;

                default:
                    // A subtype not listed above is classed by its name: a match with one of the
                    // listed strings gives NETWORK_3G, anything else NETWORK_UNKNOWN.
                    String subtypeName = networkInfo.getSubtypeName();
                    if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                        || subtypeName.equalsIgnoreCase("")
                        || subtypeName.equalsIgnoreCase("")) {
                        networkType = Z.NETWORK_3G;
                    } else {
                        networkType = Z.NETWORK_UNKNOWN;
                    }
                    break;
            }
        } else {
            networkType = Z.NETWORK_UNKNOWN;
        }

        return (Z.NETWORK_NO == networkType) ? false : true;
    }

    public static String[] getMediaSize(String path, boolean isVideo) {
        // Returns {width, height} as strings; both stay "0" when nothing can be read.
        String[] sizes = new String[]{"0", "0"};
        if (isVideo) {
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            try {
                // Video sizes come from the container metadata. The retriever is released in
                // finally whether or not reading succeeded.
                metadataRetriever.setDataSource(path);
                sizes[0] = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                sizes[1] = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            } catch (IllegalArgumentException e) {
                aa_2.c("mediaMetadataRetriever error");
            } finally {
                try {
                    metadataRetriever.release();
                } catch (IOException e) {
                    aa_2.c("mediaMetadataRetriever release error");
                }
            }
        } else {
            // Image sizes come from the bitmap that decodeRotatedBitmap downsamples and rotates. A
            // large photo therefore reports less than its stored resolution, and a 90 or 270
            // degree EXIF rotation swaps width and height.
            Bitmap mBitmap = ImageUtils.decodeRotatedBitmap(path);
            if (mBitmap != null) {
                sizes[0] = mBitmap.getWidth() + "";
                sizes[1] = mBitmap.getHeight() + "";
                // The bitmap is needed only for its size, so it is recycled right away.
                mBitmap.recycle();
            }
        }
        return sizes;
    }

    public static int compileShader(int shaderType, String source) {
        // Returns the shader handle, or 0 after deleting the shader when compilation fails, so
        // callers must test for 0 before attaching it.
        int shader = GLES20.glCreateShader(shaderType);
        checkGlError("glCreateShader type=" + shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A status of 0 means compilation failed.
        if (compiled[0] == 0) {
            aa_2.c("Could not compile shader " + shaderType + ":");
            // The info log is read before glDeleteShader, because the log is gone once the shader
            // is deleted.
            aa_2.c(" " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }


    public static Bitmap decodeRotatedBitmap(String filePath) {
        // A null or empty path returns null before any decoding.
        if (TextUtils.isEmpty(filePath)) {
            aa_2.e("decodeFile path invalid " + "return!");
            return null;
        }
        // 设置缩小比例
        int reqScale = 1024;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // 计算缩小比例
        int maxLength = Math.max(options.outWidth, options.outHeight);
        float sampleSize = maxLength > reqScale ? maxLength / ((float) reqScale) : 1.0f;
        int mostSampleSize = (int) (sampleSize < 1.0f ? 1.0f : sampleSize);
        // 得到符合要求的缩小比例
        options.inSampleSize = mostSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap decodeBitmap = null;
        try {
            decodeBitmap = BitmapFactory.decodeFile(filePath, options);
        } catch (Exception e) {
            aa_2.c(c.S("decodeFile failed :").append(e.getMessage()).toString());
        }

        //处理缩略图旋转问题
        if (null != decodeBitmap) {
            int imageDegree = 0;
            if (TextUtils.isEmpty(filePath)) {
                aa_2.e("getImageDegree path invalid " + "return!");
                imageDegree = -1;
            } else {
                ExifInterface exif = null;
                try {
                    exif = new ExifInterface(filePath);
                } catch (IOException e) {
                    c.p0(e, c.S("exif failed :"));
                }
                if (null != exif) {
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                    // Only the three pure rotations are applied; mirrored and other EXIF
                    // orientations leave imageDegree at 0.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            imageDegree = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            imageDegree = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            imageDegree = 270;
                            break;
                        default:
                            break;
                    }
                } else {
                    aa_2.e("getImageDegree exif invalid " + "return!");
                    imageDegree = -1;
                }
            }
            // The bitmap is rotated only for a positive degree, so both 0 and the -1 set when EXIF
            // cannot be read return the decoded bitmap unchanged.
            if (imageDegree > 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(imageDegree);
                // Creates a rotated, filtered copy and recycles the original, so the caller
                // receives only the new bitmap.
                Bitmap tempResizeBitmap = Bitmap.createBitmap(decodeBitmap, 0, 0, decodeBitmap.getWidth(), decodeBitmap.getHeight(), matrix, true);
                decodeBitmap.recycle();
                decodeBitmap = tempResizeBitmap;
            }
        }

        return decodeBitmap;
    }

    public static FileOutputStream openOutputStream(File file) throws IOException {
        // An existing target must be a writable file; for a missing one, the parent directories
        // are created first.
        String filePath = file.getCanonicalPath();
        if (isUnsafePath(filePath)) {
            throw new IOException("File path illegal");
        } else if (file.exists()) {
            if (file.isDirectory()) {
                throw new IOException(
                        androidx.core.graphics.f.c("File '" , file , "' exists but is a directory"));
            } else if (!file.canWrite()) {
                throw new IOException(
                        androidx.core.graphics.f.c("File '" , file , "' cannot be written to"));
            }
        } else {
            File parent = file.getParentFile();
            // mkdirs also returns false when the directory already exists, so the isDirectory
            // check keeps that case from throwing.
            if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException(
                        androidx.core.graphics.f.c("Directory '" , parent , "' could not be created"));
            }
        }
        // Opens with append set to false, so an existing file is truncated.
        return new FileOutputStream(filePath, false);
    }

    /**
     * 获取json字段内容
     *
     * @param name json名
     * @param json json对象
     */
    public static String getJsonString(String name, JSONObject json) {
        // When the key is absent, or reading it throws JSONException, the initial value is
        // returned. The has() check avoids the exception for a missing key.
        String value = "";
        try {
            if (json.has(name)) {
                value = json.getString(name);
            }
        } catch (JSONException e) {
            aa_2.c("getJsonFiled failed." + "JSONException");
        }
        return value;
    }

    /**
     * 规范云端url地址
     */
    public static String normalizeUrl(String url) {
        // url must be non-null.
        url = url.trim();
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            url = "".concat(url);
        }
        int requestUrlPth = url.indexOf("//");
        String requestUrlHost = url.substring(0, requestUrlPth);
        String requestUrlFile = "";
        // Collapses each run of slashes after the scheme into a single slash.
        String requestUrlOthers = url.substring(requestUrlPth + 2).replaceAll("/+", "/");
        return androidx.camera.core.impl.utils.f.g(requestUrlHost, requestUrlFile, requestUrlOthers);
    }

    public static long getFileLength(String filePath) {
        // A null path gives 0, and File.length() also gives 0 for a path that does not exist.
        if (filePath == null) {
            return 0;
        }
        return new File(filePath).length();
    }

    public static boolean isUnsafePath(String path) {
        // Null counts as unsafe; otherwise any one of the listed substrings marks the path unsafe.
        // Both stream openers call this on the canonical path.
        return path == null || path.contains("../") || path.contains("./") || path.contains("%00")
                || path.contains(".\\.\\");
    }
}
