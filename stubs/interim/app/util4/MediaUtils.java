// INTERIM (materials helper, session 3): the smallest app.util4.MediaUtils the material download needs
// while the first-commit src/main/java/app/util4/MediaUtils.kt (owner: export) is still out of the
// build in this branch. Delete this file when MediaUtils.kt comes off the out-of-build list.
package app.util4;

public final class MediaUtils {

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() != 0;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder builderOf(String str) {
        return new StringBuilder(str);
    }
}
