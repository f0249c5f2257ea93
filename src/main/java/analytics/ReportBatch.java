/*
 * Holds one batch's service, type, app version, batch id and records; send writes one editor log
 * line per record.
 */
package analytics;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.List;

/** Events of one service and type sent together; each is logged with the batch's details. */
public final class ReportBatch {
    private final String serviceId;
    private final String type;
    private final String appVersion;
    private final String batchId;
    /**
     * The list is kept as it was passed, not copied; ReportSender hands over its own copy.
     */
    private final List<ReportRecord> records;

    public ReportBatch(String serviceId, String type, String appVersion, String batchId, List<ReportRecord> records) {
        this.serviceId = serviceId;
        this.type = type;
        this.appVersion = appVersion;
        this.batchId = batchId;
        this.records = records;
    }

    /**
     * An empty record list logs nothing.
     */
    public void send() {
        for (ReportRecord record : records) {
            EditorLog.info("HA " + serviceId + "/" + type + " v" + appVersion + " batch " + batchId + ": " + record.eventId
                    + " " + record.properties);
        }
    }
}
