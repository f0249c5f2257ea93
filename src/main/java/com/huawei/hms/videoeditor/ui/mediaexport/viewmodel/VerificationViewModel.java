/*
 * Decides once, at construction, whether the device passes the capability check for 4096 and
 * whether export should use a software encoder. useSoftEncoder is true when either of two
 * MediaUtils setting checks passes, and otherwise falls back to the shared ExportConfig flag,
 * which can only switch it on, never off.
 */
package com.huawei.hms.videoeditor.ui.mediaexport.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import ui.handlers.AppContextHolder;

import capability.DeviceCapability;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.mediaexport.config.ExportConfig;

import app.util4.MediaUtils;

import logging.AppLog;

public class VerificationViewModel extends AndroidViewModel {

    public final boolean supported;

    public HuaweiVideoEditor editor;

    public boolean useSoftEncoder = false;

    public VerificationViewModel(@NonNull Application application) {
        super(application);
        // supported is final, so the capability result holds for the whole life of this view
        // model.
        supported = DeviceCapability.isSupported(4096, AppContextHolder.instance.getContext());
        useSoftEncoder = MediaUtils.checkSubscriptSettings("productModelForNOVA9")
                || MediaUtils.checkSubscriptSettings("productModelForNOVA10");
        AppLog.info("[onCreate] current device is nova9 : " + useSoftEncoder);
        if (!useSoftEncoder) {
            ExportConfig config = ExportConfig.Holder.INSTANCE;
            if (config.useSoftEncoder) {
                AppLog.info("[onCreate] current device is isUseSoftEncoder : " + config.useSoftEncoder);
                useSoftEncoder = true;
            }
        }
    }
}
