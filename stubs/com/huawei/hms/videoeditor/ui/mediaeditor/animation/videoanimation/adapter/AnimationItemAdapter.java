// Stands in for the Huawei Video Editor UI's animation list adapter: l hears the row chosen, j the
// downloads under way by content id, k the row chosen (-1 none).
package com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.adapter;

import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;

import java.util.HashMap;
import java.util.Map;

import material.MaterialInfo;

public class AnimationItemAdapter extends PlainAdapter {
    public Object l;
    public final Map<String, MaterialInfo> j = new HashMap<>();
    public int k = -1;

    /** The animations listed. */
    public java.util.List<Object> i = new java.util.ArrayList<>();
}
