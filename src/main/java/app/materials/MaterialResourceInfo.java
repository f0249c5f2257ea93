/*
 * Holds six public string fields describing one material resource, with no logic.
 */
package app.materials;

public final class MaterialResourceInfo {

    public String path;
    public String name;
    public String label;
    public String checksum;
    public String version;
    public String summary;

}
