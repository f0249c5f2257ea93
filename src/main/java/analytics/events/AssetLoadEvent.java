/*
 * Records how long loading a material column took and whether it succeeded, for service id 10008.
 * report maps the column id string to an integer for MaterialColumnNames.columnName and stamps the
 * end time from the current clock. It reads and then clears the shared SharedFlags active flag as
 * the cache indicator. It submits the event only after several timing checks and only when b_2.a()
 * returns true. getCustomParams flattens the fields into an ordered map.
 */
package analytics.events;

import android.text.TextUtils;

import app.analytics.AnalyticsReporter;
import app.analytics.DeviceReportInfo;
import app.material.MaterialColumnNames;
import app.media2.SharedFlags;

import com.huawei.hms.videoeditor.sdk.p.b_2;
import com.huawei.hms.videoeditor.sdk.util.p_2;

import java.util.LinkedHashMap;

public final class AssetLoadEvent extends DeviceReportInfo {
    public String typeName;
    public String language;
    public long startTime;
    public long endTime;
    public int useCache;
    public int result;
    public String resultCode;

    /**
     * startTime must use the same epoch-millisecond clock as System.currentTimeMillis, because the
     * two are subtracted below.
     */
    public static void report(long startTime, long errorCode, String columnId, boolean flag) {
        int matId;
        long now = System.currentTimeMillis();
        // columnId must not be null, since a String switch on null throws NullPointerException.
        // Ids not listed fall to 101, and whatever number results, the event is dropped later if
        // columnName yields an empty name for it.
        switch (columnId) {
            case "110000000000000011":
                matId = 1;
                break;
            case "110000000000000012":
                matId = 5;
                break;
            case "110000000000000013":
                matId = 12;
                break;
            case "110000000000000014":
                matId = 4;
                break;
            case "110000000000000015":
                matId = 3;
                break;
            case "110000000000000017":
                matId = 2;
                break;
            case "110000000000000018":
                matId = 10;
                break;
            case "110000000000000019":
                matId = 11;
                break;
            case "110000000000000020":
                matId = 13;
                break;
            case "110000000000000021":
                matId = 6;
                break;
            case "110000000000000022":
                matId = 7;
                break;
            case "110000000000000023":
                matId = 8;
                break;
            case "110000000000000024":
                matId = 9;
                break;
            case "110000000000000025":
                matId = 18;
                break;
            case "110000000000000026":
                matId = 19;
                break;
            case "110000000000000027":
                matId = 16;
                break;
            case "110000000000000029":
                matId = 20;
                break;
            case "110000000000000030":
                matId = 21;
                break;
            case "110000000000000031":
                matId = 17;
                break;
            case "110000000000000032":
                matId = 22;
                break;
            case "110000000000000033":
                matId = 24;
                break;
            default:
                matId = 101;
                break;
        }

        AssetLoadEvent event = new AssetLoadEvent();
        event.language = p_2.a();
        event.startTime = startTime;
        event.endTime = now;
        // The flag is consumed: it is copied into useCache and reset to false at once. Only the
        // first report after the flag is set counts as a cache hit, and the reset happens even
        // when the event is later discarded.
        event.useCache = SharedFlags.Holder.instance.active ? 1 : 0;
        SharedFlags.Holder.instance.active = false;
        event.typeName = MaterialColumnNames.columnName(matId);
        event.result = flag ? 1 : 0;
        // This runs after the flag reset, so an unusable type name still clears the shared flag.
        if (TextUtils.isEmpty(event.typeName)) {
            return;
        }
        if (!flag) {
            // The error code becomes decimal text, for example -3 gives "-3". On success
            // resultCode stays null.
            event.resultCode = "" + errorCode;
        }
        // A success with no recorded start time is skipped as unmeasured. A failure with startTime
        // 0 still passes this check.
        if ((flag && startTime == 0)) {
            return;
        }
        // Drops events whose start lies after the current clock. For example, startTime = now +
        // 500 makes the difference -500.
        if (now - startTime < 0 || now == 0) {
            return;
        }
        if (b_2.a()) {
            AnalyticsReporter.INSTANCE.report(event);
        }
    }

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> streamMap = new LinkedHashMap<>();
        streamMap.put("typeName", typeName);
        streamMap.put("language", language);
        streamMap.put("startTime", String.valueOf(startTime));
        streamMap.put("endTime", String.valueOf(endTime));
        streamMap.put("useCache", String.valueOf(useCache));
        streamMap.put("result", String.valueOf(result));
        streamMap.put("resultCode", resultCode);
        return streamMap;
    }

    @Override
    public final String getServiceName() {
        return "10008";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public final String getPackageKey() {
        return "video-editor-sdk:1.8.0.301";
    }
}
