package com.huawei.hms.videoeditor.ui.mediaexport.config;

/** Export settings of the editor: whether to encode in software rather than with the device's codec. */
public final class ExportConfig {
    public static final class Holder {
        public static final ExportConfig INSTANCE = new ExportConfig();
    }

    public boolean useSoftEncoder;
}
