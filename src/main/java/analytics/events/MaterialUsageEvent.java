/*
 * Reports one record under service 11002 for each material on the editor's timeline. report takes
 * the timeline from the editor and passes it to c.e0, then treats each returned string as a
 * MaterialDb id. For each id it looks up the stored content and sends a separate event that shares
 * the start time and outcome. getCustomParams flattens one record's fields into an ordered map.
 */
package analytics.events;

import app.analytics.AnalyticsReporter;
import app.analytics.DeviceReportInfo;
import app.material.MaterialColumnNames;
import app.util4.MediaUtils;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.db.MaterialDb;

/**
 * 11002-素材生效
 */
public final class MaterialUsageEvent extends DeviceReportInfo {
    public String contentId = "local";
    public long startTime;
    public long endTime;
    public int result;
    public String typeName;
    public String contentName = "local";
    public String categoryName;

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("startTime", String.valueOf(startTime));
        params.put("endTime", String.valueOf(endTime));
        params.put("result", String.valueOf(result));
        params.put("contentId", contentId);
        params.put("typeName", typeName);
        params.put("contentName", contentName);
        params.put("categoryName", categoryName);
        return params;
    }

    @Override
    public final String getServiceName() {
        return "11002";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public final String getPackageKey() {
        return "video-editor-sdk:1.8.0.301";
    }

    /**
     * An empty list sends nothing. queryById must return a non-null object, because its fields are
     * read without a check.
     */
    public static void report(HuaweiVideoEditor huaweiVideoEditor, long startTime, boolean result) {
        HVETimeLine hVETimeLine = huaweiVideoEditor.s();
        ArrayList<String> usedMaterialList = com.bytedance.apm.common.utility.c.e0(hVETimeLine);
        for (String materialListItem : usedMaterialList) {
            MaterialUsageEvent event = new MaterialUsageEvent();
            MaterialsCutContent materialsCutContent = new MaterialDb().queryById(materialListItem);
            event.startTime = startTime;
            // endTime is read once per item, so in a long list later records can carry a later end
            // time than earlier ones.
            event.endTime = System.currentTimeMillis();
            event.result = result ? 1 : 0;
            // When field e is blank, contentId and contentName keep their "local" defaults.
            // Otherwise both are copied together.
            if (!MediaUtils.isBlank(materialsCutContent.e)) {
                event.contentName = materialsCutContent.c;
                event.contentId = materialsCutContent.e;
            }
            // categoryName and typeName are copied for every item, even when the id fields stay
            // "local".
            event.categoryName = materialsCutContent.q;
            event.typeName = MaterialColumnNames.columnName(materialsCutContent.getType());
            AnalyticsReporter.INSTANCE.report(event);
        }
    }
}
