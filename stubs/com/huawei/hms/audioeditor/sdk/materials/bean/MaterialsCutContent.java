// Stands in for the Huawei Audio Editor SDK's material bean (obfuscated field names as the callers
// use them): a column type, b material type, c search keyword, g preview address, i play address
// (filled on first play), B download state (1 downloading), C the columns under it; p()/s() the
// content id, t()/q() the name.
package com.huawei.hms.audioeditor.sdk.materials.bean;

public class MaterialsCutContent {
    public int a;
    public String b;
    public String c;
    public String g;
    public String i;
    public int B;
    public java.util.List<MaterialsCutContent> C;
    private String contentId;
    private String contentName;
    private long duration;

    public String p() {
        return contentId;
    }

    public void s(String id) {
        this.contentId = id;
    }

    public void t(String name) {
        this.contentName = name;
    }

    public String q() {
        return contentName;
    }

    public String getContentName() {
        return contentName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
