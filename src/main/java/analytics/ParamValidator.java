package analytics;

import java.util.Map;

public final class ParamValidator {

    public static boolean isValidString(String value, int maxLength) {
        return value != null && !value.isEmpty() && value.length() <= maxLength;
    }

    public static boolean isValidMap(Map map) {
        return map != null && !map.isEmpty() && map.size() <= 2048;
    }
}
