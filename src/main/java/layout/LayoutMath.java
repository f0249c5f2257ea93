package layout;

import android.content.Context;

import app.style.FlaggedRef;

import elnetro.DubbingSpeaker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File-path, text and layout helpers.
 */
public final class LayoutMath {

    /** The path of a task's audio file: "<files dir>/tts/<id><extension>", its folder made. */
    public static String buildPath(Context context, String id, String extension) {
        File dir = new File(context.getFilesDir(), "tts");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        return new File(dir, id + extension).getAbsolutePath();
    }

    /** Whether the device language is written right to left. */
    public static boolean isRtl() {
        return android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault())
                == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** A system property, or the default when it is absent or unreadable. */
    public static String getProp(String key, String defaultValue) {
        String value = com.welsalia.common.CommonStrings.getSystemProperty(key);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    /** A builder starting with the text. */
    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    /** The text in the colour. */
    public static CharSequence colorize(int color, String text) {
        android.text.SpannableString colored = new android.text.SpannableString(text);
        colored.setSpan(new android.text.style.ForegroundColorSpan(color), 0, colored.length(),
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return colored;
    }

    /** Whether the text is null or empty. */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** One list row per speaker, the one whose id is the selected one marked. */
    public static ArrayList<FlaggedRef> buildItems(int selectedId, List<?> speakers) {
        ArrayList<FlaggedRef> items = new ArrayList<>();
        for (Object item : speakers) {
            DubbingSpeaker speaker = (DubbingSpeaker) item;
            items.add(new FlaggedRef(speaker, String.valueOf(selectedId).equals(speaker.name)));
        }
        return items;
    }

    /** dp to whole pixels on this screen. */
    public static int dpToPx(float dp) {
        return mathutil.LayoutMath.dp2px(dp);
    }

    /** The text in color. */
    public static CharSequence colorText(int color, String text) {
        return colorize(color, text);
    }
}
