/*
 * Fills a fixed 44-byte WAV header for 16-bit mono PCM in a buffer and writes it in one call,
 * using put for the four-letter chunk tags and putInt for the little-endian 32-bit fields.
 */
package provider;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the 44-byte header of a 16-bit mono PCM wav file.
 */
public final class ModelVersionProvider2 {
    private ModelVersionProvider2() {
    }

    /**
     * The header for audioLength data bytes; dataLength is the RIFF size (data plus 36).
     */
    public static void writeWavHeader(OutputStream out, long audioLength, long dataLength, int sampleRate,
            int byteRate) throws IOException {
        byte[] header = new byte[44];
        put(header, 0, "RIFF");
        putInt(header, 4, dataLength);
        put(header, 8, "WAVE");
        put(header, 12, "fmt ");
        putInt(header, 16, 16);
        // Audio format 1 is PCM and the next field is one channel; block align 2 and 16 bits per
        // sample follow below.
        header[20] = 1;
        header[22] = 1;
        putInt(header, 24, sampleRate);
        putInt(header, 28, byteRate);
        header[32] = 2;
        header[34] = 16;
        put(header, 36, "data");
        putInt(header, 40, audioLength);
        out.write(header, 0, 44);
    }

    private static void put(byte[] header, int at, String tag) {
        for (int i = 0; i < 4; i++) {
            header[at + i] = (byte) tag.charAt(i);
        }
    }

    /**
     * Stores the low four bytes, least significant first, so 1036 becomes 0x0C, 0x04, 0, 0; any
     * higher bits are dropped.
     */
    private static void putInt(byte[] header, int at, long value) {
        for (int i = 0; i < 4; i++) {
            header[at + i] = (byte) (value >> (8 * i));
        }
    }
}
