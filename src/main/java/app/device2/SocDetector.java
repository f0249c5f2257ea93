/*
 * Works out a chipset model string for the device. getSocModel takes the value y0 gives for one
 * key, falling back to a second key when that is empty. Models in platformChipList then get a more
 * precise name: the first "sm" plus digits in the chipset-version value, or, when that value is
 * empty, the Hardware line of /proc/cpuinfo. Models in legacyDeviceList are reported as sm6375,
 * and any other model is returned unchanged.
 */
package app.device2;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import app.util4.MediaUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SocDetector {

    /**
     * Models listed here trigger the detailed chipset lookup in getSocModel.
     */
    public static final ArrayList platformChipList = new ArrayList();

    /**
     * Models listed here are reported as sm6375.
     */
    public static final ArrayList legacyDeviceList = new ArrayList();

    static {
        Pattern.compile("sm\\d+");

        platformChipList.add("lahaina");
        platformChipList.add("bengal");
        legacyDeviceList.add("ruby");
        legacyDeviceList.add("q7501");
        legacyDeviceList.add("q7503");
    }

    public static String getSocModel() {
        // Resolve the SoC platform identifier (/proc/cpuinfo "Hardware" field)
        String model = com.bytedance.apm.common.utility.c.y0("ro.product.vendor.device");
        if (TextUtils.isEmpty(model)) {
            model = com.bytedance.apm.common.utility.c.y0("ro.board.platform");
        }

        if (MediaUtils.containsIgnoreCase(platformChipList, model)) {
            String versionName = com.bytedance.apm.common.utility.c.y0("ro.comp.chipset_version");
            if (TextUtils.isEmpty(versionName)) {
                File cpuInfo = new File("/proc/cpuinfo");
                String hardware = "";
                if (cpuInfo.exists()) {
                    FileInputStream stream = null;
                    InputStreamReader reader = null;
                    BufferedReader bufferedReader = null;
                    try {
                        stream = new FileInputStream(cpuInfo);
                        reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                        bufferedReader = new BufferedReader(reader);
                        // Stops at the first line that contains "Hardware" and has a colon; when
                        // none does, readLine ends the loop with null, which the return below
                        // turns into "".
                        while ((hardware = bufferedReader.readLine()) != null) {
                            if (hardware.contains("Hardware")) {
                                String[] parts = hardware.split(":");
                                if (parts.length > 1) {
                                    // Keeps only the text between the first and second colon,
                                    // untrimmed: "Hardware : X" gives " X".
                                    hardware = parts[1];
                                    break;
                                }
                            }
                        }
                    } catch (IOException e) {
                        EditorLog.error(e.getMessage());
                    } finally {
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                            if (reader != null) {
                                reader.close();
                            }
                            if (bufferedReader != null) {
                                bufferedReader.close();
                            }
                        } catch (IOException e) {
                            EditorLog.error(e.getMessage());
                        }
                    }
                }
                // A missing /proc/cpuinfo returns "". A file with no matching line also returns "".
                return hardware == null ? "" : hardware;
            } else {
                // Lower-cases with the English locale and returns the first "sm" plus digits, so
                // "SM8350 v2" gives "sm8350"; with no match the method falls through and returns
                // the model.
                Matcher matcher = Pattern.compile("sm\\d+").matcher(versionName.toLowerCase(Locale.ENGLISH));
                if (matcher.find()) {
                    return matcher.group();
                }
            }
        } else if (MediaUtils.containsIgnoreCase(legacyDeviceList, model)) {
            model = "sm6375";
        }

        // Reached for unlisted models, for legacy models now rewritten, and for listed models
        // whose version value held no sm match.
        return model;
    }
}
