/*
 * Maps a byte array to a new array, given an int mode.
 */
package download.listener;

public interface ByteTransformer {
    byte[] transform(byte[] data, int mode);
}
