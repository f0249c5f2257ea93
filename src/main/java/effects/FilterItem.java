package effects;

/**
 * A filter applied by an effect.
 */
public class FilterItem {
}
