package remote;

import java.util.regex.Pattern;

/**
 * Cast helpers: PATTERN matches a Cast message namespace ("urn:x-cast:" and a name).
 */
public final class CastUtil {
    public static final Pattern PATTERN = Pattern.compile("urn:x-cast:[-A-Za-z0-9_.]+");
}
