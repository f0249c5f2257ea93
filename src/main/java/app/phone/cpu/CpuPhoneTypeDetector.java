/*
 * Picks "f16" or "f32" for the device from its CPU. getPhoneType scans /proc/cpuinfo for the first
 * line that mentions "CPU part", and answers "f16" when that part id is in supportedCpuParts.
 * Every failure path also yields "f32": a missing file, no such line, a line without a value or a
 * read error.
 */
package app.phone.cpu;

import android.support.v4.media.a_2;

import androidx.camera.camera2.internal.h0_2;

import layout.LayoutMath;
import logging.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

public final class CpuPhoneTypeDetector {
    /**
     * getPhoneType looks up the trimmed id here, so a match needs the exact string: "0xd05"
     * matches an entry "0xd05", but "0XD05" does not.
     */
    public static final HashSet supportedCpuParts = new HashSet();

    /**
     * Reads the first "CPU part" entry of /proc/cpuinfo and returns "f16" for a listed part, otherwise "f32".
     */
    public static String getPhoneType() {
        File file = new File("/proc/cpuinfo");
        if (!file.exists()) {
            return "f32";
        }
        FileInputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            String readLine;
            // Only the first line containing "CPU part" is used; later lines are never read.
            do {
                readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return "f32";
                }
            } while (!readLine.contains("CPU part"));
            // E.g. "CPU part\t: 0xd05" splits into "CPU part\t" and " 0xd05", and the lookup uses
            // the trimmed "0xd05".
            String[] split = readLine.trim().split(":");
            // A line with no colon gives one piece and falls back to "f32".
            if (split.length < 2) {
                return "f32";
            }
            String substring = split[1].trim();
            if (supportedCpuParts.contains(substring)) {
                return "f16";
            }
            return "f32";
        } catch (IOException e) {
            Logger2.log("getPhoneType get stream failed: " + e.getMessage());
            return "f32";
        } finally {
            // Each close has its own try, so a failure closing one stream is logged and does not
            // skip the other.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    a_2.g(e2, LayoutMath.startBuilder("getPhoneType close stream failed: "));
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                    a_2.g(e3, LayoutMath.startBuilder("getPhoneType close stream failed: "));
                }
            }
        }
    }

    static {
        h0_2.e(supportedCpuParts, "0x803", "0x805", "0xd05", "0x802");
        h0_2.e(supportedCpuParts, "0x804", "0xd01", "0xd40", "0xd41");
        h0_2.e(supportedCpuParts, "0xd44", "0xd0a", "0xd0b", "0xd0d");
    }
}
