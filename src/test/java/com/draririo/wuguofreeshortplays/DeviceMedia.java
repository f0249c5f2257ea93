/*
 * Builds a small set of sample media files and puts given media files on a Robolectric device so
 * the app sees them as the platform would. `make` writes `photo.png`, `tone.wav` and `clip.mp4`,
 * assembling the MP4 box by box with `trak`, `box` and the byte helpers. `install` clears the
 * shared `ROWS` list, registers `Provider` for the media authority and copies each file into
 * Movies, Pictures or Music. It then reads each file's size and length (an image through ImageIO,
 * a WAV from its header, anything else as an MP4 through `addTracks`) and records them in the
 * metadata retriever and player shadows and in one row. `Provider` answers the app's queries and
 * inserts from that same `ROWS` list, so `install` has to run before the app reads the store.
 */
package com.draririo.wuguofreeshortplays;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's media for the start command (start.media): each given video, picture or audio file
 * is copied to the shared storage (Movies, Pictures, Music), listed in the media store (a provider
 * for the "media" authority with the columns the app reads) and made known to the device's
 * extractor, metadata retriever and player (an MP4's tracks read box by box, a WAV's length from
 * its header). Run as a program it makes a small set of such files in the folder given.
 */
public final class DeviceMedia {

    /** The media store's rows, each its columns by name. */
    static final List<Map<String, Object>> ROWS = new ArrayList<>();

    private DeviceMedia() {
    }

    /** Makes the files in the folder media.dir (default target/media). */
    public static void main(String[] args) throws IOException {
        // Without the media.dir property the files go to target/media relative to the working
        // directory.
        File dir = new File(System.getProperty("media.dir", "target/media"));
        make(dir);
        System.out.println("made " + new File(dir, "clip.mp4") + ", " + new File(dir, "photo.png") + ", "
            + new File(dir, "tone.wav"));
    }

    /** Makes clip.mp4 (1 s: ten JPEG frames and the tone as PCM), photo.png and tone.wav (1 s, 440 Hz) in dir. */
    public static void make(File dir) throws IOException {
        // The result of mkdirs is not checked; a folder that cannot be made shows up as an
        // IOException from the first write.
        dir.mkdirs();
        // One image is redrawn for every frame, so `photo.png` below gets the last frame, with its
        // bar at x = 9 * 6 = 54.
        BufferedImage picture = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Graphics2D g = picture.createGraphics();
            g.setColor(new Color(40, 90, 160));
            g.fillRect(0, 0, 64, 48);
            g.setColor(Color.ORANGE);
            // The orange bar moves 6 pixels a frame: frame 0 starts at x = 0 and frame 9 at x =
            // 54, so its right edge (62) stays inside the 64-pixel width.
            g.fillRect(i * 6, 16, 8, 16);
            g.dispose();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(picture, "jpg", jpeg);
            frames.add(jpeg.toByteArray());
        }
        ImageIO.write(picture, "png", new File(dir, "photo.png"));
        // One second of 16-bit stereo: 44100 frames * 2 channels * 2 bytes = 176400 bytes.
        byte[] pcm = new byte[44100 * 4];
        ByteBuffer tone = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 44100; i++) {
            // Amplitude 8000 of a possible 32767; i / 44100 is the time in seconds, giving 440
            // cycles over the second, with the same sample written to both channels.
            short level = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100));
            tone.putShort(level).putShort(level);
        }
        ByteBuffer wav = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        // The 44-byte WAV header: the RIFF size counts everything after its own 8 bytes (36 +
        // data), then a 16-byte PCM format chunk (format 1, 2 channels, 44100 Hz, 176400 bytes a
        // second, 4 bytes a frame, 16 bits), then the data chunk.
        wav.put(ascii("RIFF")).putInt(36 + pcm.length).put(ascii("WAVEfmt ")).putInt(16).putShort((short) 1)
            .putShort((short) 2).putInt(44100).putInt(44100 * 4).putShort((short) 4).putShort((short) 16)
            .put(ascii("data")).putInt(pcm.length).put(pcm);
        Files.write(new File(dir, "tone.wav").toPath(), wav.array());
        // The MP4: mdat holds the frames, then the tone (QuickTime 'sowt' PCM, 4 bytes a sample).
        ByteArrayOutputStream video = new ByteArrayOutputStream();
        // Each JPEG's length becomes one entry of the video track's sample size table.
        int[] sizes = new int[frames.size()];
        for (int i = 0; i < sizes.length; i++) {
            video.write(frames.get(i));
            sizes[i] = frames.get(i).length;
        }
        byte[] ftyp = box("ftyp", ascii("isom"), int32(0x200), ascii("isom"), ascii("iso2"), ascii("mp41"));
        // The frames start right after ftyp and the 8-byte mdat header: ftyp is 8 + 5 * 4 = 28
        // bytes, so the first frame is at 36.
        int videoAt = ftyp.length + 8;
        byte[] esds = box("esds", int32(0), new byte[] {3, 21, 0, 1, 0, 4, 13, 0x6C, 0x11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 1, 2});
        // A visual sample entry: 8 header bytes, 6 reserved, a data reference index and 16
        // reserved bytes put the width at byte 32 and the height at 34, the offsets `addTracks`
        // reads.
        byte[] mp4v = box("mp4v", new byte[6], int16(1), new byte[16], int16(64), int16(48), int32(0x00480000),
            int32(0x00480000), int32(0), int16(1), new byte[32], int16(0x18), int16(-1), esds);
        // A sound sample entry: the channel count (2) lands at byte 24 and the rate, as 16.16
        // fixed point, at 32, which is where `addTracks` reads them back.
        byte[] sowt = box("sowt", new byte[6], int16(1), new byte[8], int16(2), int16(16), int32(0), int32(44100 << 16));
        // The movie header gives a timescale of 1000 and a duration of 1000 (1 s). The video track
        // takes 10 samples of 100 units each at timescale 1000, and the audio track 44100 samples
        // of 1 unit at 44100, each 4 bytes long, starting right after the frames.
        byte[] moov = box("moov", box("mvhd", int32(0), int32(0), int32(0), int32(1000), int32(1000), int32(0x00010000),
                int16(0x0100), new byte[10], matrix(), new byte[24], int32(3)),
            trak(1, "vide", 1000, 1000, mp4v, 64, 48, 100, sizes, 0, videoAt),
            trak(2, "soun", 44100, 44100, sowt, 0, 0, 1, new int[44100], 4, videoAt + video.size()));
        ByteArrayOutputStream mp4 = new ByteArrayOutputStream();
        mp4.write(ftyp);
        // mdat's size covers its own 8-byte header, the frames and the PCM; the chunk offsets
        // above assume this layout, ftyp then mdat, so the order of the writes must not change.
        mp4.write(int32(8 + video.size() + pcm.length));
        mp4.write(ascii("mdat"));
        video.writeTo(mp4);
        mp4.write(pcm);
        mp4.write(moov);
        Files.write(new File(dir, "clip.mp4").toPath(), mp4.toByteArray());
    }

    /** One track of one chunk: sizes each sample's (or every sample sampleSize long, sizes only counted). */
    private static byte[] trak(int id, String handler, int timescale, int duration, byte[] entry, int width,
                               int height, int delta, int[] sizes, int sampleSize, int offset) throws IOException {
        // The sample size table after version and flags: one common size and the count, followed
        // by per-sample sizes only when the common size is 0.
        ByteArrayOutputStream table = new ByteArrayOutputStream();
        table.write(int32(sampleSize));
        table.write(int32(sizes.length));
        if (sampleSize == 0) {
            for (int size : sizes) {
                table.write(int32(size));
            }
        }
        // A video track gets a video media header (flags 1), any other track a sound media header.
        byte[] header = "vide".equals(handler) ? box("vmhd", int32(1), new byte[8]) : box("smhd", new byte[8]);
        // The track header has flags 3 and a duration of 1000 in the movie's timescale; volume 1.0
        // (0x0100) is set only for sound, and width and height are 16.16 fixed point. The
        // handler's four letters land at byte 16 of hdlr, where `addTracks` looks. The single stsc
        // entry (first chunk 1, all samples, description 1) and the single stco offset put the
        // whole track in one chunk.
        return box("trak",
            box("tkhd", int32(3), int32(0), int32(0), int32(id), int32(0), int32(1000), new byte[8], int16(0), int16(0),
                int16("soun".equals(handler) ? 0x0100 : 0), int16(0), matrix(), int32(width << 16), int32(height << 16)),
            box("mdia",
                box("mdhd", int32(0), int32(0), int32(0), int32(timescale), int32(duration), int16(0x55c4), int16(0)),
                box("hdlr", int32(0), int32(0), ascii(handler), new byte[13]),
                box("minf", header, box("dinf", box("dref", int32(0), int32(1), box("url ", int32(1)))),
                    box("stbl", box("stsd", int32(0), int32(1), entry),
                        box("stts", int32(0), int32(1), int32(sizes.length), int32(delta)),
                        box("stsc", int32(0), int32(1), int32(1), int32(sizes.length), int32(1)),
                        box("stsz", int32(0), table.toByteArray()),
                        box("stco", int32(0), int32(1), int32(offset))))));
    }

    /**
     * Box size is the 8-byte header plus every part, written big-endian before the type, so
     * box("url ", int32(1)) comes to 12 bytes.
     */
    private static byte[] box(String type, byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        int size = 8;
        for (byte[] part : parts) {
            size += part.length;
        }
        data.writeInt(size);
        data.write(ascii(type));
        for (byte[] part : parts) {
            data.write(part);
        }
        return out.toByteArray();
    }

    /**
     * The unity transform matrix: 1.0 in 16.16 on the first two diagonal cells and 1.0 in 2.30
     * (0x40000000) on the last.
     */
    private static byte[] matrix() {
        return ByteBuffer.allocate(36).putInt(0x00010000).putInt(0).putInt(0).putInt(0).putInt(0x00010000).putInt(0)
            .putInt(0).putInt(0).putInt(0x40000000).array();
    }

    /**
     * ByteBuffer writes big-endian by default, the byte order MP4 boxes use.
     */
    private static byte[] int32(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    private static byte[] int16(int value) {
        return ByteBuffer.allocate(2).putShort((short) value).array();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** Puts the files (paths separated by ',') on the device, as its media store lists them. */
    public static void install(String paths) throws IOException {
        // Clearing first makes the ids of this call start at 1 again.
        ROWS.clear();
        Robolectric.setupContentProvider(Provider.class, MediaStore.AUTHORITY);
        // Each path is trimmed, so "a.mp4, b.png" works.
        for (String path : paths.split(",")) {
            File given = new File(path.trim());
            String name = given.getName();
            // The extension is whatever follows the last dot, lower-cased; it picks both the kind
            // and the MIME subtype.
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            // Any extension not in the video or image lists is treated as audio.
            String kind = extension.matches("mp4|3gp|mkv|webm|mov") ? "video"
                : extension.matches("jpe?g|png|gif|webp|bmp") ? "image" : "audio";
            File copy = new File(new File(Environment.getExternalStorageDirectory(), "video".equals(kind)
                ? Environment.DIRECTORY_MOVIES : "image".equals(kind) ? Environment.DIRECTORY_PICTURES
                : Environment.DIRECTORY_MUSIC), name);
            copy.getParentFile().mkdirs();
            Files.copy(given.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            long durationMs = 0;
            int width = 0;
            int height = 0;
            // The copy is read whole once; both the WAV header and the MP4 parse work on these
            // bytes.
            byte[] data = Files.readAllBytes(copy.toPath());
            if ("image".equals(kind)) {
                BufferedImage image = ImageIO.read(copy);
                width = image.getWidth();
                height = image.getHeight();
            } else if ("wav".equals(extension)) {
                ByteBuffer header = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                // The length assumes a 44-byte header and divides by the int at offset 28, the
                // bytes-a-second field: for tone.wav, 176400 * 1000 / 176400 = 1000 ms.
                durationMs = (data.length - 44) * 1000L / header.getInt(28);
            } else {
                // Non-WAV audio goes through the MP4 parse too. The file's length is its longest
                // track, turned from microseconds into ms, and a track carrying a width marks the
                // file as having video.
                for (MediaFormat track : addTracks(copy.getPath(), data)) {
                    durationMs = Math.max(durationMs, track.getLong(MediaFormat.KEY_DURATION) / 1000);
                    if (track.containsKey(MediaFormat.KEY_WIDTH)) {
                        width = track.getInteger(MediaFormat.KEY_WIDTH);
                        height = track.getInteger(MediaFormat.KEY_HEIGHT);
                        ShadowMediaMetadataRetriever.addMetadata(copy.getPath(), MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                    } else {
                        ShadowMediaMetadataRetriever.addMetadata(copy.getPath(), MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
                    }
                }
            }
            // Images get no duration and are not made known to the player.
            if (!"image".equals(kind)) {
                ShadowMediaMetadataRetriever.addMetadata(copy.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy.getPath()),
                    new ShadowMediaPlayer.MediaInfo((int) durationMs, 0));
            }
            // Width and height are recorded for every file, so audio gets 0x0.
            ShadowMediaMetadataRetriever.addMetadata(copy.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
            ShadowMediaMetadataRetriever.addMetadata(copy.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
            Map<String, Object> row = new HashMap<>();
            // Ids are 1-based and follow the list's size, so the newest row has the highest id,
            // which the provider relies on for its order.
            row.put(MediaStore.MediaColumns._ID, (long) ROWS.size() + 1);
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            row.put(MediaStore.MediaColumns.TITLE, name.substring(0, name.lastIndexOf('.')));
            row.put(MediaStore.MediaColumns.DATA, copy.getPath());
            row.put(MediaStore.MediaColumns.SIZE, copy.length());
            row.put(MediaStore.MediaColumns.DURATION, durationMs);
            row.put(MediaStore.MediaColumns.WIDTH, width);
            row.put(MediaStore.MediaColumns.HEIGHT, height);
            // The subtype is the extension, except that jpg becomes jpeg: photo.png gives
            // image/png and clip.mp4 gives video/mp4.
            row.put(MediaStore.MediaColumns.MIME_TYPE, kind + "/" + ("jpg".equals(extension) ? "jpeg" : extension));
            // The store keeps dates in seconds, while lastModified is in milliseconds.
            row.put(MediaStore.MediaColumns.DATE_ADDED, copy.lastModified() / 1000);
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, copy.lastModified() / 1000);
            // The bucket is the storage folder, e.g. Movies, and the relative path is that name
            // with a trailing slash.
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, copy.getParentFile().getName());
            row.put(MediaStore.MediaColumns.RELATIVE_PATH, copy.getParentFile().getName() + "/");
            // An extra column, not a platform one, which the provider matches against the URI's
            // kind.
            row.put("kind", kind);
            ROWS.add(row);
            System.out.println("[media] " + copy.getPath() + " (" + kind + ", " + durationMs + " ms, " + width + "x" + height + ")");
        }
    }

    /** Hands each track of the MP4 file (its format and its samples in order) to the device's extractor. */
    static List<MediaFormat> addTracks(String path, byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data);
        List<MediaFormat> formats = new ArrayList<>();
        // Every track in the top-level moov is visited in file order; each box offset points at
        // the box's size field.
        for (int trak : children(b, child(b, -1, "moov"), "trak")) {
            int mdia = child(b, trak, "mdia");
            int mdhd = child(b, mdia, "mdhd");
            // The mdhd version byte follows the 8-byte header. Version 1 uses 64-bit times, which
            // pushes the timescale to byte 28 and the 64-bit duration to 32; version 0 has them at
            // 20 and 24.
            boolean longTimes = b.get(mdhd + 8) == 1;
            long timescale = b.getInt(mdhd + (longTimes ? 28 : 20));
            long duration = longTimes ? b.getLong(mdhd + 32) : b.getInt(mdhd + 24) & 0xffffffffL;
            // The handler type sits 16 bytes into hdlr: header, version and flags, then a
            // pre-defined word.
            String handler = fourCc(b, child(b, mdia, "hdlr") + 16);
            int stbl = child(b, child(b, mdia, "minf"), "stbl");
            // The first sample entry follows stsd's header, version and flags, and entry count.
            int entry = child(b, stbl, "stsd") + 16;
            String type = fourCc(b, entry + 4);
            MediaFormat format;
            if ("vide".equals(handler)) {
                String mime = type.startsWith("avc") ? "video/avc" : type.matches("hvc1|hev1") ? "video/hevc"
                    : "mp4v".equals(type) ? "video/mp4v-es" : "video/" + type;
                // Width and height are read as unsigned 16-bit values.
                format = MediaFormat.createVideoFormat(mime, b.getShort(entry + 32) & 0xffff, b.getShort(entry + 34) & 0xffff);
            } else if ("soun".equals(handler)) {
                String mime = "mp4a".equals(type) ? "audio/mp4a-latm" : type.matches("sowt|twos|lpcm") ? "audio/raw" : "audio/" + type;
                // The channel count is at byte 24 and the rate is the high half of the 16.16 value
                // at 32.
                format = MediaFormat.createAudioFormat(mime, b.getInt(entry + 32) >>> 16, b.getShort(entry + 24));
            } else {
                // Tracks other than video and sound are neither handed to the extractor nor
                // returned.
                continue;
            }
            // The duration is converted to microseconds: the sample clip gives 1000 * 1000000 /
            // 1000 and 44100 * 1000000 / 44100, both 1000000.
            format.setLong(MediaFormat.KEY_DURATION, duration * 1_000_000L / timescale);
            // stsz: one size for all or one each; stsc: samples a chunk from a first chunk on; stco/co64: chunk offsets
            int stsz = child(b, stbl, "stsz");
            int stsc = child(b, stbl, "stsc");
            int stco = child(b, stbl, "stco");
            // co64 is searched only when there is no stco.
            int co64 = stco < 0 ? child(b, stbl, "co64") : -1;
            // Both offset tables keep their entry count at byte 12.
            int chunks = b.getInt((stco >= 0 ? stco : co64) + 12);
            ByteArrayOutputStream samples = new ByteArrayOutputStream();
            int sample = 0;
            for (int chunk = 0; chunk < chunks; chunk++) {
                int perChunk = 0;
                // stsc entries are 12 bytes from byte 16, first chunk (1-based) then samples a
                // chunk. The loop keeps the last entry that starts at or before this chunk, so the
                // clip's single entry gives its one chunk 10 samples (video) or 44100 (audio).
                for (int i = 0; i < b.getInt(stsc + 12) && b.getInt(stsc + 16 + 12 * i) <= chunk + 1; i++) {
                    perChunk = b.getInt(stsc + 20 + 12 * i);
                }
                // 32-bit offsets are read unsigned; co64 entries are 8 bytes each.
                long at = stco >= 0 ? b.getInt(stco + 16 + 4 * chunk) & 0xffffffffL : b.getLong(co64 + 16 + 8 * chunk);
                for (int i = 0; i < perChunk; i++, sample++) {
                    // A nonzero common size at byte 12 applies to every sample; otherwise
                    // per-sample sizes start at byte 20, after the count.
                    int size = b.getInt(stsz + 12) != 0 ? b.getInt(stsz + 12) : b.getInt(stsz + 20 + 4 * sample);
                    samples.write(data, (int) at, size);
                    at += size;
                }
            }
            // Robolectric's extractor reads as much of a track as the buffer holds, one sample a read,
            // and moves the buffer's position: a buffer of this size takes the track in one read.
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, samples.size());
            // The track is keyed by the file's path, so the extractor finds it when the app opens
            // that same path.
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, samples.toByteArray());
            formats.add(format);
        }
        return formats;
    }

    private static String fourCc(ByteBuffer b, int at) {
        byte[] code = new byte[4];
        // An absolute read, so the buffer's position is left alone.
        b.get(at, code);
        return new String(code, StandardCharsets.US_ASCII);
    }

    /** The boxes of that type inside the box at parent (-1: the file). */
    private static List<Integer> children(ByteBuffer b, int parent, String type) {
        List<Integer> found = new ArrayList<>();
        // For the file as a whole the search ends at the buffer's limit; otherwise it ends at the
        // parent's own 32-bit size.
        int end = parent < 0 ? b.limit() : parent + b.getInt(parent);
        // Children start after the parent's 8-byte header. That is why boxes with extra fields
        // before their entries (stsd, dref) are stepped into by hand rather than searched.
        for (int at = parent < 0 ? 0 : parent + 8; at + 8 <= end; ) {
            int size = b.getInt(at);
            if (fourCc(b, at + 4).equals(type)) {
                found.add(at);
            }
            // A size of 0 means the box runs to the end of its parent, which ends the scan.
            at = size == 0 ? end : at + size;
        }
        return found;
    }

    private static int child(ByteBuffer b, int parent, String type) {
        List<Integer> found = children(b, parent, type);
        // -1 means no such box; `addTracks` uses this to fall back from stco to co64.
        return found.isEmpty() ? -1 : found.get(0);
    }

    /** The media store: the given files still on the storage by kind (the path's "video", "images", "audio"; "file" all), newest first. */
    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            List<String> path = uri.getPathSegments();
            // images becomes image to match the rows' kind; a URI with fewer than two segments, or
            // the file table, lists every kind.
            String kind = path.size() > 1 ? path.get(1).replace("images", "image") : "file";
            // Without a projection the columns are the first row's keys, in the HashMap's order;
            // rows lacking one of them give null there.
            String[] columns = projection != null ? projection : ROWS.isEmpty() ? new String[0]
                : ROWS.get(0).keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            // Walking backwards lists the highest id, the last one added, first.
            for (int i = ROWS.size() - 1; i >= 0; i--) {
                Map<String, Object> row = ROWS.get(i);
                // A fourth segment names one row by its id, e.g. external/video/media/2, and every
                // other row is skipped.
                boolean one = path.size() > 3 && !path.get(3).equals(String.valueOf(row.get(MediaStore.MediaColumns._ID)));
                // a file deleted from the storage leaves the store (the scan the app asks for after it)
                boolean gone = !new File(String.valueOf(row.get(MediaStore.MediaColumns.DATA))).exists();
                if (("file".equals(kind) || kind.equals(row.get("kind"))) && !one && !gone) {
                    Object[] values = new Object[columns.length];
                    for (int c = 0; c < columns.length; c++) {
                        values[c] = row.get(columns[c]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /** A file the app saves: a row with the values given, its data path made from the relative path. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The row gets the given values as they are, plus the next id.
            Map<String, Object> row = new HashMap<>();
            for (String key : values.keySet()) {
                row.put(key, values.get(key));
            }
            row.put(MediaStore.MediaColumns._ID, (long) ROWS.size() + 1);
            // A caller-supplied data path wins; otherwise the path is built under external storage
            // from the relative path and display name.
            row.putIfAbsent(MediaStore.MediaColumns.DATA, new File(Environment.getExternalStorageDirectory(),
                values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
            List<String> path = uri.getPathSegments();
            row.put("kind", path.size() > 1 ? path.get(1).replace("images", "image") : "file");
            ROWS.add(row);
            // The id in the returned URI equals the list's new size, the same id put in the row.
            return ContentUris.withAppendedId(uri, ROWS.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is removed here; `query` drops a row once its file no longer exists.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed but leaves every row as it was.
            return 1;
        }
    }
}
