/*
 * Base of the audio event records: subclasses add their own public fields. getResultDetail reports
 * a null or empty `resultDetail` as "0".
 */
package app.audio.event;

import android.text.TextUtils;

public class EventInfo {
    public String interfaceType = "base";
    public String resultDetail;
    public long beginTime;
    public long endTime;

    public final String getResultDetail() {
        if (TextUtils.isEmpty(resultDetail)) {
            return "0";
        }
        return resultDetail;
    }
}
