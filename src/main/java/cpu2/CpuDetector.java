/*
 * Classifies the device CPU as "f16" or "f32" by reading /proc/cpuinfo and looking up the value of
 * its first "CPU part" line in a fixed set built once at class load. Every failure path (missing
 * file, no such line, a line without ':', a read error) falls back to "f32". The file is read
 * again on each call, so nothing is cached between calls.
 */
package cpu2;

import androidx.camera.camera2.internal.h0_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

import logging.Logger2;

public final class CpuDetector {
    // "CPU part" values for which getCpuType() reports "f16"
    public static final HashSet<String> cpuParts;

    static {
        HashSet<String> set = new HashSet<>();
        cpuParts = set;
        h0_2.e(set, "0x803", "0x805", "0xd05", "0x802");
        h0_2.e(set, "0x804", "0xd01", "0xd40", "0xd41");
        h0_2.e(set, "0xd44", "0xd0a", "0xd0b", "0xd0d");
    }

    public static String getCpuType() {
        boolean matched = false;
        File file = new File("/proc/cpuinfo");
        // Without the file there is nothing to check, so the default "f32" is returned before any
        // stream opens.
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

            // Only the first "CPU part" line is checked
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (readLine.contains("CPU part")) {
                    // For a line like "CPU part\t: 0xd05", splitting on ':' gives two pieces and
                    // the trimmed second one, "0xd05", is in the set, so matched becomes true.
                    String[] split = readLine.trim().split(":");
                    // The length check keeps a line with no ':' from throwing on split[1]; such a
                    // line yields false.
                    matched = split.length >= 2 && cpuParts.contains(split[1].trim());
                    break;
                }
            }
        } catch (IOException e) {
            // A read error is only logged; matched stays false, so the method still returns "f32".
            Logger2.log("getPhoneType get stream failed: " + e.getMessage());
        } finally {
            // Ensure resources are closed
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    android.support.v4.media.a_2.g(e, crypto.Crypto.startMessage("getPhoneType close stream failed: "));
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    android.support.v4.media.a_2.g(e, crypto.Crypto.startMessage("getPhoneType close stream failed: "));
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    android.support.v4.media.a_2.g(e, crypto.Crypto.startMessage("getPhoneType close stream failed: "));
                }
            }
        }

        return matched ? "f16" : "f32";
    }
}
