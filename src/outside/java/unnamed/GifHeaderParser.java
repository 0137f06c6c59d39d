/*
 * parseHeader2 walks the buffer from its current position and fills the shared header: signature,
 * logical screen fields and optional global table first, then a loop over blocks until the trailer
 * that appends one GifFrame per image descriptor. The read helpers never throw; on short or bad
 * data they set header.status to 1 and return a default, and every loop stops once hasError sees
 * it. Both buffer and header must be set before parsing, though only buffer is checked.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Reads the header, color tables and frame descriptors of GIF data.
 */
public final class GifHeaderParser {
    /**
     * A data sub-block is at most 255 bytes because its size is one unsigned byte, so 256 bytes
     * always fit.
     */
    public final byte[] block = new byte[256];
    public ByteBuffer buffer;
    public GifHeader header;
    /**
     * Size of the last sub-block read by readBlock; the application-extension loop stops when it
     * reaches 0.
     */
    public int blockSize = 0;

    public final boolean hasError() {
        // Any non-zero status counts as an error; this class only ever sets 1.
        return header.status != 0;
    }

    @NonNull
    public final GifHeader parseHeader2() {
        if (buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        } else if (hasError()) {
            return header;
        } else {
            StringBuilder builder = new StringBuilder();
            // Reads the six-byte signature and version, such as "GIF89a", but only the leading
            // "GIF" is checked.
            for (int i = 0; i < 6; i++) {
                builder.append((char) readByte());
            }
            if (!builder.toString().startsWith("GIF")) {
                header.status = 1;
            } else {
                header.width = buffer.getShort();
                header.height = buffer.getShort();
                int packed = readByte();
                GifHeader header = this.header;
                header.gctFlag = (packed & 0x80) != 0;
                // Low three bits n give 2^(n+1) entries: 0 gives 2, 7 gives 256.
                header.gctSize = (int) Math.pow(2.0d, (double) ((packed & 7) + 1));
                header.bgIndex = readByte();

                this.header.getClass();
                // Skips the pixel aspect ratio byte that follows the background index.
                readByte();

                if (this.header.gctFlag && !hasError()) {
                    GifHeader tableHeader = this.header;
                    // On a short buffer the table comes back null, so the background color lookup
                    // below is skipped.
                    tableHeader.gct = readColorTable(tableHeader.gctSize);
                    GifHeader gifFrame = this.header;
                    if (gifFrame.gct != null) {
                        // bgIndex is 0 to 255 and the table always has 256 slots, so this lookup
                        // stays in bounds.
                        gifFrame.bgColor = gifFrame.gct[gifFrame.bgIndex];
                    }
                }
            }
            if (!(hasError())) {
                boolean done = false;

                while (!done && !hasError() && this.header.frameCount <= Integer.MAX_VALUE) {
                    int code = readByte();
                    // 33 (0x21) introduces an extension; the next byte is its label.
                    if (code == 33) {
                        int code2 = readByte();
                        // Labels: 1 plain text, 249 graphic control, 254 comment, 255 application;
                        // only graphic control and a NETSCAPE2.0 application block are parsed, the
                        // rest are skipped.
                        if (code2 != 1) {
                            if (code2 != 249) {
                                if (code2 != 254) {
                                    if (code2 == 255) {
                                        // The first sub-block of an application extension holds
                                        // the 11-byte identifier compared below.
                                        readBlock();
                                        StringBuilder builder2 = new StringBuilder();
                                        int index = 0;
                                        while (index < 11) {
                                            builder2.append((char) block[index]);
                                            index++;
                                        }
                                        if (builder2.toString().equals("NETSCAPE2.0")) {
                                            // Reads the remaining sub-blocks until the zero-size
                                            // terminator or an error.
                                            do {
                                                readBlock();
                                                if (block[0] == 1) {
                                                    int b0 = block[1] & 0xFF;
                                                    int b1 = block[2] & 0xFF;
                                                    GifHeader header2 = this.header;
                                                    header2.getClass();
                                                }
                                            } while (blockSize > 0 && !hasError());
                                        } else {
                                            skipBlock();
                                        }
                                    } else {
                                        skipBlock();
                                    }
                                } else {
                                    skipBlock();
                                }
                            } else {
                                // A graphic control extension starts a new GifFrame, which the
                                // next image descriptor then fills in.
                                header.currentFrame = new GifFrame();
                                readByte();
                                int packed2 = readByte();
                                GifFrame control = header.currentFrame;
                                // Disposal is bits 2 to 4: packed 0x09 gives 0x08 >> 2 = 2; an
                                // unspecified 0 is treated as 1.
                                control.dispose = (packed2 & 28) >> 2;
                                if (control.dispose == 0) {
                                    control.dispose = 1;
                                }
                                control.transparency = (packed2 & 1) != 0;
                                short delayInHundredthOfASecond = buffer.getShort();
                                // Delays below 2 hundredths become 10, then are scaled to
                                // milliseconds: 0 gives 100 ms, 5 gives 50 ms.
                                if (delayInHundredthOfASecond < 2) {
                                    delayInHundredthOfASecond = 10;
                                }
                                GifFrame ctrl2 = this.header.currentFrame;
                                ctrl2.delay = delayInHundredthOfASecond * 10;
                                ctrl2.transIndex = readByte();
                                readByte();
                            }
                        } else {
                            skipBlock();
                        }
                    } else if (code == 44) {
                        GifHeader frameHeader = header;
                        if (frameHeader.currentFrame == null) {
                            frameHeader.currentFrame = new GifFrame();
                        }
                        header.currentFrame.ix = buffer.getShort();
                        header.currentFrame.iy = buffer.getShort();
                        header.currentFrame.iw = buffer.getShort();
                        header.currentFrame.ih = buffer.getShort();
                        int packed3 = readByte();
                        boolean hasLocalColorTable = (packed3 & 0x80) != 0;
                        int lctSize = (int) Math.pow(2.0d, (double) (packed3 & 7) + 1);
                        GifFrame image = header.currentFrame;
                        boolean interlaced = (packed3 & 0x40) != 0;
                        image.interlace = interlaced;
                        if (hasLocalColorTable) {
                            image.lct = readColorTable(lctSize);
                        } else {
                            image.lct = null;
                        }
                        // Records where the image data starts, after any local color table and
                        // before the LZW minimum code size byte.
                        header.currentFrame.bufferFrameStart = buffer.position();
                        // Reads past the LZW minimum code size, then skipBlock passes over every
                        // image data sub-block.
                        readByte();
                        skipBlock();
                        // A frame is counted and stored only when it was read without error.
                        if (!hasError()) {
                            GifHeader gifFrame2 = header;
                            gifFrame2.frameCount++;
                            gifFrame2.frames.add(gifFrame2.currentFrame);
                        }
                    } else if (code != 59) {
                        // Any byte other than 33, 44 or the 59 trailer marks the data as malformed
                        // and ends the loop.
                        header.status = 1;
                    } else {
                        done = true;
                    }
                }
                GifHeader gifFrame3 = header;
                if (gifFrame3.frameCount < 0) {
                    gifFrame3.status = 1;
                }
            }
            return header;
        }
    }

    public final int readByte() {
        try {
            // Masks to an unsigned 0 to 255; on underflow status becomes 1 and 0 is returned, so
            // size-driven loops end.
            return buffer.get() & 255;
        } catch (Exception unused) {
            header.status = 1;
            return 0;
        }
    }

    public final void readBlock() {
        int readByte = readByte();
        blockSize = readByte;
        if (readByte > 0) {
            int offset = 0;
            try {
                while (true) {
                    int size = blockSize;
                    if (offset >= size) {
                        return;
                    }
                    int count = size - offset;
                    // A bulk get moves all count bytes or throws, so this loop runs at most once
                    // per block.
                    buffer.get(block, offset, count);
                    offset += count;
                }
            } catch (Exception unused) {
                header.status = 1;
            }
        }
    }

    /**
     * Builds opaque ARGB colors from RGB triples: r 0x12, g 0x34, b 0x56 becomes 0xFF123456. The
     * table always has 256 slots, later ones 0; an underflow happens before allocation, so null is
     * returned with status 1.
     */
    public final int[] readColorTable(int colorCount) {
        byte[] rgbBytes = new byte[colorCount * 3];
        int[] table = null;
        try {
            buffer.get(rgbBytes);
            table = new int[256];
            int offset = 0;
            for (int index = 0; index < colorCount; index++) {
                int r = rgbBytes[offset] & 255;
                int g = rgbBytes[offset + 1] & 255;
                int b = rgbBytes[offset + 2] & 255;
                offset += 3;
                table[index] = (g << 8) | ((r << 16) | (-16777216)) | b;
            }
            return table;
        } catch (BufferUnderflowException unused) {
            header.status = 1;
            return table;
        }
    }

    public final void skipBlock() {
        int readByte;
        do {
            readByte = readByte();
            // Clamping to the limit keeps a truncated block from throwing; the next readByte then
            // fails and returns 0, ending the loop.
            int newPosition = Math.min(buffer.position() + readByte, buffer.limit());
            ((Buffer) buffer).position(newPosition);
        } while (readByte > 0);
    }
}
