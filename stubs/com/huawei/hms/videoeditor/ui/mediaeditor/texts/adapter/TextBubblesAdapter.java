// Stands in for the Huawei Video Editor UI's text bubble list adapter: p the downloads under way by
// content id, s the row chosen.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.adapter;

import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;

import java.util.HashMap;
import java.util.Map;

import material.MaterialInfo;

public class TextBubblesAdapter extends PlainAdapter {
    public final Map<String, MaterialInfo> p = new HashMap<>();
    public int s = -1;
}
