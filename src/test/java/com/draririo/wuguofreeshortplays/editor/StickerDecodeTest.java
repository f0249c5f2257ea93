/*
 * Builds test images in memory: an APNG stitched from two Bitmap-encoded PNGs, and a three-frame
 * GIF written with ImageIO. Each image is saved to the app's files dir and acquired as a
 * StickerImage from the shared cache. prepare is called and the decode latch awaited before pixels
 * are sampled at chosen times. apng copies the first PNG's header and pixel data and rewraps the
 * second PNG's pixel data as an fdAT chunk, with chunk computing each length and CRC. The first
 * test also checks reference counting: two acquires of one path return one object, which leaves
 * the cache only on the second release.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.media2.StickerEngineCache;
import app.media2.StickerImage;

import com.draririo.wuguofreeshortplays.AppTestBase;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * An animated PNG sticker (a red frame, then a blue one, 100 ms each) taken from the sticker cache
 * is decoded into its frames, and the bitmap shown loops over them; the cache shares one sticker
 * per path and frees it with its last release. A GIF frame drawn after a restore-to-previous frame
 * starts from the frame before that one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerDecodeTest extends AppTestBase {

    @Test
    public void anAnimatedPngIsDecodedIntoLoopingFrames() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sticker.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(apng(png(Color.RED), png(Color.BLUE)));
        }
        StickerEngineCache cache = StickerEngineCache.Holder.instance;
        // The second argument names the format; both acquires pass the same path and format.
        StickerImage sticker = (StickerImage) cache.acquire(file.getPath(), "apng");
        assertSame(sticker, cache.acquire(file.getPath(), "apng"));
        sticker.prepare();
        // Decoding runs off the test thread, so the latch must open before width or frames are
        // read.
        assertTrue(sticker.decodeLatch.await(10, TimeUnit.SECONDS));
        assertEquals(8, sticker.width);
        // Two 100 ms frames make a 200 ms loop: 50 ms falls in frame 0, 150 ms in frame 1, and 250
        // ms wraps to 50 ms, frame 0 again.
        assertEquals(Color.RED, sticker.getBitmapAt(50).getPixel(4, 4));
        assertEquals(Color.BLUE, sticker.getBitmapAt(150).getPixel(4, 4));
        assertEquals(Color.RED, sticker.getBitmapAt(250).getPixel(4, 4));

        // One release out of two acquires keeps the entry; the second removes it and empties the
        // decoded frames.
        cache.release(file.getPath());
        assertEquals(1, cache.entries.size());
        cache.release(file.getPath());
        assertTrue(cache.entries.isEmpty());
        assertTrue(sticker.frames.isEmpty());
    }

    @Test
    public void aGifFrameAfterARestoreToPreviousFrameIsDrawnOverTheFrameBeforeIt() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sticker.gif");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(gif());
        }
        StickerImage sticker = (StickerImage) StickerEngineCache.Holder.instance.acquire(file.getPath(), "gif");
        sticker.prepare();
        assertTrue(sticker.decodeLatch.await(10, TimeUnit.SECONDS));
        // With 100 ms frames, 0–100 ms is the red frame, 100–200 ms the blue one and 200–300 ms
        // the white corner, so 250 ms samples the third frame.
        int first = sticker.getBitmapAt(50).getPixel(4, 4);
        Bitmap third = sticker.getBitmapAt(250);
        // Pixel 0,0 lies inside the 2x2 white frame while 4,4 lies outside it and shows the canvas
        // beneath.
        assertNotEquals(third.getPixel(0, 0), third.getPixel(4, 4));
        // The blue frame is taken away again, so beside the white corner the first frame shows.
        assertEquals(first, third.getPixel(4, 4));
    }

    /** An 8x8 GIF, 1/10 s a frame: red; blue, restored to the previous canvas; a white 2x2 corner. */
    private static byte[] gif() throws Exception {
        // Uses the first GIF writer ImageIO offers; writing a sequence lets each frame carry its
        // own metadata.
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(bytes)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            // The first two frames cover the whole 8x8 canvas; the third is only 2x2 with its
            // position left at the writer's default, so the rest of the canvas comes from earlier
            // frames.
            gifFrame(writer, 8, 0xff0000, "none");
            gifFrame(writer, 8, 0x0000ff, "restoreToPrevious");
            gifFrame(writer, 2, 0xffffff, "none");
            writer.endWriteSequence();
        }
        return bytes.toByteArray();
    }

    private static void gifFrame(ImageWriter writer, int size, int rgb, String disposal) throws Exception {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        // Walks the square row by row: index i maps to x = i % size and y = i / size, so i = 10
        // with size 8 gives (2, 1).
        for (int i = 0; i < size * size; i++) {
            image.setRGB(i % size, i / size, rgb);
        }
        // Starts from the writer's default metadata for this image type and adds a
        // GraphicControlExtension node; GIF delays count hundredths of a second, so 10 means 100
        // ms.
        IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), null);
        String format = metadata.getNativeMetadataFormatName();
        IIOMetadataNode root = (IIOMetadataNode) metadata.getAsTree(format);
        IIOMetadataNode control = new IIOMetadataNode("GraphicControlExtension");
        control.setAttribute("disposalMethod", disposal);
        control.setAttribute("userInputFlag", "FALSE");
        control.setAttribute("transparentColorFlag", "FALSE");
        control.setAttribute("delayTime", "10");
        control.setAttribute("transparentColorIndex", "0");
        root.appendChild(control);
        // Writing the edited tree back is what gives this frame its disposal and delay.
        metadata.setFromTree(format, root);
        writer.writeToSequence(new IIOImage(image, null, metadata), null);
    }

    private static byte[] png(int color) {
        // A single-colour 8x8 ARGB bitmap encoded as PNG, which is lossless, so decoded pixels
        // match the colour exactly.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The chunk data of type in a PNG, all such chunks joined. */
    private static byte[] chunkData(byte[] png, String type) {
        // Skips the 8-byte signature; each chunk is a length, a 4-byte type, the data and a 4-byte
        // CRC, so at least 12 bytes must remain for a chunk's framing.
        ByteBuffer in = ByteBuffer.wrap(png, 8, png.length - 8);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        while (in.remaining() >= 12) {
            int length = in.getInt();
            byte[] name = new byte[4];
            in.get(name);
            if (type.equals(new String(name, StandardCharsets.US_ASCII))) {
                // Reading straight from png at the buffer's position works because the buffer
                // wraps png itself, and its position counts from the start of the array.
                data.write(png, in.position(), length);
            }
            // Moves past the data and its CRC to the next length field.
            in.position(in.position() + length + 4);
        }
        return data.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws Exception {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        // The CRC covers the type and the data, not the length, as in the PNG chunk layout.
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        // getValue holds the unsigned 32-bit CRC in a long; the int cast keeps those 32 bits,
        // which writeInt emits big-endian.
        out.writeInt((int) crc.getValue());
    }

    /** Frame control: sequence, 8x8 at 0,0, 1/10 s, no disposal, drawn over nothing. */
    private static byte[] fcTL(int sequence) {
        // Five 4-byte ints, two 2-byte shorts and two single bytes make 26; the shorts are the
        // delay's numerator and denominator, 1/10.
        return ByteBuffer.allocate(26).putInt(sequence).putInt(8).putInt(8).putInt(0).putInt(0)
                .putShort((short) 1).putShort((short) 10).put((byte) 0).put((byte) 0).array();
    }

    /**
     * Chunks go IHDR, acTL, fcTL 0, IDAT, fcTL 1, fdAT 2, IEND, so the sequence numbers 0, 1, 2
     * run in order across every fcTL and fdAT, and the default image is also the first frame.
     */
    private static byte[] apng(byte[] first, byte[] second) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The 8-byte PNG signature is copied from the first encoded image.
        out.write(first, 0, 8);
        chunk(out, "IHDR", chunkData(first, "IHDR"));
        // acTL holds the frame count, 2, then a play count of 0, which in APNG means looping
        // without end.
        chunk(out, "acTL", ByteBuffer.allocate(8).putInt(2).putInt(0).array());
        chunk(out, "fcTL", fcTL(0));
        chunk(out, "IDAT", chunkData(first, "IDAT"));
        chunk(out, "fcTL", fcTL(1));
        byte[] idat = chunkData(second, "IDAT");
        // An fdAT chunk is the frame's IDAT data preceded by its own 4-byte sequence number.
        chunk(out, "fdAT", ByteBuffer.allocate(4 + idat.length).putInt(2).put(idat).array());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }
}
