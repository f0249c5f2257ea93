/*
 * Anything that can describe itself as a JSONObject.
 */
package download.listener;

import org.json.JSONObject;

public interface JsonProvider {
    JSONObject toJson();
}
