// Stands in for the Huawei Video Editor UI's picked media entry of a template: b_5 its file path.
package com.huawei.hms.videoeditor.ui.template.bean;

public class MaterialData {
    public String b_5;
    /** The slot's state (0: empty). */
    public int g;
}
