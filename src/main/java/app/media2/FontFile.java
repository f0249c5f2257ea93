package app.media2;

import java.util.Locale;

/**
 * One font element of a family: its index and file name.
 */
public final class FontFile {
    public int styleCode;
    public String styleName;

    /**
     * Order among files of the same index: a regular face first, then the others.
     */
    public int rank() {
        return styleName != null && styleName.toLowerCase(Locale.ROOT).contains("regular") ? 0 : 1;
    }
}
