/*
 * Decodes a GIF stream into a list of full-canvas Android bitmaps, one per image, each paired with
 * its delay in milliseconds. read(InputStream) resets state with init, parses the header and the
 * global color table, then readContents walks the blocks until the trailer. A graphic control
 * extension sets the delay, disposal and transparency for the next image. Each image descriptor
 * runs readFrame, which LZW-decodes indices into indexPixels, composes them over the previous
 * canvas in composeFrame and stores the result. resetFrame then copies that frame's geometry and
 * image into the last* fields that the next composeFrame reads. Readers set status instead of
 * throwing, and the loops stop once hasError is true.
 */
package app.util;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.Vector;

public class GifDecoder {

    private void logMessage(String text) {
    }

    /**
     * Values of status; read(InputStream) returns one of them.
     */
    public static final int STATUS_OK = 0;
    public static final int STATUS_FORMAT_ERROR = 1;
    public static final int STATUS_OPEN_ERROR = 2;

    /**
     * Set by any reader on malformed or short input; readContents, skipBlocks and readNetscapeExt
     * stop looping once it is non-zero.
     */
    public int status;

    public InputStream in;
    public int width; // full image width
    public int height; // full image height
    public boolean hasGlobalColorTable; // global color table used
    public int[] globalColorTable; // global color table
    public int loopCount = 1; // iterations

    public int[] activeColorTable; // active color table
    /**
     * readFrame zeroes this entry of the active table while decoding, so composeFrame skips those
     * pixels.
     */
    public int transparentIndex; // transparent color index in color table
    public int globalColorTableSize;
    /**
     * 256 bytes hold the largest sub-block, whose one-byte length is at most 255.
     */
    public byte[] blockBuffer = new byte[256]; // current data block
    public int blockSize = 0; // block size
    public int backgroundIndex; // background color index
    public int pixelAspect; // pixel aspect ratio

    public int lastBgColor;// previous bg color
    public int frameCount;// frames read from current file
    public int frameX; // frame description
    public int frameY;
    public int frameWidth;
    public int frameHeight;
    public android.graphics.Bitmap image; // current frame
    public android.graphics.Bitmap lastImage; // previous frame

    public byte[] indexPixels; // decoded frame data (indexed pixels)
    /**
     * LZW dictionary: prefix holds each code's preceding code and pixelSuffix its last index, for
     * up to 4096 codes of at most 12 bits.
     */
    public short[] prefix;
    public byte[] pixelSuffix;

    /**
     * Holds one decoded string in reverse order; it has one slot more than the dictionary.
     */
    public byte[] pixelStack;
    public boolean interlace; // interlace flag
    public Vector<GifFrame> frames;
    /**
     * Disposal, transparency and delay for the next image, set by readGraphicControl and cleared
     * by resetFrame.
     */
    public int disposalMethod = 0;
    public int lastDisposalMethod = 0;
    public boolean hasTransparency = false;
    public int delay = 0;
    public boolean hasLocalColorTable; // local color table used
    public int[] localColorTable;
    public int localColorTableSize;
    /**
     * Rectangle of the previous frame, which composeFrame clears under disposal method 2.
     */
    public int lastFrameX;
    public int lastFrameY;
    public int lastFrameWidth;
    public int lastFrameHeight;

    public int bgColor;

    public static final int MAX_STACK_SIZE = 4096;

    public GifDecoder() {
    }

    /**
     * Returns the delay in milliseconds of a decoded frame, or -1 when frame is out of range; the
     * result is also left in the delay field.
     */
    public int getDelay(int frame) {
        this.delay = -1;
        if (frame >= 0 && frame < this.frameCount) {
            this.delay = this.frames.elementAt(frame).delay;
        }
        return this.delay;
    }

    /**
     * Reads ncolors RGB triples and packs each as opaque ARGB, e.g. bytes 0x12, 0x34, 0x56 give
     * 0xff123456. The table always has 256 entries, so any 8-bit index is in range, and unfilled
     * entries stay 0, which composeFrame skips. A short read sets STATUS_FORMAT_ERROR and returns
     * null.
     */
    public int[] readColorTable(int ncolors) {
        int bytesRead = 0;
        int nbytes = 3 * ncolors;
        int[] tab = null;
        byte[] c = new byte[nbytes];

        try {
            int count;
            // A single read may return fewer bytes than asked for, so reading repeats until the
            // table is full or the stream ends.
            while (bytesRead < nbytes && (count = this.in.read(c, bytesRead, nbytes - bytesRead)) > 0) {
                bytesRead += count;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bytesRead < c.length) {
            this.status = STATUS_FORMAT_ERROR;
        } else {
            tab = new int[256];
            int i = 0;
            int j = 0;
            while (i < ncolors) {
                int r = (c[j++] & 0xff);
                int g = (c[j++] & 0xff);
                int b = (c[j++] & 0xff);
                tab[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return tab;
    }

    /**
     * LZW-decodes the current image's sub-blocks into frameWidth*frameHeight indices in
     * indexPixels. Codes are taken least-significant bit first, starting at data_size+1 bits and
     * widening as the dictionary fills. Each code's string is pushed backwards onto pixelStack and
     * popped one pixel per outer iteration.
     */
    public void decodeImageData() {
        int nullCode = -1;
        int npix = this.frameWidth * this.frameHeight;
        // Buffers are reused across frames and only ever grown.
        if (this.indexPixels == null || this.indexPixels.length < npix) {
            this.indexPixels = new byte[npix];
        }
        if (this.prefix == null) {
            this.prefix = new short[MAX_STACK_SIZE];
        }
        if (this.pixelSuffix == null) {
            this.pixelSuffix = new byte[MAX_STACK_SIZE];
        }
        if (this.pixelStack == null) {
            this.pixelStack = new byte[MAX_STACK_SIZE + 1];
        }
        // Minimum code size: e.g. 8 gives clear code 256, end code 257, first free code 258 and
        // 9-bit codes. Sizes whose clear code would reach 4096 are rejected.
        int data_size = read();
        if (data_size < 0 || (1 << data_size) >= MAX_STACK_SIZE) {
            this.status = STATUS_FORMAT_ERROR;
            return;
        }
        int clear = 1 << data_size;
        int end_of_information = clear + 1;
        int available = clear + 2;
        int old_code = nullCode;
        int code_size = data_size + 1;
        int code_mask = (1 << code_size) - 1;
        int code;
        for (code = 0; code < clear; code++) {
            this.prefix[code] = 0;
            this.pixelSuffix[code] = (byte) code;
        }
        int datum = 0;
        int bits = 0;
        int count = 0;
        int first = 0;
        int top = 0;
        int pi = 0;
        int bi = 0;
        for (int i = 0; i < npix;) {
            // A new code is fetched only after the previous string has been fully popped.
            if (top == 0) {
                // Too few buffered bits for a code: the next data byte is added above them,
                // loading a new sub-block when needed; an empty block ends decoding.
                if (bits < code_size) {
                    if (count == 0) {
                        count = readBlock();
                        if (count <= 0) {
                            break;
                        }
                        bi = 0;
                    }
                    datum += (this.blockBuffer[bi] & 0xff) << bits;

                    bits += 8;
                    bi++;
                    count--;
                    continue;
                }
                code = datum & code_mask;
                datum >>= code_size;
                bits -= code_size;
                // A code beyond the next free slot cannot be decoded, so decoding stops.
                if (code > available || code == end_of_information) {
                    break;
                }
                if (code == clear) {
                    code_size = data_size + 1;
                    code_mask = (1 << code_size) - 1;
                    available = clear + 2;
                    old_code = nullCode;
                    continue;
                }
                // The first code after a clear is a root: output it and remember it as the
                // previous string.
                if (old_code == nullCode) {
                    this.pixelStack[top++] = this.pixelSuffix[code];
                    old_code = code;
                    first = code;
                    continue;
                }
                int in_code = code;
                // The code being defined right now: its string is the previous string plus that
                // string's first index.
                if (code == available) {
                    this.pixelStack[top++] = (byte) first;
                    code = old_code;
                }
                // Walks the prefix chain back to the root, pushing indices; the root index becomes
                // first.
                while (code > clear) {
                    this.pixelStack[top++] = this.pixelSuffix[code];
                    code = this.prefix[code];
                }
                first = this.pixelSuffix[code] & 0xff;

                if (available >= MAX_STACK_SIZE) {
                    break;
                }
                this.pixelStack[top++] = (byte) first;
                this.prefix[available] = (short) old_code;
                this.pixelSuffix[available] = (byte) first;
                available++;
                // Widens codes when the next free code needs another bit, e.g. available reaching
                // 512 with mask 511 gives code_size 10 and mask 511+512 = 1023.
                if ((available & code_mask) == 0 && available < MAX_STACK_SIZE) {
                    code_size++;
                    code_mask += available;
                }
                old_code = in_code;
            }
            top--;
            this.indexPixels[pi++] = this.pixelStack[top];
            i++;
        }
        // Pixels left without data become index 0.
        for (int i = pi; i < npix; i++) {
            this.indexPixels[i] = 0;
        }
    }

    public boolean hasError() {
        return this.status != STATUS_OK;
    }

    /**
     * Reads an image descriptor and its data, then composes and stores the full-canvas frame. The
     * local table size is 2^(n+1) from the low three bits, e.g. 2 gives 8 colors. A missing color
     * table or bad geometry sets STATUS_FORMAT_ERROR before any pixel data is read.
     */
    public void readFrame() {
        this.frameX = readShort(); // (sub)image position & size
        this.frameY = readShort();
        this.frameWidth = readShort();
        this.frameHeight = readShort();
        int packed = read();
        this.hasLocalColorTable = (packed & 0x80) != 0;// 1 - local color table flag
        this.localColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
        this.interlace = (packed & 0x40) != 0;// 2 - interlace flag
        // 6-8 - local color table size
        if (this.hasLocalColorTable) { // read table
            this.localColorTable = readColorTable(this.localColorTableSize);
            this.activeColorTable = this.localColorTable;
        } else {
            this.activeColorTable = this.globalColorTable; // make global
            // table active
            if (this.backgroundIndex == this.transparentIndex) {
                this.bgColor = 0;
            }
        }
        if (this.activeColorTable == null) {
            this.status = STATUS_FORMAT_ERROR; // no color table
        }
        // The products are taken as long, so an oversized area is caught rather than overflowing
        // int.
        if (this.frameX < 0 || this.frameY < 0 || this.frameWidth < 0 || this.frameHeight < 0
                || this.width <= 0 || this.height <= 0
                || (long) this.frameWidth * this.frameHeight > Integer.MAX_VALUE
                || (long) this.width * this.height > Integer.MAX_VALUE) {
            this.status = STATUS_FORMAT_ERROR;
        }
        if (hasError()) {
            return;
        }
        int save = 0;
        // The original color is put back after composing, since the table may be the global one
        // that later frames share.
        if (this.hasTransparency) {
            save = this.activeColorTable[this.transparentIndex];
            this.activeColorTable[this.transparentIndex] = 0;
        }
        decodeImageData(); // decode pixel data
        // Consumes any sub-blocks left after the LZW data, through the zero-size terminator.
        skipBlocks();
        if (hasError()) {
            return;
        }
        // Counted before composeFrame, which uses frameCount to find the frame to restore under
        // disposal method 3.
        this.frameCount++;
        this.image = android.graphics.Bitmap.createBitmap(this.width, this.height, android.graphics.Bitmap.Config.ARGB_4444);
        composeFrame();
        this.frames.addElement(new GifFrame(this.image, this.delay));

        if (this.hasTransparency) {
            this.activeColorTable[this.transparentIndex] = save;
        }
        resetFrame();
    }

    /**
     * Reads one sub-block: a length byte, then that many bytes into blockBuffer, and returns the
     * count. A length of 0 (terminator) or -1 at end of stream reads nothing and returns 0. Fewer
     * bytes than announced sets STATUS_FORMAT_ERROR.
     */
    public int readBlock() {
        this.blockSize = read();
        int n = 0;
        if (this.blockSize > 0) {
            try {
                int count = 0;
                while (n < this.blockSize) {
                    count = this.in.read(this.blockBuffer, n, this.blockSize - n);
                    if (count == -1) {
                        break;
                    }
                    n += count;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (n < this.blockSize) {
                this.status = STATUS_FORMAT_ERROR;
            }
        }
        return n;
    }

    /**
     * Dispatches on each block introducer until the trailer or an error. Any other byte, including
     * -1 at end of stream, sets STATUS_FORMAT_ERROR.
     */
    public void readContents() {
        boolean done = false;
        while (!(done || hasError())) {
            int code = read();
            switch (code) {
                case 0x21: // extension
                    code = read();
                    switch (code) {
                        case 0xf9: // graphics control extension
                            readGraphicControl();
                            break;
                        case 0xff: // application extension
                            // The first sub-block holds the 11-byte application identifier.
                            readBlock();
                            String app = "";
                            for (int i = 0; i < 11; i++) {
                                app += (char) this.blockBuffer[i];
                            }
                            if (app.equals("NETSCAPE2.0")) {
                                readNetscapeExt();
                            } else {
                                skipBlocks();
                                // don't care
                            }
                            break;
                        case 0xfe:
                            // comment extension
                            skipBlocks();
                            break;
                        case 0x01:
                            // plain text extension
                            skipBlocks();
                            break;
                        default:
                            // uninteresting extension
                            skipBlocks();
                    }
                    break;
                case 0x2c: // image separator
                    readFrame();
                    break;
                case 0x3b: // terminator
                    done = true;
                    break;
                case 0x00: // bad byte
                default:
                    this.status = STATUS_FORMAT_ERROR;
            }
        }
    }

    /**
     * Settings here apply to the next image. An unspecified disposal (0) is stored as 1, so the
     * next frame is still drawn over this one. The delay arrives in hundredths of a second and is
     * stored in milliseconds, e.g. 10 becomes 100.
     */
    public void readGraphicControl() {
        read(); // block size
        int packed = read();
        this.disposalMethod = (packed & 0x1c) >> 2;
        if (this.disposalMethod == 0) {
            this.disposalMethod = 1;
        }
        this.hasTransparency = (packed & 1) != 0;
        this.delay = readShort() * 10;
        this.transparentIndex = read(); // transparent color index
        // Block terminator.
        read();
    }

    /**
     * Only the first three signature bytes are checked; the version is not.
     */
    public void readHeader() {
        String id = "";
        for (int i = 0; i < 6; i++) {
            id += (char) read();
        }
        if (!id.startsWith("GIF")) {
            this.status = STATUS_FORMAT_ERROR;
            return;
        }
        readLogicalScreenDescriptor(); // logical screen descriptor
        if (this.hasGlobalColorTable && !hasError()) {
            this.globalColorTable = readColorTable(this.globalColorTableSize);
            if (this.globalColorTable != null && this.backgroundIndex >= 0
                    && this.backgroundIndex < this.globalColorTable.length) {
                this.bgColor = this.globalColorTable[this.backgroundIndex];
            }
        }
    }

    /**
     * Global table size is 2 << n from the low three bits, e.g. 7 gives 256, the same as 2^(n+1)
     * in readFrame.
     */
    public void readLogicalScreenDescriptor() {
        this.width = readShort();
        this.height = readShort();
        "readLSD:w=".concat(String.valueOf(this.width)).concat(" h=").concat(String.valueOf(this.height));
        int packed = read();
        this.hasGlobalColorTable = (packed & 0x80) != 0; // 1 : global color table flag
        this.globalColorTableSize = 2 << (packed & 7); // 6-8 : gct size
        this.backgroundIndex = read(); // background color index
        this.pixelAspect = read(); // pixel aspect ratio
    }

    /**
     * A sub-block with id 1 holds a little-endian loop count, e.g. bytes 0x05, 0x00 give 5.
     * Reading stops at the terminator or on error.
     */
    public void readNetscapeExt() {
        do {
            readBlock();
            if (this.blockBuffer[0] == 1) {
                int b1 = this.blockBuffer[1] & 0xff;
                int b2 = this.blockBuffer[2] & 0xff;
                this.loopCount = b2<<8 | b1;
            }
        } while (this.blockSize > 0 && !hasError());
    }

    /**
     * Clearing the control fields gives an image with no preceding control extension disposal 0,
     * no transparency and delay 0.
     */
    public void resetFrame() {
        this.lastDisposalMethod = this.disposalMethod;
        this.lastFrameX = this.frameX;
        this.lastFrameY = this.frameY;
        this.lastFrameWidth = this.frameWidth;
        this.lastFrameHeight = this.frameHeight;
        this.lastImage = this.image;
        this.lastBgColor = this.bgColor;
        this.disposalMethod = 0;
        this.hasTransparency = false;
        this.delay = 0;
        this.localColorTable = null;
    }

    /**
     * The canvas starts from the previous image when the last disposal is above 0, and from
     * transparent pixels otherwise. This frame's indices are then mapped through activeColorTable
     * into its rectangle.
     */
    public void composeFrame() {
        int n = 0;
        int pass = 1;// used for interlace pass
        int inc = 8;// used for interlace;

        int[] dest = new int[this.width * this.height];

        if (this.lastDisposalMethod > 0) {
            if (this.lastDisposalMethod == 3) {// 第n帧的lastDisposalMethod=3表示该帧使用的是第n-2帧的图像，因此需要预保存
                // frameCount already counts the current frame, so n2-1 is the frame before the
                // previous one, e.g. frameCount 4 restores index 1. With fewer than three frames
                // the canvas starts blank.
                int n2 = this.frameCount - 2;
                if (n2 > 0) {
                    this.lastImage = getFrame(n2 - 1);
                } else {
                    this.lastImage = null;
                }
            }
            if (this.lastImage != null) {
                this.lastImage.getPixels(dest, 0, this.width, 0, 0, this.width, this.height);

                if (this.lastDisposalMethod == 2) { // clear to bg color
                    int c = 0;
                    // The cleared area becomes transparent when the current frame has
                    // transparency, and the previous background color otherwise.
                    if (!this.hasTransparency) {
                        c = this.lastBgColor;
                    }
                    // The previous rectangle is clipped at the bottom and right canvas edges.
                    for (int i = 0; i < this.lastFrameHeight; i++) {
                        int row = i + this.lastFrameY;
                        if (row >= this.height) {
                            break;
                        }
                        int l = row * this.width + this.lastFrameX;
                        int il = l + this.lastFrameWidth;
                        int rowEnd = (row + 1) * this.width;
                        if (il > rowEnd) {
                            il = rowEnd;
                        }
                        while (l < il) {
                            dest[l] = c;
                            l++;
                        }
                    }
                }
            }
        }
        for (int i = 0; i < this.frameHeight;) {

            int line = i;
            if (this.interlace) {
                if (n >= this.frameHeight) {
                    pass++;
                    switch (pass) {
                    case 2:
                        n = 4;
                        break;
                    case 3:
                        n = 2;
                        inc = 4;
                        break;
                    case 4:
                        n = 1;
                        inc = 2;
                    }
                }
                line = n;
                n += inc;
            }
            line += this.frameY;
            if (line < this.height) {
                int k = line * this.width;// start of line
                int dx = k + this.frameX;
                int dlim = dx + this.frameWidth;
                if (k + this.width < dlim) {
                    dlim = k + this.width;
                }
                // Source rows stay in stream order; only the destination line is interlaced.
                int sx = i * this.frameWidth;// start of line in source
                while (dx < dlim) {
                    int index = (this.indexPixels[sx++] & 0xff);
                    int c = this.activeColorTable[index];
                    // Color 0 is the zeroed transparent entry or an unfilled slot, so the canvas
                    // shows through; opaque black is 0xff000000 and is still drawn.
                    if (c != 0) {
                        dest[dx] = c;
                    }
                    dx++;
                }
            }
            i++;
        }
        this.image = android.graphics.Bitmap.createBitmap(dest, this.width, this.height, android.graphics.Bitmap.Config.ARGB_4444);
    }

    public void skipBlocks() {
        do {
            readBlock();
        } while (this.blockSize > 0 && !hasError());
    }

    public android.graphics.Bitmap getBitmap() {
        return getFrame(0);
    }

    /**
     * The index wraps modulo frameCount, e.g. 5 with 3 frames gives frame 2; with no frames the
     * result is null.
     */
    public android.graphics.Bitmap getFrame(int n) {
        if (this.frameCount <= 0) {
            return null;
        }
        n %= this.frameCount;

        return (this.frames.elementAt(n)).image;
    }

    public int getFrameCount() {
        return this.frameCount;
    }

    public int getLoopCount() {
        return this.loopCount;
    }

    /**
     * Resets per-stream state so that one decoder can read several streams.
     */
    public void init() {
        this.status = STATUS_OK;
        this.frameCount = 0;
        this.frames = new Vector<>();
        this.globalColorTable = null;
        this.localColorTable = null;
    }

    /**
     * Returns the final status, with STATUS_OPEN_ERROR for a null stream. The stream is closed in
     * every case, and exceptions from closing are ignored.
     */
    public int read(InputStream inputStream) {
        init();
        if (inputStream != null) {
            this.in = inputStream;
            readHeader();
            if (!hasError()) {
                readContents();
                if (this.frameCount < 0) {
                    this.status = STATUS_FORMAT_ERROR;
                }
            }
        } else {
            this.status = STATUS_OPEN_ERROR;
        }
        try {
            inputStream.close();
        } catch (Exception ex) {
        }
        return this.status;
    }

    /**
     * E.g. bytes 0x2C, 0x01 give 300.
     */
    public int readShort() {// read 16-bit value, LSB first
        return read() | (read() << 8);
    }

    /**
     * Returns the next byte as 0-255, or -1 at end of stream; an I/O exception sets
     * STATUS_FORMAT_ERROR and returns 0.
     */
    public int read() {
        int curByte = 0;
        try {
            curByte = this.in.read();
        } catch (Exception e) {
            this.status = STATUS_FORMAT_ERROR;
        }
        return curByte;
    }

    /**
     * One decoded frame: its full-canvas bitmap and its delay in milliseconds.
     */
    private static class GifFrame {
        public GifFrame(Bitmap im, int del) {
            this.image = im;
            this.delay = del;
        }

        public Bitmap image;
        public int delay;
    }
}
