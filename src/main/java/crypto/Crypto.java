package crypto;

/**
 * The editor's crypto helpers; callers in the tree use only its string builders.
 */
public final class Crypto {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startMessage(String start) {
        return new StringBuilder(start);
    }
}
