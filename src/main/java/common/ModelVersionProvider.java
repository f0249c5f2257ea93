package common;

/** Text checks shared by the providers. */
public final class ModelVersionProvider {
    private ModelVersionProvider() {
    }

    /** Whether the text is null or empty. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
