/*
 * Decodes a GIF file into full-canvas bitmaps, one for each image in the stream, each stored with
 * its delay. readConfig must run first: it resets state, checks the header and reads the canvas
 * size and global color table. If it is skipped, width and height are 0 and every image fails the
 * size check. loadFrames then walks the blocks until the trailer, an error or a stop. It
 * LZW-decodes each image into indexPixels, composites the result over the previous canvas
 * according to that frame's disposal, adds it to frames and reports it to the listener. Values
 * from a graphics control extension wait in pending fields until the next image uses them. The
 * frames list is guarded by this object's monitor, so release and stop can run on other threads.
 */
package app.media2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.m_2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class GifDecoder implements FrameSource2 {

    /** use to indicate decode process is stopped. */
    public volatile boolean stopped = false;

    /** File read status: No errors. */
    private static final int STATUS_OK = 0;

    /** File read status: Error decoding file (may be partially decoded). */
    private static final int STATUS_FORMAT_ERROR = 1;

    /** File read status: Unable to open source. */
    private static final int STATUS_OPEN_ERROR = 2;

    /**
     * Stays null when the constructor's check fails or the file can't be opened. loadFrames then
     * reports STATUS_OPEN_ERROR.
     */
    public FileInputStream inputStream;

    /**
     * 0 means OK, 1 a format error, 2 an open error. loadFrames sets -1 after a clean finish,
     * which hasError also reads as an error.
     */
    public int status;

    public int width; // full image width
    public int height; // full image height

    public boolean hasGlobalColorTable; // global color table used
    public int[] globalColorTable; // global color table
    /**
     * Either a freshly read local table or the global table array itself. That is why the
     * temporary clearing of the transparent entry must be undone after each frame.
     */
    public int[] activeColorTable; // Active color table
    public int globalColorTableSize; // size of global color table
    public int backgroundIndex; // background color index
    public int backgroundColor; // background color
    public int transparentIndex; // transparent pixel index
    /**
     * Background color captured after each frame. It fills the previous frame's rectangle when
     * that frame's disposal is 2 and the current frame has no transparency.
     */
    public int restoreColor;// 上一帧图片的背景色

    public boolean interlaced; // interlaced image
    public int frameCount;

    //byte buffer for reading block.
    public final byte[] blockBuffer = new byte[256];
    //Block size
    public int blockSize = 0;

    // 当前帧数据
    public int frameLeft; // hspace of this Frame
    public int frameTop; // vspace of this Frame
    // 尺寸
    public int frameWidth; // image width
    public int frameHeight; // image height

    // 当前帧的被解码到的像素索引
    public byte[] indexPixels;

    // 保存上一帧的状态和图像
    public Bitmap lastBitmap;
    /**
     * Disposal of the last image drawn: 0 starts from an empty canvas, 1 keeps the last canvas, 2
     * keeps it but clears the last frame's rectangle, and 3 goes back to the frame before last.
     */
    public int lastDisposal = 0;
    public int lastLeft;
    public int lastTop;
    public int lastFrameWidth;
    public int lastFrameHeight;

    /**
     * Disposal read from the most recent graphics control extension, applied to the next image and
     * reset to 0 after it.
     */
    public int pendingDisposal = 0;
    // (current frame) use transparent color  被设置为透明背景
    public boolean hasTransparency = false;
    //ms of current frame
    public int frameDelay = 0;

    // pixel stack of the LZW decoder
    public byte[] pixelStack;
    /**
     * Each table has 4096 entries, one per code a 12-bit LZW code can name. pixelStack has one
     * more entry, to hold the longest string plus the extra first byte.
     */
    public short[] prefixTable;//按照GIF规范下,解码器所维护的Prefix表
    public byte[] suffixTable;//按照GIF规范下,解码器所维护的Suffix表

    // bitmap of the frame being decoded
    public Bitmap currentBitmap;
    public ResultListener listener;

    /**
     * Holds TextureBitmap entries in decode order. It is read and written only under
     * synchronized(this).
     */
    public final ArrayList frames = new ArrayList();

    /**
     * @param path     file path
     * @param listener the listener
     */
    public GifDecoder(String path, ResultListener listener) {
        try {
            // The file is opened only when the helper check on the path gives a non-empty result.
            // A missing file is logged, not thrown.
            if (!TextUtils.isEmpty(m_2.w(path)))
                inputStream = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            EditorLog.error("The gif file is not found. " + e.getMessage());
        }
        this.listener = listener;
    }

    @Override
    public final ArrayList loadFrames() {
        // If readConfig failed, the loop is skipped and the stream closed, but the listener is not
        // called and the empty list is returned.
        if (inputStream != null) {
            if (!hasError()) {
                boolean done = false;
                while (!done && !hasError() && !stopped) {
                    // At end of stream readByte gives -1, which lands in the default case. A file
                    // without a trailer therefore ends as a format error.
                    int code = readByte();
                    switch (code) {
                        case 0x00:
                            // zero bytes between blocks are skipped
                            break;
                        case 0x3B: // gif trailer
                            done = true;
                            break;
                        case 0x21: // extension
                            code = readByte();
                            switch (code) {
                                case 0xf9: // graphics control extension
                                    readByte();
                                    int packed = readByte();    // packed fields
                                    // Disposal sits in bits 2-4 and the transparency flag in bit
                                    // 0. Packed 0x09 gives disposal 2 with transparency on.
                                    pendingDisposal = (packed & 0x1c) >> 2;
                                    if (pendingDisposal == 0) {
                                        pendingDisposal = 1; // elect to keep old image if discretionary
                                    }
                                    hasTransparency = (packed & 1) != 0;
                                    // The delay is stored in hundredths of a second, so a value of
                                    // 5 becomes 50 ms.
                                    frameDelay = readShort() * 10; // delay in milliseconds.
                                    transparentIndex = readByte(); // transparent color index.
                                    readByte(); // block terminator
                                    break;
                                case 0xff: // application extension
                                    // The first sub-block holds the 11-byte application
                                    // identifier. The sub-blocks after it are read until a
                                    // zero-length terminator, and their contents are not kept.
                                    readBlock();
                                    StringBuilder app = new StringBuilder();
                                    for (int i = 0; i < 11; i++) {
                                        app.append((char) blockBuffer[i]);
                                    }
                                    if (app.toString().equals("NETSCAPE2.0")) {
                                        do {
                                            readBlock();
                                            if (blockBuffer[0] == 1) {
                                                int loop = blockBuffer[1] | (blockBuffer[2] << 8);
                                            }
                                        } while (blockSize > 0 && !hasError());
                                    } else {
                                        // don't care
                                        do {
                                            readBlock();
                                        } while (blockSize > 0 && !hasError());
                                    }
                                    break;
                                default: // uninteresting extension
                                    // Any other extension is skipped the same way, one sub-block
                                    // at a time until a zero length or an error.
                                    do {
                                        readBlock();
                                    } while (blockSize > 0 && !hasError());
                            }
                            break;
                        case 0x2C: // image separator
                            frameLeft = readShort();
                            frameTop = readShort();
                            frameWidth = readShort();
                            frameHeight = readShort();

                            int packed = readByte();
                            // Bit 7 flags a local table, bit 6 interlacing, and the low three bits
                            // n give 2 << n colors. For example, n = 3 gives 16 colors.
                            boolean lctFlag = (packed & 0x80) != 0;    // 1 - local color table from the next
                            // interlace
                            interlaced = (packed & 0x40) != 0;
                            // 3 - sort flag
                            // 4-5 - reserved
                            int lctSize = 2 << (packed & 7);    // 6-8 - local color table size

                            if (lctFlag) {
                                activeColorTable = readColorTable(lctSize); // read table
                            } else {
                                activeColorTable = globalColorTable; // make local table active
                                // With the global table, a background index equal to the
                                // transparent index makes the background transparent.
                                if (backgroundIndex == transparentIndex) {
                                    backgroundColor = 0;
                                }
                            }

                            int save = 0;
                            // The transparent entry is zeroed for this frame only. Zero pixels are
                            // skipped when compositing, so the canvas below shows through. The
                            // entry is put back after the frame is stored.
                            boolean clearTransparent = hasTransparency && activeColorTable != null
                                    && transparentIndex >= 0 && transparentIndex < activeColorTable.length;
                            if (clearTransparent) {
                                save = activeColorTable[transparentIndex];
                                activeColorTable[transparentIndex] = 0;
                            }

                            if (activeColorTable == null) {
                                status = STATUS_FORMAT_ERROR;
                            }

                            // Rejects negative frame geometry, a canvas left at zero size, and
                            // pixel counts that overflow an int.
                            if (frameLeft < 0 || frameTop < 0 || frameWidth < 0 || frameHeight < 0
                                    || this.width <= 0 || this.height <= 0
                                    || (long) frameWidth * frameHeight > Integer.MAX_VALUE
                                    || (long) this.width * this.height > Integer.MAX_VALUE) {
                                status = STATUS_FORMAT_ERROR;
                            }

                            if (hasError()) {
                                break;
                            }

                            int width = frameWidth;
                            int height = frameHeight;
                            int total = width * height;
                            // Allocate space if necessary for storing the indexed pixels of this Frame.
                            if (indexPixels == null || indexPixels.length < total) {
                                indexPixels = new byte[total];
                            }
                            // Allocate space for the LZW decoder's tables if necessary.
                            if (prefixTable == null) {
                                prefixTable = new short[4096];
                            }
                            if (suffixTable == null) {
                                suffixTable = new byte[4096];
                            }
                            if (pixelStack == null) {
                                pixelStack = new byte[4097];
                            }

                            // Initialize GIF data stream decoder.
                            int clearCode, endOfInfCode, codeNum;
                            // The minimum code size must be 0-11, because the code size starts one
                            // higher and may not pass 12 bits.
                            int dataSize = readByte();
                            if (dataSize < 0 || dataSize > 11) {
                                status = STATUS_FORMAT_ERROR;
                                break;
                            }
                            // For dataSize 2: the clear code is 4, the end code 5, the first free
                            // table slot 6, and codes start at 3 bits with mask 7.
                            clearCode = 1 << dataSize;
                            endOfInfCode = clearCode + 1;
                            codeNum = clearCode + 2;
                            int oldCode = -1;
                            int codeSize = dataSize + 1;
                            int codeMask = (1 << codeSize) - 1;
                            // Every root code maps to itself with no prefix. Slots above the end
                            // code are filled as decoding goes on.
                            for (int i = 0; i < clearCode; i++) {
                                prefixTable[i] = 0;
                                suffixTable[i] = (byte) i;
                            }

                            int blockIndex = 0;
                            int bi = 0, pi = 0;
                            int datum = 0;
                            int bits = 0;
                            int blockRemaining = 0;
                            int pixelStackTop = 0;
                            int first = 0;
                            // Decode GIF pixel stream.
                            while (pi < total) {
                                if (pixelStackTop == 0) {
                                    // Bytes are added above the bits already held, so codes are
                                    // taken least significant bit first, as GIF requires.
                                    if (bits < codeSize) {
                                        if (blockRemaining == 0) {
                                            blockRemaining = readBlock();
                                            // A zero-length or missing sub-block ends the pixel
                                            // data early. Remaining pixels are filled with index
                                            // 0.
                                            if (blockRemaining <= 0) {
                                                break;
                                            }
                                            blockIndex = 0;
                                        }
                                        datum += (blockBuffer[blockIndex] & 0xff) << bits;
                                        bits += 8;
                                        blockIndex++;
                                        blockRemaining--;
                                        continue;
                                    }
                                    int lzwCode = datum & codeMask;
                                    datum >>= codeSize;
                                    bits -= codeSize;
                                    // A code beyond the next free slot, or the end code, stops
                                    // decoding this image.
                                    if (lzwCode > codeNum || lzwCode == endOfInfCode) {
                                        break;
                                    }
                                    // A clear code resets the code size and the table's next free
                                    // slot, and forgets the previous code.
                                    if (lzwCode == clearCode) {
                                        codeSize = dataSize + 1;
                                        codeMask = (1 << codeSize) - 1;
                                        codeNum = clearCode + 2;
                                        oldCode = -1;
                                        continue;
                                    }
                                    // The first code after a clear is a root, so its single byte
                                    // is output directly.
                                    if (oldCode == -1) {
                                        pixelStack[pixelStackTop++] = suffixTable[lzwCode];
                                        oldCode = lzwCode;
                                        first = lzwCode;
                                        continue;
                                    }
                                    int inCode = lzwCode;
                                    // A code equal to the next free slot is not yet in the table.
                                    // Its string is the previous string plus that string's first
                                    // byte, so the first byte is pushed and the previous code is
                                    // expanded.
                                    if (lzwCode == codeNum) {
                                        pixelStack[pixelStackTop++] = (byte) first;
                                        lzwCode = oldCode;
                                    }
                                    // Walks the prefix chain, pushing suffixes in reverse order.
                                    // Popping them later yields the string in the right order.
                                    while (lzwCode > clearCode) {
                                        pixelStack[pixelStackTop++] = suffixTable[lzwCode];
                                        lzwCode = prefixTable[lzwCode];
                                    }
                                    first = suffixTable[lzwCode] & 0xff;
                                    // Once all 4096 slots are used, decoding of this image stops
                                    // and the rest is zero-filled.
                                    if (codeNum >= 4096) {
                                        break;
                                    }
                                    pixelStack[pixelStackTop++] = (byte) first;
                                    prefixTable[codeNum] = (short) oldCode;
                                    suffixTable[codeNum] = (byte) first;
                                    codeNum++;
                                    // The code width grows when the next free slot reaches a power
                                    // of two. For example, with codeNum 8 and mask 7, the size
                                    // becomes 4 and the mask 15.
                                    if ((codeNum & codeMask) == 0 && codeNum < 4096) {
                                        codeSize++;
                                        codeMask += codeNum;
                                    }
                                    oldCode = inCode;
                                }

                                pixelStackTop--;
                                indexPixels[bi++] = pixelStack[pixelStackTop];
                                pi++;
                            }
                            while (bi < total) {
                                indexPixels[bi++] = 0;
                            }

                            // skip any remaining blocks
                            do {
                                readBlock();
                            } while (blockSize > 0 && !hasError());

                            if (hasError()) {
                                break;
                            }

                            // create new image to receive frame data.
                            currentBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_4444);
                            // The full canvas in ARGB. It starts all zero, that is fully
                            // transparent, unless a previous canvas is copied in.
                            int[] dest = new int[this.width * this.height];

                            //restore last frame
                            if (lastDisposal > 0) {
                                // Disposal 3 takes its base from the frames list. With frameCount
                                // 5 it reads index 3. With frameCount of 1 or less there is no
                                // base and the canvas starts empty.
                                if (lastDisposal == 3) {
                                    // Use image before last (existing image hasn't been set yet).
                                    int n = frameCount - 1;
                                    TextureBitmap lastTextureBitmap;
                                    if (n > 0) {
                                        n -= 1;
                                        synchronized (this) {
                                            if (frames == null || n < 0 || n >= frames.size()) lastTextureBitmap = null;
                                            else lastTextureBitmap = (TextureBitmap) frames.get(n);
                                        }
                                        lastBitmap = (lastTextureBitmap == null) ? null : lastTextureBitmap.bitmap;
                                    } else {
                                        lastBitmap = null;
                                    }
                                }

                                // A missing or recycled base bitmap leaves the canvas transparent.
                                if (lastBitmap != null && !lastBitmap.isRecycled()) {
                                    lastBitmap.getPixels(dest, 0, this.width, 0, 0, this.width, this.height);

                                    if (lastDisposal == 2) {
                                        // fill last image rect area with background color
                                        int c = 0;
                                        // The cleared rectangle becomes transparent when the
                                        // current frame uses transparency, else the saved
                                        // background color.
                                        if (!hasTransparency) {
                                            c = restoreColor;
                                        }
                                        // The rectangle is clipped to the canvas, so an oversized
                                        // previous frame cannot write outside dest.
                                        int top = Math.max(lastTop, 0);
                                        int bottom = Math.min(lastTop + lastFrameHeight, this.height);
                                        int left = Math.max(lastLeft, 0);
                                        int right = Math.min(lastLeft + lastFrameWidth, this.width);
                                        for (int y = top; y < bottom; y++) {
                                            int n1 = y * this.width + left;
                                            int n2 = y * this.width + right;
                                            for (int k = n1; k < n2; k++) {
                                                dest[k] = c;
                                            }
                                        }
                                    }
                                }
                            }

                            // Copy each source line to the appropriate place in the destination
                            int pass = 1;
                            int inc = 8;
                            int iline = 0;
                            for (int i = 0; i < frameHeight; i++) {
                                int line = i;
                                if (interlaced) {
                                    if (iline >= frameHeight) {
                                        pass++;
                                        switch (pass) {
                                            case 2:
                                                iline = 4;
                                                break;
                                            case 3:
                                                iline = 2;
                                                inc = 4;
                                                break;
                                            case 4:
                                                iline = 1;
                                                inc = 2;
                                                break;
                                            default:
                                                iline = 0;
                                                inc = 0;
                                                break;
                                        }
                                    }
                                    line = iline;
                                    iline += inc;
                                }
                                line += frameTop;

                                // Rows that fall below the canvas are skipped. Each row is also
                                // cut at the canvas's right edge, so a frame wider than the canvas
                                // is clipped.
                                if (line >= 0 && line < this.height) {
                                    int k = line * this.width;
                                    int dx = k + frameLeft;
                                    int dlim = dx + frameWidth;
                                    if ((k + this.width) < dlim) {
                                        dlim = k + this.width;
                                    }
                                    int sx = i * frameWidth;
                                    while (dx < dlim) {
                                        int index = indexPixels[sx++] & 0xff;
                                        int c = activeColorTable[index];
                                        // Zero entries, including the cleared transparent index
                                        // and unused table slots, leave the canvas pixel as it
                                        // was.
                                        if (c != 0) {
                                            dest[dx] = c;
                                        }
                                        dx++;
                                    }
                                }
                            }
                            currentBitmap = Bitmap.createBitmap(dest, this.width, this.height, Bitmap.Config.ARGB_4444);
                            TextureBitmap textureBitmap = new TextureBitmap(currentBitmap, frameDelay);
                            // The frame is stored only while not stopped, but frameCount still
                            // counts it, and disposal 3 indexes frames by that count.
                            synchronized (this) {
                                if (frames != null && !stopped) {
                                    frames.add(textureBitmap);
                                }
                            }
                            frameCount++;
                            if (clearTransparent) {
                                activeColorTable[transparentIndex] = save;
                            }

                            // This frame's disposal and rectangle become the rule for preparing
                            // the next image's canvas.
                            lastDisposal = pendingDisposal;
                            lastLeft = frameLeft;
                            lastTop = frameTop;
                            lastFrameWidth = frameWidth;
                            lastFrameHeight = frameHeight;
                            // save current bitmap as previous.
                            lastBitmap = currentBitmap;
                            restoreColor = backgroundColor;

                            // Reset so that an image without its own control extension gets no
                            // restore, no transparency and zero delay.
                            pendingDisposal = 0;
                            hasTransparency = false;
                            frameDelay = 0;

                            ResultListener current = listener;
                            // The listener is called on the decoding thread once for each frame.
                            if (current != null && !stopped) current.onResult(true, textureBitmap);

                            break;
                        default:
                            // unknown block type
                            status = STATUS_FORMAT_ERROR;
                    }
                }
                // A failed run reports (false, null). A clean run sets status -1 and reports
                // (true, null) to mark the end, so a later loadFrames without readConfig skips
                // straight to closing.
                if (hasError()) {
                    status = STATUS_FORMAT_ERROR;
                    ResultListener current = listener;
                    if (current != null && !stopped) current.onResult(false, null);
                } else {
                    status = -1;
                    ResultListener current = listener;
                    if (current != null && !stopped) current.onResult(true, null);
                }
            }

            // The stream is closed in both cases but the field keeps its reference, so release
            // closes it again.
            try {
                inputStream.close();
            } catch (Exception e) {
                EditorLog.error(e.getMessage());
            }
        } else {
            status = STATUS_OPEN_ERROR;
            ResultListener current = listener;
            if (current != null && !stopped) current.onResult(false, null);
        }
        // Returns the live shared list, not a copy. release clears it.
        return frames;
    }

    /**
     * read gif stream, get gif config.
     */
    @Override
    public final void readConfig() {
        // Resets the decoder for a new pass. frameCount must be 0 so that disposal-3 indexing
        // starts fresh.
        stopped = false;
        status = STATUS_OK;
        frameCount = 0;
        globalColorTable = null;

        // With no stream, status stays OK and loadFrames reports the open error.
        if (inputStream == null) {
            return;

        }

        // read GIF header
        StringBuilder header = new StringBuilder();
        // Reads the 6-byte signature and version, such as "GIF89a", but checks only the first
        // three bytes, ignoring case.
        for (int i = 0; i < 6; i++) {
            header.append((char) readByte());
        }
        EditorLog.info("header: " + header);
        if (!header.toString().toUpperCase(Locale.ENGLISH).startsWith("GIF")) {
            status = STATUS_FORMAT_ERROR;
            return;
        }

        // Read Logical Screen Descriptor
        // 2 Byte, Unsigned
        width = readShort();
        // 2 Byte, Unsigned
        height = readShort();

        // packed fields
        int packed = readByte();    // global color flag
        hasGlobalColorTable = (packed & 0x80) != 0;
        // get global color table size
        globalColorTableSize = 2 << (packed & 7);
        backgroundIndex = readByte();   // background color index

        if (hasGlobalColorTable && !hasError()) {
            // read global color table
            globalColorTable = readColorTable(globalColorTableSize);
            // The background color is taken only from a global table and only for an in-range
            // index. Otherwise it keeps its previous value.
            if (globalColorTable != null && backgroundIndex >= 0 && backgroundIndex < globalColorTable.length) {
                backgroundColor = globalColorTable[backgroundIndex];
            }
        }
    }

    public final boolean hasError() {
        // Any non-zero status counts, including the -1 that marks a finished stream.
        return status != STATUS_OK;
    }

    /**
     * End of stream returns -1 without setting an error. An I/O exception returns 0 and sets a
     * format error.
     */
    public final int readByte() {
        int currentByte;
        try {
            currentByte = inputStream.read();
        } catch (Exception e) {
            currentByte = 0;
            status = STATUS_FORMAT_ERROR;
        }
        return currentByte;
    }

    public final int readShort() {
        // read 16-bit value, LSB first
        return readByte() | (readByte() << 8);
    }

    /**
     * Reads the whole table with one read call. If that call returns fewer than 3 * ncolors bytes,
     * the table counts as truncated, the status becomes a format error and null is returned.
     */
    public final int[] readColorTable(int ncolors) {
        int nbytes = 3 * ncolors;
        byte[] c = new byte[nbytes];
        int n = 0;
        try {
            n = inputStream.read(c);
        } catch (Exception e) {
            EditorLog.error(e.getMessage());
        }

        if (n < nbytes) {
            status = STATUS_FORMAT_ERROR;
            return null;
        } else {
            // Always 256 entries, so any byte-sized pixel index is in range. Entries past ncolors
            // stay 0 and act as transparent.
            int[] tab = new int[256];   // max size to avoid bounds checks
            int p = 0;
            for (int i = 0; i < ncolors; i++) {
                int r = c[p++] & 0xff;
                int g = c[p++] & 0xff;
                int b = c[p++] & 0xff;
                // Entries are fully opaque ARGB. The bytes 255, 0, 0 give 0xFFFF0000.
                tab[i] = 0xff << 24 | r << 16 | g << 8 | b;
            }
            return tab;
        }
    }

    /**
     * Reads a length byte and then that many bytes into blockBuffer, looping over short reads, and
     * returns the count read. At end of stream the length is -1 and 0 is returned with no error
     * set, which still ends the callers' skip loops.
     */
    public final int readBlock() {
        int readCounter;
        //Block size
        blockSize = readByte();
        //Block size last byte count
        int n = 0;

        if (blockSize > 0) {
            try {
                while (n < blockSize) {
                    readCounter = inputStream.read(blockBuffer, n, blockSize - n);
                    if (readCounter == -1) {
                        break;
                    }
                    n += readCounter;
                }
            } catch (Exception e) {
                EditorLog.error(e.getMessage());
            }
            // A sub-block cut short by end of stream or an exception marks a format error.
            if (n < blockSize) {
                status = STATUS_FORMAT_ERROR;
            }
        }
        return n;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    /**
     * Drops each frame's bitmap reference without recycling it, then empties the list under the
     * same lock used when frames are added. After that it detaches the listener and closes and
     * clears the stream, so a running loadFrames stops adding or reporting.
     */
    @Override
    public final void release() {
        synchronized (this) {
            if (frames != null) {
                Iterator iterator = frames.iterator();
                while (iterator.hasNext()) {
                    TextureBitmap frame = (TextureBitmap) iterator.next();
                    frame.bitmap = null;
                }
                frames.clear();
            }
        }

        listener = null;
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                EditorLog.error("Fail to close in. " + e.getMessage());
            } finally {
                inputStream = null;
            }
        }
    }

    @Override
    public final void stop() {
        // Only sets the flag. loadFrames sees it at its next block boundary and stops storing and
        // reporting frames.
        stopped = true;
    }
}
