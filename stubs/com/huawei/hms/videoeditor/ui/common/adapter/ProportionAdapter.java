// Stands in for the Huawei Video Editor UI's canvas-proportion list adapter: l hears a row's click,
// k the row chosen (-1 none).
package com.huawei.hms.videoeditor.ui.common.adapter;

public class ProportionAdapter extends PlainAdapter {

    public interface a_2 {
    }

    public a_2 l;

    public int k = -1;
}
