package app.media2;

import com.huawei.hms.videoeditor.sdk.p.Ia;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads an animated PNG chunk by chunk: its header (IHDR), its animation control (acTL), then each
 * frame's control (fcTL) with the frame served as a PNG of its own (a PngStream of the frame's
 * IHDR, the palette chunks and its data chunks, fdAT turned into IDAT).
 */
public final class FrameDecoder {
    private final DataInputStream in;
    private byte[] header;
    private final ArrayList<byte[]> paletteChunks = new ArrayList<>();
    private String pendingType;
    private byte[] pendingData;

    public FrameDecoder(String path) throws IOException, Ia {
        in = new DataInputStream(new BufferedInputStream(new FileInputStream(path)));
        byte[] signature = new byte[PngStream.SIGNATURE_LENGTH];
        try {
            in.readFully(signature);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        if (!Arrays.equals(signature, PngStream.PNG_SIGNATURE)) {
            in.close();
            throw new Ia("not a png: " + path);
        }
    }

    public final FrameHeaderReader readStreamInfo() throws IOException, Ia {
        if (!nextChunk() || !"IHDR".equals(pendingType)) {
            in.close();
            throw new Ia("no IHDR");
        }
        header = pendingData;
        pendingType = null;
        FrameHeaderReader info = new FrameHeaderReader();
        info.configure(new BufferReader(ByteBuffer.wrap(header)));
        return info;
    }

    /** Reads up to the acTL, keeping the palette chunks; a still PNG (IDAT first) is refused. */
    public final ReadIntBox readSequenceInfo() throws IOException, Ia {
        while (nextChunk()) {
            String type = pendingType;
            pendingType = null;
            if ("acTL".equals(type)) {
                ReadIntBox box = new ReadIntBox();
                box.configure(new BufferReader(ByteBuffer.wrap(pendingData)));
                return box;
            }
            if ("IDAT".equals(type) || "IEND".equals(type)) {
                break;
            }
            keepPalette(type);
        }
        in.close();
        throw new Ia("not an animated png");
    }

    /** The next frame's control with its PNG in input, or null after the last frame. */
    public final ImageHeaderReader nextFrame() throws IOException {
        while (nextChunk() && !"fcTL".equals(pendingType)) {
            keepPalette(pendingType);
            pendingType = null;
        }
        if (!"fcTL".equals(pendingType)) {
            in.close();
            return null;
        }
        pendingType = null;
        ImageHeaderReader frame = new ImageHeaderReader();
        frame.configure(new BufferReader(ByteBuffer.wrap(pendingData)));
        PngStream png = new PngStream();
        byte[] frameHeader = header.clone();
        PngStream.writeInt(frame.version, frameHeader, 0);
        PngStream.writeInt(frame.dataSize, frameHeader, 4);
        byte[] ihdr = chunk("IHDR", frameHeader, 0);
        System.arraycopy(ihdr, 0, png.buffer, PngStream.SIGNATURE_LENGTH, ihdr.length);
        for (byte[] palette : paletteChunks) {
            png.addChunk(new BufferReader(ByteBuffer.wrap(palette)));
        }
        while (nextChunk() && ("IDAT".equals(pendingType) || "fdAT".equals(pendingType))) {
            // fdAT starts with its sequence number, which IDAT does not hold.
            png.addChunk(new BufferReader(ByteBuffer.wrap(chunk("IDAT", pendingData, "fdAT".equals(pendingType) ? 4 : 0))));
            pendingType = null;
        }
        frame.input = png;
        return frame;
    }

    /** Keeps a palette chunk (PLTE, tRNS) for the frames' PNGs. */
    private void keepPalette(String type) {
        if ("PLTE".equals(type) || "tRNS".equals(type)) {
            paletteChunks.add(chunk(type, pendingData, 0));
        }
    }

    /** Reads the next chunk into pendingType/pendingData unless one is waiting; false at the end. */
    private boolean nextChunk() throws IOException {
        if (pendingType != null) {
            return true;
        }
        try {
            int length = in.readInt();
            byte[] type = new byte[4];
            in.readFully(type);
            byte[] data = new byte[length];
            in.readFully(data);
            in.readInt();
            pendingType = new String(type, StandardCharsets.US_ASCII);
            pendingData = data;
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /** A whole chunk (length, type, data from offset, CRC). */
    private static byte[] chunk(String type, byte[] data, int offset) {
        int length = data.length - offset;
        byte[] out = new byte[length + 12];
        PngStream.writeInt(length, out, 0);
        System.arraycopy(type.getBytes(StandardCharsets.US_ASCII), 0, out, 4, 4);
        System.arraycopy(data, offset, out, 8, length);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(out, 4, length + 4);
        PngStream.writeInt((int) crc.getValue(), out, length + 8);
        return out;
    }
}
