// Stands in for the Huawei Video Editor UI's template being filled: a its id, b its media slots
// (each slot's e the file put in it).
package com.huawei.hms.videoeditor.ui.template.bean;

import java.util.ArrayList;
import java.util.List;

public class TemplateInfo {
    public String a;
    public final List<Slot> b = new ArrayList<>();

    public static class Slot {
        public String e;
    }
}
