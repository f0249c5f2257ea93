package common;

/**
 * Collection and string helpers.
 */
public class CollectionUtils {
}
