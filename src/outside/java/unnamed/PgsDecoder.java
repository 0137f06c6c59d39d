/*
 * Decodes one PGS subtitle sample into bitmap cues. decode inflates the sample first when it
 * starts with byte 120, then walks segments made of a type byte, a 16-bit length and a body: types
 * 20, 21 and 22 fill the shared PgsState with palette, object pixels and sizes, and type 128 turns
 * that state into at most one Cue and clears it. All cues of the sample reach the callback in one
 * TimedItemList, and the Inflater, buffers and state stay in fields between calls.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;
import androidx.media3.common.text.Cue;

public final class PgsDecoder implements SubtitleDecoder {

    public Inflater inflater;
    public final BitReader2 inputBuffer = new BitReader2();
    /**
     * Receives inflated output; its data array then replaces the input for segment parsing.
     */
    public final BitReader2 inflatedBuffer = new BitReader2();
    public final PgsState state = new PgsState();

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void decode(byte[] bytes, int start, int length, SubtitleDecoder.DecodeOptions decodeOptions, Consumer3<TimedItemList> callback) {
        BitReader2 buffer = inputBuffer;
        buffer.reset(bytes, start + length);
        buffer.setPosition(start);

        if (this.inflater == null) {
            this.inflater = new Inflater();
        }
        Inflater inflater = this.inflater;
        String tag = MathUtil.DEFAULT_TAG;
        // If inflate returns false, the buffer is not reset and the bytes are parsed as given.
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120) {
            BitReader2 inflated = inflatedBuffer;
            if (MathUtil.inflate(buffer, inflated, inflater)) {
                byte[] decompressed = inflated.data;
                buffer.reset(decompressed, inflated.limit);
            }
        }
        PgsState state = this.state;
        // Clears sizes, window offsets, object data and the palette flag left from an earlier
        // sample; palette colors themselves are kept until a palette segment overwrites them.
        state.videoWidth = 0;
        int[] palette = state.palette;
        BitReader2 objectData = state.objectData;
        state.videoHeight = 0;
        state.windowX = 0;
        state.windowY = 0;
        state.objectWidth = 0;
        state.objectHeight = 0;
        objectData.reset(0);
        state.paletteReady = false;
        ArrayList list = new ArrayList();
        // Three bytes are the minimum header: one type byte and a 16-bit length.
        while (buffer.bytesLeft() >= 3) {
            int bufferLimit = buffer.limit;
            int type = buffer.readUnsignedByte();
            int segmentLength = buffer.readUnsignedShort();
            int end = buffer.position + segmentLength;
            Cue cue = null;
            // A body running past the data moves to the limit, which ends the loop without a cue.
            if (end > bufferLimit) {
                buffer.setPosition(bufferLimit);
            } else {
                switch (type) {
                    case 20:
                        // The body is 2 skipped bytes plus 5-byte entries, so the length must be 2
                        // mod 5; length 12 gives 12 / 5 = 2 entries.
                        if (segmentLength % 5 != 2) break;
                        buffer.skipBytes(2);
                        Arrays.fill(palette, 0);
                        int entryCount = segmentLength / 5;
                        for (int i = 0; i < entryCount; i++) {
                            int colorIndex = buffer.readUnsignedByte();
                            int y = buffer.readUnsignedByte();
                            int cr = buffer.readUnsignedByte();
                            int cb = buffer.readUnsignedByte();
                            int alpha = buffer.readUnsignedByte();
                            // YCrCb to ARGB with chroma centered at 128: R = Y + 1.402 Cr, G = Y -
                            // 0.34414 Cb - 0.71414 Cr, B = Y + 1.772 Cb, each clamped to 0..255;
                            // Y, Cr and Cb of 128 with alpha 255 give 0xFF808080.
                            double d = cr - 128;
                            double d2 = cb - 128;
                            palette[colorIndex] = MathUtil.clamp((int) ((d2 * 1.772d) + y), 0, 255) | (alpha << 24) | (MathUtil.clamp((int) ((d * 1.402d) + y), 0, 255) << 16) | (MathUtil.clamp((int) ((y - (d2 * 0.34414d)) - (d * 0.71414d)), 0, 255) << 8);
                        }
                        state.paletteReady = true;
                        break;
                    case 21:
                        if (segmentLength < 4) break;
                        buffer.skipBytes(3);
                        // After 3 skipped bytes, bit 7 of the next byte marks an object's first
                        // fragment.
                        boolean firstFragment = (0x80 & buffer.readUnsignedByte()) != 0;
                        int remainingLength = segmentLength - 4;
                        if (firstFragment) {
                            // A first fragment adds 7 header bytes: a 24-bit length that counts
                            // the 4 bytes of width and height, then those sizes; length 1004
                            // reserves 1000 bytes, and pixel data starts 11 bytes into the body.
                            if (remainingLength < 7) break;
                            int fragmentLength = buffer.readUnsignedInt24();
                            if (fragmentLength < 4) break;
                            state.objectWidth = buffer.readUnsignedShort();
                            state.objectHeight = buffer.readUnsignedShort();
                            objectData.reset(fragmentLength - 4);
                            remainingLength = segmentLength - 11;
                        }
                        // Every fragment appends at objectData's position; the min drops bytes
                        // beyond the reserved size.
                        int objectPosition = objectData.position;
                        int objectLimit = objectData.limit;
                        if (objectPosition < objectLimit && remainingLength > 0) {
                            int readLength = Math.min(remainingLength, objectLimit - objectPosition);
                            buffer.readBytes(objectData.data, objectPosition, readLength);
                            objectData.setPosition(objectPosition + readLength);
                        }
                        break;
                    case 22:
                        // 19 bytes cover width, height, 11 skipped bytes, window X and window Y.
                        if (segmentLength < 19) break;
                        state.videoWidth = buffer.readUnsignedShort();
                        state.videoHeight = buffer.readUnsignedShort();
                        buffer.skipBytes(11);
                        state.windowX = buffer.readUnsignedShort();
                        state.windowY = buffer.readUnsignedShort();
                        break;
                    case 128:
                        // A cue needs known sizes, a reserved object that has fully arrived
                        // (position equals limit) and a palette read since the last reset.
                        if (state.videoWidth != 0 && state.videoHeight != 0 &&
                                state.objectWidth != 0 && state.objectHeight != 0) {
                            int objectLimit2 = objectData.limit;
                            if (objectLimit2 != 0) {
                                boolean complete = objectData.position == objectLimit2 && state.paletteReady;
                                if (complete) {
                                    objectData.setPosition(0);
                                    int totalPixels = state.objectWidth * state.objectHeight;
                                    int[] colors = new int[totalPixels];
                                    int pixelIndex = 0;
                                    while (pixelIndex < totalPixels) {
                                        // Run-length decoding: a nonzero byte is one pixel of that
                                        // index; after a 0 byte, a flag byte of 0 adds nothing,
                                        // bit 6 makes the count 14 bits (low 6 bits then the next
                                        // byte), and bit 7 adds a color index byte, else
                                        // palette[0] is used; 0, 0xC1, 0x02, 5 gives 258 pixels of
                                        // palette[5].
                                        int value = objectData.readUnsignedByte();
                                        int color = 0;
                                        if (value != 0) {
                                            colors[pixelIndex++] = palette[value];
                                        } else {
                                            int pixelCount = objectData.readUnsignedByte();
                                            if (pixelCount == 0) {
                                                continue;
                                            } else {
                                                int repeatCount = (pixelCount & 0x40) == 0 ? pixelCount & 0x3F :
                                                        ((pixelCount & 0x3F) << 8) | objectData.readUnsignedByte();
                                                if ((pixelCount & 0x80) != 0) {
                                                    color = palette[objectData.readUnsignedByte()];
                                                } else {
                                                    color = palette[0];
                                                }
                                                // Runs are cut at the pixel total so colors cannot
                                                // overflow.
                                                int endPixel = Math.min(pixelIndex + repeatCount, totalPixels);
                                                Arrays.fill(colors, pixelIndex, endPixel, color);
                                                pixelIndex = endPixel;
                                            }
                                        }
                                    }
                                    Bitmap bitmap = Bitmap.createBitmap(colors, state.objectWidth, state.objectHeight, Bitmap.Config.ARGB_8888);
                                    Cue.CueBuilder builder = new Cue.CueBuilder();
                                    builder.bitmap = bitmap;
                                    builder.text = null;
                                    // Position, line, size and bitmap height are fractions of the
                                    // video size; windowX 480 on width 1920 gives 0.25.
                                    builder.position = ((float) state.windowX) / state.videoWidth;
                                    builder.positionAnchor = 0;
                                    builder.line = ((float) state.windowY) / state.videoHeight;
                                    builder.lineType = 0;
                                    builder.lineAnchor = 0;
                                    builder.size = ((float) state.objectWidth) / state.videoWidth;
                                    builder.bitmapHeight = ((float) state.objectHeight) / state.videoHeight;
                                    cue = builder.build();
                                }
                            }
                        }
                        // The end segment closes the display set, so the collected state starts over
                        state.videoWidth = 0;
                        state.videoHeight = 0;
                        state.windowX = 0;
                        state.windowY = 0;
                        state.objectWidth = 0;
                        state.objectHeight = 0;
                        objectData.reset(0);
                        state.paletteReady = false;
                        break;
                    default:
                        break;
                }
                // Resuming at the declared end skips unread or unknown body bytes.
                buffer.setPosition(end);
            }
            // Only type 128 sets cue, so each end segment adds at most one cue.
            if (cue != null) {
                list.add(cue);
            }
        }
        // Both time values are -9223372036854775807L, so no timing is attached here.
        callback.accept(new TimedItemList(-9223372036854775807L, list, -9223372036854775807L));
    }

    /**
     * Accumulator filled by segments and consumed by the end segment; decode resets everything but
     * palette colors at its start and after each end segment.
     */
    public static final class PgsState {

        public boolean paletteReady;
        public final BitReader2 objectData;
        public final int[] palette;
        public int videoWidth;
        public int videoHeight;
        public int windowX;
        public int windowY;
        public int objectWidth;
        public int objectHeight;

        public PgsState() {
            this.objectData = new BitReader2();
            // 256 entries cover every 8-bit index, so any index byte read fits.
            this.palette = new int[256];
        }
    }
}
