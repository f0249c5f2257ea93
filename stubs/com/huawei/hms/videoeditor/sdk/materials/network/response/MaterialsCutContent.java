// Stand-in for the Huawei video editor SDK's MaterialsCutContent (outside code that can't be had): one
// material of the catalogue as the server describes it, under the SDK's short field names.
package com.huawei.hms.videoeditor.sdk.materials.network.response;

public class MaterialsCutContent {
    /** material code (for authorisation) */
    public String a;
    /** strategy tag */
    public String B;
    /** name */
    public String c;
    /** content id */
    public String e;
    /** local path */
    public String g;
    /** download address */
    public String i;
    /** update time */
    public String m;
    /** checksum (SHA-256) */
    public String o;
    /** category id */
    public String p;
    /** category name */
    public String q;
    /** encryption key (hex) */
    public String t;
    /** content type */
    public int type;

    public int getType() {
        return type;
    }

    /** description */
    public String E;
}
