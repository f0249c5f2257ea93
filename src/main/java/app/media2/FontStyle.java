/*
 * Maps a font style name to an integer code by the first style tag it contains.
 */
package app.media2;

public final class FontStyle {
    public String styleName = "";
    public int styleCode = 0;

    /**
     * Checks run in order, so a name containing both -Medium and -Bold yields 1, and a name
     * matching none yields 3.
     */
    public final int resolveWeight() {
        if (styleName.contains("-Medium")) {
            return 1;
        }
        if (styleName.contains("-Regular")) {
            return 2;
        }
        if (styleName.contains("-Bold")) {
            return 4;
        }
        if (styleName.contains("-Italic")) {
            return 5;
        }
        return 3;
    }
}
