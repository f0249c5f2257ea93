/*
 * Describes a page by its path, title and extra JSON data.
 */
package app.analytics2;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    String title();

    JSONObject getExtras();
}
