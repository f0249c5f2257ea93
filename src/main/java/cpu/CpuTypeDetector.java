/*
 * Classifies the device by the first CPU part id listed in /proc/cpuinfo. It returns f16 when that
 * id is in a fixed set filled at class load, and f32 in every other case, including a missing
 * file, no matching line, a line without a colon or a read error.
 */
package cpu;

import androidx.camera.camera2.internal.h0_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

import logging.Logger2;

import app.util4.MediaUtils;

public final class CpuTypeDetector {
    // "CPU part" values for which "f16" is reported.
    public static final HashSet knownCpuParts = new HashSet();

    /**
     * Reads the first "CPU part" line of /proc/cpuinfo and returns "f16" for a known part,
     * otherwise "f32".
     */
    public static String getCpuType() {
        File file = new File("/proc/cpuinfo");
        if (!file.exists()) {
            return "f32";
        }
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileInputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            String readLine;
            // Reading stops at the first line containing CPU part, so entries for later cores are
            // never compared.
            do {
                readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return "f32";
                }
            } while (!readLine.contains("CPU part"));
            // Splits on the colon and trims the value: "CPU part\t: 0xd05" yields "0xd05", which
            // is in the set, so the result is f16.
            String[] split = readLine.trim().split(":");
            if (split.length < 2) {
                return "f32";
            }
            return knownCpuParts.contains(split[1].trim()) ? "f16" : "f32";
        } catch (IOException e) {
            Logger2.error("getPhoneType get stream failed: " + e.getMessage());
            return "f32";
        } finally {
            // Each stream is closed on its own and close failures are only logged, so the computed
            // result is still returned.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    android.support.v4.media.a_2.g(e, MediaUtils.newStringBuilder("getPhoneType close stream failed: "));
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    android.support.v4.media.a_2.g(e, MediaUtils.newStringBuilder("getPhoneType close stream failed: "));
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    android.support.v4.media.a_2.g(e, MediaUtils.newStringBuilder("getPhoneType close stream failed: "));
                }
            }
        }
    }

    static {
        // Runs once when the class loads, before any getCpuType call can read the set; the ids go
        // through h0_2.e in groups of four, plus 0xd03 added directly.
        h0_2.e(knownCpuParts, "0x803", "0x805", "0xd05", "0x802");
        h0_2.e(knownCpuParts, "0x804", "0xd01", "0xd40", "0xd41");
        h0_2.e(knownCpuParts, "0xd44", "0xd0a", "0xd0b", "0xd0d");
        knownCpuParts.add("0xd03");
    }
}
