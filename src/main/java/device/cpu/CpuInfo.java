/*
 * Classifies the device by CPU part. getPhoneType scans /proc/cpuinfo for the first line
 * containing "CPU part" and returns "f16" when that line's value is in supportedCpuParts. Every
 * other path returns "f32", including a missing file, no matching line and a read failure. The
 * static initializer hands the set, with hex part strings, to h0_2.e before any call can run, and
 * close releases the three stream layers on each exit.
 */
package device.cpu;

import androidx.camera.camera2.internal.h0_2;

import app.media.CommonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

import logging.Logger2;

public final class CpuInfo {
    /**
     * Lookups are exact and case-sensitive on the trimmed text after the colon, for example
     * "0xd05".
     */
    public static final HashSet<String> supportedCpuParts = new HashSet();

    public static String getPhoneType() {
        InputStreamReader inputStreamReader = null;
        FileInputStream fileInputStream = null;
        File file = new File("/proc/cpuinfo");
        BufferedReader bufferedReader = null;
        if (!file.exists()) {
            return "f32";
        }
        try {
            fileInputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            // Only the first matching line counts, and reaching end of file without a match
            // returns "f32".
            do {
                line = bufferedReader.readLine();
                if (line == null) {
                    close(fileInputStream, inputStreamReader, bufferedReader);
                    return "f32";
                }
            } while (!line.contains("CPU part"));
            // For "CPU part\t: 0xd05" the split gives ["CPU part\t", " 0xd05"], and
            // fields[1].trim() is "0xd05". A line with nothing after the colon splits into a
            // single field and falls back to "f32".
            String[] fields = line.trim().split(":");
            if (fields.length < 2) {
                close(fileInputStream, inputStreamReader, bufferedReader);
                return "f32";
            }
            String part = fields[1].trim();
            if (supportedCpuParts.contains(part)) {
                close(fileInputStream, inputStreamReader, bufferedReader);
                return "f16";
            }
            close(fileInputStream, inputStreamReader, bufferedReader);
            return "f32";
        } catch (IOException e) {
            try {
                Logger2.log("getPhoneType get stream failed: " + e.getMessage());
                close(fileInputStream, inputStreamReader, bufferedReader);
                return "f32";
            } catch (Throwable th) {
                close(fileInputStream, inputStreamReader, bufferedReader);
                throw th;
            }
        } catch (RuntimeException | Error th) {
            close(fileInputStream, inputStreamReader, bufferedReader);
            throw th;
        }
    }

    /**
     * Closes each layer separately in the order given, catching each IOException on its own so
     * that one failing close does not skip the rest. Null arguments are skipped, which covers
     * streams that were never opened.
     */
    private static void close(FileInputStream fileInputStream, InputStreamReader inputStreamReader, BufferedReader bufferedReader) {
        if (fileInputStream != null) {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                android.support.v4.media.a_2.g(e, CommonUtils.wrapInBuilderCopy("getPhoneType close stream failed: "));
            }
        }
        if (inputStreamReader != null) {
            try {
                inputStreamReader.close();
            } catch (IOException e) {
                android.support.v4.media.a_2.g(e, CommonUtils.wrapInBuilderCopy("getPhoneType close stream failed: "));
            }
        }
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                android.support.v4.media.a_2.g(e, CommonUtils.wrapInBuilderCopy("getPhoneType close stream failed: "));
            }
        }
    }

    static {
        h0_2.e(supportedCpuParts, "0x803", "0x805", "0xd05", "0x802");
        h0_2.e(supportedCpuParts, "0x804", "0xd01", "0xd40", "0xd41");
        h0_2.e(supportedCpuParts, "0xd44", "0xd0a", "0xd0b", "0xd0d");
    }
}
