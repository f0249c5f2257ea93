/*
 * Holds one shared integer constant, DEFAULT_FLAG, whose value is zero.
 */
package app.context;

public final class ConstantsHolder {
    public static final int DEFAULT_FLAG = 0;
}
