/*
 * Chooses between the labels "f16" and "f32" by reading /proc/cpuinfo on each call and matching
 * the first "CPU part" value against a fixed set of part strings. The set is built once in the
 * static initializer, and getCpuType only reads it. Every exit path closes whichever streams were
 * opened and passes any close failure to a_2.g. A read or open IOException falls back to "f32",
 * while any other throwable is rethrown after closing.
 */
package device.cpu2;

import androidx.camera.camera2.internal.h0_2;

import java.util.HashSet;

import logging.Logger2;
import util.LayoutMath;

public final class CpuInfo {
    private static final String F16 = "f16";
    private static final String F32 = "f32";

    /**
     * Entries are compared verbatim with the trimmed text after the colon, so case and spacing
     * must match the cpuinfo text exactly. The set is public and mutable, so anything added to it
     * elsewhere also changes getCpuType's result.
     */
    public static final HashSet<String> knownCpuParts = new HashSet<>();

    static {
        // Each call passes the set and four part strings to h0_2.e. This runs during class
        // initialization, so it finishes before getCpuType can first execute.
        h0_2.e(knownCpuParts, "0x803", "0x805", "0xd05", "0x802");
        h0_2.e(knownCpuParts, "0x804", "0xd01", "0xd40", "0xd41");
        h0_2.e(knownCpuParts, "0xd44", "0xd0a", "0xd0b", "0xd0d");
    }

    // Returns "f16" when the first "CPU part" entry of /proc/cpuinfo is a known part, otherwise "f32".
    public static String getCpuType() {
        // A missing file returns "f32" without opening any stream.
        java.io.File file = new java.io.File("/proc/cpuinfo");
        if (!file.exists()) {
            return F32;
        }
        // These start as null so the catch blocks can tell which streams were actually created
        // when a constructor throws partway, for example when FileInputStream cannot open the
        // file.
        java.io.FileInputStream fileInputStream = null;
        java.io.InputStreamReader inputStreamReader = null;
        java.io.BufferedReader bufferedReader = null;
        try {
            try {
                fileInputStream = new java.io.FileInputStream(file);
                inputStreamReader = new java.io.InputStreamReader(fileInputStream, java.nio.charset.StandardCharsets.UTF_8);
                bufferedReader = new java.io.BufferedReader(inputStreamReader);
                // The loop ends only through a return or an exception. Lines before the first one
                // containing "CPU part" are skipped, and that first line alone decides the result
                // even if later lines repeat the key.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    // Reaching end of file without any "CPU part" line yields "f32" once all three
                    // streams are closed.
                    if (readLine == null) {
                        try {
                            fileInputStream.close();
                        } catch (java.io.IOException e) {
                            android.support.v4.media.a_2.g(e, LayoutMath.builderOf("getPhoneType close stream failed: "));
                        }
                        try {
                            inputStreamReader.close();
                        } catch (java.io.IOException e2) {
                            android.support.v4.media.a_2.g(e2, LayoutMath.builderOf("getPhoneType close stream failed: "));
                        }
                        try {
                            bufferedReader.close();
                        } catch (java.io.IOException e3) {
                            android.support.v4.media.a_2.g(e3, LayoutMath.builderOf("getPhoneType close stream failed: "));
                        }
                        return F32;
                    } else if (readLine.contains("CPU part")) {
                        // Example: "CPU part\t: 0xd05" is trimmed and split into "CPU part\t" and
                        // " 0xd05", and trimming the second piece gives "0xd05". Any extra colons
                        // only add pieces past index 1, which are ignored.
                        String[] split = readLine.trim().split(":");
                        // A line with no colon, or with nothing after it (split drops trailing
                        // empty strings, so "CPU part:" gives one piece), returns "f32".
                        if (split.length < 2) {
                            try {
                                fileInputStream.close();
                            } catch (java.io.IOException e22) {
                                android.support.v4.media.a_2.g(e22, LayoutMath.builderOf("getPhoneType close stream failed: "));
                            }
                            try {
                                inputStreamReader.close();
                            } catch (java.io.IOException e23) {
                                android.support.v4.media.a_2.g(e23, LayoutMath.builderOf("getPhoneType close stream failed: "));
                            }
                            try {
                                bufferedReader.close();
                            } catch (java.io.IOException e24) {
                                android.support.v4.media.a_2.g(e24, LayoutMath.builderOf("getPhoneType close stream failed: "));
                            }
                            return F32;
                        }
                        // The lookup happens before closing, so its answer survives the close
                        // calls below: a match gives "f16" and anything else gives "f32".
                        boolean contains = knownCpuParts.contains(split[1].trim());
                        try {
                            fileInputStream.close();
                        } catch (java.io.IOException e4) {
                            android.support.v4.media.a_2.g(e4, LayoutMath.builderOf("getPhoneType close stream failed: "));
                        }
                        try {
                            inputStreamReader.close();
                        } catch (java.io.IOException e32) {
                            android.support.v4.media.a_2.g(e32, LayoutMath.builderOf("getPhoneType close stream failed: "));
                        }
                        try {
                            bufferedReader.close();
                        } catch (java.io.IOException e42) {
                            android.support.v4.media.a_2.g(e42, LayoutMath.builderOf("getPhoneType close stream failed: "));
                        }
                        if (contains) {
                            return F16;
                        }
                        return F32;
                    }
                }
            } catch (java.io.IOException e5) {
                // An IOException from opening or reading is logged with its message, and any
                // streams that exist are closed. The method then returns "f32" instead of
                // propagating the error.
                Logger2.log("getPhoneType get stream failed: " + e5.getMessage());
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (java.io.IOException e6) {
                        android.support.v4.media.a_2.g(e6, LayoutMath.builderOf("getPhoneType close stream failed: "));
                    }
                }
                if (inputStreamReader != null) {
                    try {
                        inputStreamReader.close();
                    } catch (java.io.IOException e7) {
                        android.support.v4.media.a_2.g(e7, LayoutMath.builderOf("getPhoneType close stream failed: "));
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (java.io.IOException e8) {
                        android.support.v4.media.a_2.g(e8, LayoutMath.builderOf("getPhoneType close stream failed: "));
                    }
                }
                return F32;
            }
        } catch (Throwable th) {
            // Any other throwable, such as a runtime exception, still closes the opened streams
            // and is then rethrown unchanged.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (java.io.IOException e9) {
                    android.support.v4.media.a_2.g(e9, LayoutMath.builderOf("getPhoneType close stream failed: "));
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (java.io.IOException e10) {
                    android.support.v4.media.a_2.g(e10, LayoutMath.builderOf("getPhoneType close stream failed: "));
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (java.io.IOException e11) {
                    android.support.v4.media.a_2.g(e11, LayoutMath.builderOf("getPhoneType close stream failed: "));
                }
            }
            throw th;
        }
    }
}
