package data;

/**
 * The data a menu action carries along to the panel it opens.
 */
public final class DataHolder {
}
