// Stands in for HMS framework's analytics helper (not served): keeps the settings, reports nothing.
package com.huawei.hms.framework.common.hianalytics;

public final class HianalyticsHelper {
    private static final HianalyticsHelper INSTANCE = new HianalyticsHelper();

    public boolean privacyPolicy;
    public String haTag;

    public static HianalyticsHelper getInstance() {
        return INSTANCE;
    }

    public void enablePrivacyPolicy(boolean enable) {
        privacyPolicy = enable;
    }

    public void setHaTag(String tag) {
        haTag = tag;
    }
}
