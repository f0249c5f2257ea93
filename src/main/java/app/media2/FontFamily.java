package app.media2;

/**
 * One family of /system/etc/fonts.xml: its variant label and the font file chosen for it.
 */
public final class FontFamily {
    public String label = "";
    public FontFile source;
}
