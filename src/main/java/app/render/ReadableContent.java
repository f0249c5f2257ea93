/*
 * Marker type with no methods, implemented by content sources such as EncryptedFileReader.
 */
package app.render;

public interface ReadableContent {
}
