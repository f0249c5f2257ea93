package report;

import java.util.Map;

/**
 * One API call of the audio editor kit, as its analytics report carries it: the event type, the
 * call's start and end times, status code, result, API and module names, interface type and extra
 * values.
 */
public class ApiEvent {
    public int type;
    public long startTime;
    public long endTime;
    public int statusCode;
    public String result;
    public String apiName;
    public String module;
    public String interfaceType;
    public Map<String, String> extras;

    public int getType() {
        return type;
    }

    public Map<String, String> extras() {
        return extras;
    }
}
