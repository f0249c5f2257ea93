/*
 * Reports "f16" or "f32" for the device by scanning /proc/cpuinfo. getPhoneType reads the file
 * line by line and takes the value after the colon on the first line that contains "CPU part". It
 * answers "f16" only when that value is in knownCpuParts, and every other outcome, including a
 * missing file or a read error, yields "f32".
 */
package app.device.cpu;

import androidx.camera.camera2.internal.h0_2;

import logging.Logger2;
import app.device2.CommonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

/**
 * 获取cpu类型
 */
public final class CpuTypeDetector {
    /**
     * CPU part values, exactly as they appear after the colon in /proc/cpuinfo, for which
     * getPhoneType answers "f16"; matching is case-sensitive string equality.
     */
    public static final HashSet<String> knownCpuParts = new HashSet<>();

    static {
        h0_2.e(knownCpuParts, "0x803", "0x805", "0xd05", "0x802");
        h0_2.e(knownCpuParts, "0x804", "0xd01", "0xd40", "0xd41");
        h0_2.e(knownCpuParts, "0xd44", "0xd0a", "0xd0b", "0xd0d");
    }

    /**
     * 获取当前设备浮点数精度
     *
     * @return 浮点数精度类型
     */
    public static String getPhoneType() {
        File cpuFile = new File("/proc/cpuinfo");
        if (!cpuFile.exists()) {
            return "f32";
        }
        FileInputStream input = null;
        BufferedReader reader = null;
        try {
            input = new FileInputStream(cpuFile);
            reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
            String data = null;
            while ((data = reader.readLine()) != null) {
                data = data.trim();
                if (data.contains("CPU part")) {
                    // Only the first "CPU part" line is examined: a match returns at once and
                    // anything else reaches the break, so later cores are never checked. Example:
                    // "CPU part : 0xd05" splits into "CPU part " and " 0xd05", and the trimmed
                    // "0xd05" is in the set.
                    String[] splitData = data.split(":");
                    if (splitData.length >= 2) {
                        String cpuCore = splitData[1].trim();
                        if (knownCpuParts.contains(cpuCore)) {
                            return "f16";
                        }
                    }
                    break;
                }
            }
        } catch (IOException cpuErr) {
            // A read failure is logged and falls through to the "f32" default.
            Logger2.log("getPhoneType get stream failed: " + cpuErr.getMessage());
        } finally {
            // Each stream is closed separately, and a close failure is caught so it cannot replace
            // a result already chosen in the try block.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException inError) {
                    android.support.v4.media.a_2.g(inError, CommonUtils.newBuilder("getPhoneType close stream failed: "));
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException reError) {
                    android.support.v4.media.a_2.g(reError, CommonUtils.newBuilder("getPhoneType close stream failed: "));
                }
            }
        }
        return "f32";
    }
}
