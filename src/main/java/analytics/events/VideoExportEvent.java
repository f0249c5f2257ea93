/*
 * Collects export statistics for analytics service 10002 from the editor's timeline and video
 * property. fill stamps the end time and copies resolution and frame rate. It then sets pipNums,
 * audioNums, stickerNums and effectNums from the sizes of lists the timeline returns and picks the
 * material list. Finally it removes the editor's entry from CACHE and reports when the timing
 * checks pass. getInstance only looks records up by key, and no code in this class adds to CACHE.
 */
package analytics.events;

import android.text.TextUtils;

import app.analytics.AnalyticsReporter;
import app.analytics.DeviceReportInfo;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import logging.Logger;

/**
 * 10002 - 视频导出
 */
public final class VideoExportEvent extends DeviceReportInfo {
    /**
     * getInstance reads this map by key, and fill removes entries keyed by the editor's c_3 value.
     */
    public static final HashMap<String, VideoExportEvent> CACHE = new HashMap<>();

    public String exportFormat;
    public int frameRate;
    public String resolution;
    public long startTime;
    public long endTime;
    public int result;
    public String resultCode;
    public long duration;
    public int pipNums;
    public int audioNums;
    public int stickerNums;
    public int effectNums;
    public int aiHumanTrackNums;
    public String templateId;
    /**
     * A list set by a caller before fill is kept. Otherwise fill uses the list c.e0 returns for
     * the timeline.
     */
    public List<String> materialList;

    public static VideoExportEvent getInstance(final String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        Logger.log("WelmerioEvent10002::getInstance ", key);
        return CACHE.get(key);
    }

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("exporFormat", exportFormat);
        params.put("frameRate", String.valueOf(frameRate));// 视频帧率
        params.put("resolution", resolution);// 视频分辨率
        params.put("startTime", String.valueOf(startTime));
        params.put("endTime", String.valueOf(endTime));
        params.put("result", String.valueOf(result));
        params.put("resultCode", resultCode);
        params.put("duration", String.valueOf(duration));// 时长
        params.put("pipNums", String.valueOf(pipNums));
        params.put("audioNums", String.valueOf(audioNums));
        params.put("stickerNums", String.valueOf(stickerNums));
        params.put("effectNums", String.valueOf(effectNums));
        params.put("faceStickNums", String.valueOf(0));
        // String.valueOf turns a null templateId or materialList into the text "null", whereas the
        // other string fields are stored as null values.
        params.put("templateId", String.valueOf(templateId));
        params.put("materialList", String.valueOf(materialList));
        params.put("aiHumanTrackNums", String.valueOf(aiHumanTrackNums));
        return params;
    }

    @Override
    public final String getServiceName() {
        return "10002";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public final String getPackageKey() {
        return "video-editor-sdk:1.8.0.301";
    }

    /**
     * start must use the System.currentTimeMillis clock. property may be null, which leaves
     * resolution and frame rate unset.
     */
    public final void fill(HVEVideoProperty property, long start, boolean export, HuaweiVideoEditor editor) {
        this.startTime = start;
        this.endTime = System.currentTimeMillis();
        if (property != null) {
            // The text is b and a joined by '*'; for example, b = 1920 and a = 1080 give
            // "1920*1080".
            resolution = property.b + "*" + property.a;
            frameRate = property.c;
        }
        HVETimeLine timeLine = editor.s();
        // With no timeline the method returns before reporting and without touching CACHE.
        if (timeLine == null) {
            return;
        }
        final List<com.huawei.hms.videoeditor.sdk.lane.c> videoLanes = timeLine.x();
        // One less than the lane count, so 3 lanes give pipNums 2. An empty list leaves pipNums at
        // 0.
        if (!videoLanes.isEmpty()) {
            pipNums = videoLanes.size() - 1;
        }
        // The difference of timeline fields b and a; for example, a = 0 and b = 15000 give 15000.
        duration = timeLine.b - timeLine.a;
        audioNums = timeLine.u().size();
        stickerNums = timeLine.w().size();
        effectNums = timeLine.v().size();

        templateId = templateId;

        List<String> sources = com.bytedance.apm.common.utility.c.e0(timeLine);
        List<String> materials = materialList;
        materialList = (materials != null) ? materials : sources;

        aiHumanTrackNums = 0;

        // The entry is removed before the checks, so every path past the timeline check leaves
        // CACHE without it. The removals below repeat the same removal.
        CACHE.remove(editor.c_3);
        exportFormat = "MP4";
        result = export ? 1 : 0;
        // A success with start 0 is not reported. A failure is reported as long as the span below
        // is valid.
        if ((export && start == 0)) {
            CACHE.remove(editor.c_3);
            return;
        }
        // A start later than the current clock gives a negative span, and the event is dropped.
        if (endTime - start < 0 || endTime == 0) {
            CACHE.remove(editor.c_3);
            return;
        }

        AnalyticsReporter.INSTANCE.report(this);
    }
}
