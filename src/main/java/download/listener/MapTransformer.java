/*
 * Maps a string-keyed map of objects to another such map.
 */
package download.listener;

import java.util.Map;

public interface MapTransformer {
    Map<String, Object> transform(Map<String, Object> original);
}
