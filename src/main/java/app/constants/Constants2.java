/*
 * Holds one shared default count, fixed at 11.
 */
package app.constants;

public final class Constants2
{
    public static final Integer defaultCount = 11;
}
