// Part of the CameraX stand-in device (androidx.camera:camera-core, not served): writes the stand-in
// camera's frames as a short MP4 file, each frame a JPEG sample of one video track (an 'mp4v'
// sample entry whose decoder config names JPEG, object type 0x6C).
package androidx.camera.core;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class FrameFileWriter {
    private static final int[] UNITY_MATRIX = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};

    private FrameFileWriter() {
    }

    /** Writes frameCount copies of frame at frameRate frames a second to file. */
    static void writeMp4(File file, ImageProxy frame, int frameCount, int frameRate) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        if (!frame.toBitmap().compress(Bitmap.CompressFormat.JPEG, 90, jpeg)) {
            throw new IOException("JPEG encoding failed");
        }
        byte[] sample = jpeg.toByteArray();
        byte[] ftyp = box("ftyp", ascii("isom"), int32(0x200), ascii("isom"), ascii("iso2"), ascii("mp41"));
        long mdatSize = 8L + (long) sample.length * frameCount;
        int firstSampleOffset = ftyp.length + 8;
        int durationMs = frameCount * 1000 / frameRate;
        byte[] moov = box("moov", mvhd(durationMs), trak(frame.getWidth(), frame.getHeight(), sample.length,
                frameCount, frameRate, durationMs, firstSampleOffset));
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(ftyp);
            out.write(int32((int) mdatSize));
            out.write(ascii("mdat"));
            for (int i = 0; i < frameCount; i++) {
                out.write(sample);
            }
            out.write(moov);
        }
    }

    private static byte[] mvhd(int durationMs) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        d.writeInt(0); // version, flags
        d.writeInt(0); // creation time
        d.writeInt(0); // modification time
        d.writeInt(1000); // time scale
        d.writeInt(durationMs);
        d.writeInt(0x00010000); // rate 1.0
        d.writeShort(0x0100); // volume 1.0
        d.write(new byte[10]);
        for (int m : UNITY_MATRIX) {
            d.writeInt(m);
        }
        d.write(new byte[24]);
        d.writeInt(2); // next track id
        return box("mvhd", b.toByteArray());
    }

    private static byte[] trak(int width, int height, int sampleSize, int frameCount, int frameRate, int durationMs,
                               int firstSampleOffset) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        d.writeInt(3); // version 0, flags: enabled, in movie
        d.writeInt(0);
        d.writeInt(0);
        d.writeInt(1); // track id
        d.writeInt(0);
        d.writeInt(durationMs);
        d.write(new byte[8]);
        d.writeShort(0); // layer
        d.writeShort(0); // alternate group
        d.writeShort(0); // volume
        d.writeShort(0);
        for (int m : UNITY_MATRIX) {
            d.writeInt(m);
        }
        d.writeInt(width << 16);
        d.writeInt(height << 16);
        byte[] tkhd = box("tkhd", b.toByteArray());

        byte[] mdhd = box("mdhd", int32(0), int32(0), int32(0), int32(frameRate), int32(frameCount),
                int16(0x55C4) /* "und" */, int16(0));
        byte[] hdlr = box("hdlr", int32(0), int32(0), ascii("vide"), new byte[12],
                "VideoHandler\0".getBytes(StandardCharsets.US_ASCII));
        byte[] vmhd = box("vmhd", int32(1), new byte[8]);
        byte[] dinf = box("dinf", box("dref", int32(0), int32(1), box("url ", int32(1))));

        byte[] stbl = box("stbl",
                box("stsd", int32(0), int32(1), sampleEntry(width, height, sampleSize, frameRate)),
                box("stts", int32(0), int32(1), int32(frameCount), int32(1)),
                box("stsc", int32(0), int32(1), int32(1), int32(frameCount), int32(1)),
                stsz(sampleSize, frameCount),
                box("stco", int32(0), int32(1), int32(firstSampleOffset)));
        byte[] mdia = box("mdia", mdhd, hdlr, box("minf", vmhd, dinf, stbl));
        return box("trak", tkhd, mdia);
    }

    private static byte[] sampleEntry(int width, int height, int sampleSize, int frameRate) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        d.write(new byte[6]);
        d.writeShort(1); // data reference index
        d.write(new byte[16]);
        d.writeShort(width);
        d.writeShort(height);
        d.writeInt(0x00480000); // 72 dpi
        d.writeInt(0x00480000);
        d.writeInt(0);
        d.writeShort(1); // frames per sample
        d.write(new byte[32]); // compressor name
        d.writeShort(0x0018); // depth
        d.writeShort(-1);
        int bitrate = sampleSize * 8 * frameRate;
        byte[] decoderConfig = concat(new byte[]{0x04, 13, 0x6C /* JPEG */, 0x11 /* visual stream */},
                new byte[]{(byte) (sampleSize >> 16), (byte) (sampleSize >> 8), (byte) sampleSize},
                int32(bitrate), int32(bitrate));
        byte[] slConfig = {0x06, 1, 0x02};
        byte[] es = concat(new byte[]{0x03, (byte) (3 + decoderConfig.length + slConfig.length), 0, 1, 0},
                decoderConfig, slConfig);
        d.write(box("esds", int32(0), es));
        return box("mp4v", b.toByteArray());
    }

    private static byte[] stsz(int sampleSize, int frameCount) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        d.writeInt(0);
        d.writeInt(0); // sizes listed one by one
        d.writeInt(frameCount);
        for (int i = 0; i < frameCount; i++) {
            d.writeInt(sampleSize);
        }
        return box("stsz", b.toByteArray());
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(int32(8 + body.length), ascii(type), body);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            b.write(p, 0, p.length);
        }
        return b.toByteArray();
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] int16(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
