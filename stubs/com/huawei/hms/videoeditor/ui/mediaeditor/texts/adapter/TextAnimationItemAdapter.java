// Stands in for the Huawei Video Editor UI's text animation list adapter: l hears the row chosen,
// j the downloads under way by content id.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.adapter;

import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;

import java.util.HashMap;
import java.util.Map;

import material.MaterialInfo;

public class TextAnimationItemAdapter extends PlainAdapter {
    public a_2 l;
    public final Map<String, MaterialInfo> j = new HashMap<>();

    public interface a_2 {
    }
}
