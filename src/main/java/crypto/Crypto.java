package crypto;

/**
 * The editor's crypto helpers; callers in the tree use only its string builder.
 */
public final class Crypto {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
