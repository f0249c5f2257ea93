package app.audio.report;

import app.audio.event.EventInfo;

/**
 * The report of one AI dubbing session, as the analytics reporter sends it.
 */
public final class DubbingReport extends EventInfo {
    public int textLength;
    public String language;
    public String tempo;
    public String volume;
    public String format;
    public int actionType;
    public String style;
    public String apiName;
    public String moduleName;
    public int statusCode;

    public final void setResult(String result) {
        this.resultDetail = result;
    }
}
