package callback;

/**
 * Hears the end of an audio conversion; the converter it belongs to takes the result.
 */
public interface ConvertCallback {
}
