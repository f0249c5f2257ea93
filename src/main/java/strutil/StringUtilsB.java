package strutil;

/** Message formatting with "{}" placeholders. */
public final class StringUtilsB {
    public static boolean isSpacing(String text) {
        return text != null && !text.isEmpty() && text.trim().isEmpty();
    }

    /** Puts the arguments in the "{}" places in order; those left over are dropped. */
    public static String format(String template, Object... args) {
        if (template == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = template.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            builder.append(template, from, at).append(arg);
            from = at + 2;
        }
        return builder.append(template.substring(from)).toString();
    }
}
