/*
 * Exposes a shared LicenseManager through LicenseManagerHolder and loads the license file.
 * loadLicense first checks that the file exists. If it does, it makes sure the folders and the
 * file are present, reads the whole file as UTF-8 text, and decrypts it with AesGcm using the key
 * and IV from keyStore before parsing it as LicenseInfo. A missing, unreadable or empty file, or
 * an empty decryption result, ends in a log line instead.
 */
package license.auth;

import androidx.camera.core.impl.utils.f;
import androidx.camera.core.internal.b_2;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.o_2;

import app.license.LicenseClient;
import app.license.LicenseLog;
import app.storage.LicenseFileStore;

import com.google.gson.Gson;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;

import license.data.LicenseInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * keyStore and fileStore have no null checks, so they must be set before loadLicense runs.
 */
public final class LicenseManager {

    public LicenseKeyStore keyStore;
    public LicenseFileStore fileStore;
    public LicenseStorage prefsStore;
    public LicenseClient licenseStore;
    public final HashMap appIds = new HashMap<>();
    public LicenseConfig fileCache;


    /**
     * INSTANCE is built when LicenseManagerHolder is first initialized; its reference fields start
     * null and appIds starts as an empty map.
     */
    public static final class LicenseManagerHolder {
        public static final LicenseManager INSTANCE = new LicenseManager();
    }

    /**
     * Reads <filesDir>/<license folder>/<licenseConfig.dirName>/license, then decrypts and parses
     * it. fileStore.context must be a Context and dirName a String.
     */
    public final void loadLicense() {
        LicenseFileStore licenseConfig = this.fileStore;
        StringBuilder builder = new StringBuilder();
        builder.append(((Context) licenseConfig.context).getFilesDir());
        String separator = File.separator;
        b_2.h(builder, separator, "HuaweiLic", separator);
        String sdkPath = builder.append((String) licenseConfig.dirName).toString();
        // Existence is checked before anything is created, so a missing license leaves jsonText
        // empty and no folders or files are made.
        boolean exists = new File(f.g(sdkPath, separator, "license")).exists();
        String jsonText = "";
        if (!exists) {
            LicenseLog.log("readLicenseFromFile license is not exist");
        } else {
            // Rebuilds the same folder path and creates the HuaweiLic and dirName folders when
            // they are missing; a failed mkdirs leaves licenseFile null and skips reading.
            String licenseFolderPath = ((Context) licenseConfig.context).getFilesDir() + separator + "HuaweiLic";
            File licenseFolder = new File(licenseFolderPath);
            File licenseFile;
            if (!licenseFolder.exists() && !licenseFolder.mkdirs()) {
                LicenseLog.log("mkdir licenseFolder failed");
                licenseFile = null;
            } else {
                File sdkFolder = new File(o_2.g(licenseFolderPath, separator)
                        .append((String) licenseConfig.dirName).toString());
                if (!sdkFolder.exists() && !sdkFolder.mkdirs()) {
                    LicenseLog.log("mkdir sdkFolder failed");
                    licenseFile = null;
                } else {
                    licenseFile = new File(sdkFolder + separator + "license");
                    // The file was found above, so it is created here only if it vanished in
                    // between; a false from createNewFile or an IOException leaves licenseFile
                    // null.
                    if (!licenseFile.exists()) {
                        try {
                            if (!licenseFile.createNewFile()) {
                                int level = LicenseLog.level;
                                if (!TextUtils.isEmpty("createLicenseFile createNewFile failed")) {
                                    TextUtils.isEmpty("createLicenseFile createNewFile failed");
                                }
                                licenseFile = null;
                            }
                        } catch (IOException e) {
                            LicenseLog.log("createLicenseFile createNewFile failed: " + e.getMessage());
                            licenseFile = null;
                        }
                    }
                }
            }
            if (licenseFile != null) {
                InputStreamReader reader = null;
                try {
                    // Reads one char at a time until read returns -1. jsonText is set only after
                    // the loop, so an IOException mid-read leaves it empty; the finally block
                    // closes the reader on both paths.
                    reader = new InputStreamReader(new FileInputStream(licenseFile), StandardCharsets.UTF_8);
                    StringBuilder content = new StringBuilder();
                    while (true) {
                        int read = reader.read();
                        if (read == -1) {
                            break;
                        }
                        content.append((char) read);
                    }
                    jsonText = content.toString();
                } catch (IOException e) {
                    LicenseLog.log("IOException: " + e.toString());
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            LicenseLog.log("IOException: " + e.toString());
                        }
                    }
                }
            } else {
                LicenseLog.log("readLicenseFromFile createOrGetLicenseFile");
            }
        }
        String jsonObj = "";
        if (!TextUtils.isEmpty(jsonText)) {
            // getOrCreateKey and getRootIv generate and store key material when none exists yet,
            // so this call can write preferences.
            jsonObj = AesGcm.decrypt(jsonText, keyStore.getOrCreateKey(), keyStore.getRootIv());
        }
        if (!TextUtils.isEmpty(jsonObj)) {
            new Gson().fromJson(jsonObj, LicenseInfo.class);
            // a decrypted license always ends in a NullPointerException here
            throw new NullPointerException();
        }
        // Reached when the file is missing, unreadable or empty, or when decryption gives empty
        // text.
        LicenseLog.log("checkAuthority license not exist");
    }
}
