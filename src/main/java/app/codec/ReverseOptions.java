/*
 * Holds reverse settings and flattens them into a map with snake_case keys. space_frame is always
 * written as 0. save_cache stays null unless set, because it is a boxed Boolean.
 */
package app.codec;

import java.util.HashMap;

/**
 * 反转配置
 */
public final class ReverseOptions {
    /**
     * Generation width and height
     */
    public int width;
    public int height;

    public long spaceTime;
    public boolean callBitmapBack = false;
    public Boolean saveCache;
    public long startTime;
    public long endTime;

    /**
     * Get parameter
     */
    public final HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("width", this.width);
        map.put("height", this.height);
        map.put("space_time", spaceTime);
        map.put("space_frame", 0);
        map.put("save_cache", saveCache);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("call_bitmap_back", callBitmapBack);
        return map;
    }
}
