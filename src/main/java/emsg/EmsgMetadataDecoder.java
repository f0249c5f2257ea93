/*
 * Parses an emsg payload into a one-entry Metadata: two null-terminated strings, then two
 * big-endian 64-bit values, then the remaining bytes as message data.
 */
package emsg;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/**
 * Decodes event message (emsg) metadata.
 */
public final class EmsgMetadataDecoder extends SimpleMetadataDecoder {

    @Override
    public final Metadata decode(
            MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Reads the buffer's backing array from index 0 up to its limit and ignores its position;
        // a buffer without an accessible array makes array() throw.
        return new Metadata(decode(new ParsableByteArray(buffer.array(), buffer.limit())));
    }

    private static EventMessage decode(ParsableByteArray emsgData) {
        // readNullTerminatedString returns null when no bytes remain, so a truncated payload
        // throws NullPointerException here.
        String schemeIdUri = Objects.requireNonNull(emsgData.readNullTerminatedString());
        String value = Objects.requireNonNull(emsgData.readNullTerminatedString());
        long timescale = emsgData.readLong();
        long durationMs = emsgData.readLong();
        byte[] messageData = Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.limit());
        return new EventMessage(schemeIdUri, value, timescale, durationMs, messageData);
    }
}
