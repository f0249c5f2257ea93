/*
 * Maps numeric material column types to fixed English display names and returns an empty string
 * for unknown types.
 */
package app.material;

public final class MaterialColumnNames {

    /**
     * Codes 1 to 24 are contiguous and 1000 is the only outlier; for example 12 gives Audio
     * Effect, while 0, 25 or any negative value gives an empty string rather than null, so callers
     * need no null check.
     */
    public static String columnName(int type) {
        switch (type) {
            case 1:
                return "Video Column";
            case 2:
                return "Effect Column";
            case 3:
                return "Filter Column";
            case 4:
                return "Sticker Column";
            case 5:
                return "Video Animation";
            case 6:
                return "Text Font";
            case 7:
                return "Text Flower";
            case 8:
                return "Text Bubble";
            case 9:
                return "Text Animation";
            case 10:
                return "Canvas Column";
            case 11:
                return "Audio Music";
            case 12:
                return "Audio Effect";
            case 13:
                return "Template Column";
            case 14:
                return "AI Filter";
            case 15:
                return "Picture Column";
            case 16:
                return "Transition Column";
            case 17:
                return "Masking Column";
            case 18:
                return "Sticker Animation";
            case 19:
                return "Text Template";
            case 20:
                return "Water Mark";
            case 21:
                return "Cuver Speed";
            case 22:
                return "Sticker Face";
            case 23:
                return "Custom stickers";
            case 24:
                return "Ai Hair";
            case 1000:
                return "Course Column";
            default:
                return "";
        }
    }
}
