/*
 * Binary-search seeker whose nested ScrSeeker scans up to 20000 bytes for pack headers. It reads
 * each pack's timestamp and reports whether the target lies before, near or after that window.
 * readIntBigEndian reads four bytes as a big-endian int so start codes can be compared as numbers.
 * b points the reader back at a shared default buffer between searches.
 */
package unnamed;

import java.io.IOException;

public final class ProgramStreamExtractor extends BinarySearchSeeker {
    /**
     * Each byte is masked with 255 to stop sign extension. Bytes 00 00 01 BA give 0x1BA, which is
     * 442.
     */
    public static int readIntBigEndian(byte[] bytes, int offset) {
        return (bytes[offset + 3] & 255) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16)
                | ((bytes[offset + 2] & 255) << 8);
    }

    public ProgramStreamExtractor(BinarySearchSeeker.d seekerFactory, BinarySearchSeeker.TimestampSeeker timestampSeeker,
            long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, long bytesPerFrame,
            int minimumSearchRange) {
        super(seekerFactory, timestampSeeker, duration, floorTime, ceilingTime, floorPosition, ceilingPosition,
                bytesPerFrame, minimumSearchRange);
    }

    public static final class ScrSeeker implements BinarySearchSeeker.TimestampSeeker {
        public final TimestampAdjuster input;
        public final BitReader2 buffer;

        public ScrSeeker(TimestampAdjuster timestampAdjuster) {
            this.input = timestampAdjuster;
            this.buffer = new BitReader2();
        }

        @Override
        public final BinarySearchSeeker.e a(ExtractorInput extractorInput, long targetTimestamp) throws IOException {
            long position = extractorInput.getPosition();
            // The window is 20000 bytes, or fewer when less input remains, and the reader is sized
            // to exactly that length.
            int length = (int) Math.min(20000L, extractorInput.getLength() - position);
            BitReader2 bitReader2 = this.buffer;
            bitReader2.resetSize(length);
            // extractorInput.m fills the buffer from index 0. Every reported position adds the
            // window's starting position to an offset within this buffer.
            extractorInput.m(bitReader2.data, 0, length);
            int lastPackEnd = -1;
            int lastTimestampPosition = -1;
            // -9223372036854775807 is the no-timestamp sentinel: readTimestamp returns it when
            // none is read, and lastTimestamp keeps it until a pack before the target is seen.
            long lastTimestamp = -9223372036854775807L;
            while (bitReader2.bytesLeft() >= 4) {
                // Without the value 442 at this position, the scan moves one byte and retries, so
                // it resynchronises after any bytes that are not a pack start.
                if (ProgramStreamExtractor.readIntBigEndian(bitReader2.data, bitReader2.position) != 442) {
                    bitReader2.skipBytes(1);
                    continue;
                }
                bitReader2.skipBytes(4);
                long timestamp = ProgramStreamTimestamps.readTimestamp(bitReader2);
                if (timestamp != -9223372036854775807L) {
                    long adjusted = this.input.b(timestamp);
                    if (adjusted > targetTimestamp) {
                        // The window's first timestamp is already past the target, so the result
                        // carries that timestamp, the window start and type -1. After an earlier
                        // pack, the result instead gives type 0 and the position recorded just
                        // after that pack's timestamp.
                        if (lastTimestamp == -9223372036854775807L) {
                            return new BinarySearchSeeker.e(adjusted, position, -1);
                        }
                        return new BinarySearchSeeker.e(-9223372036854775807L, position + ((long) lastTimestampPosition), 0);
                    } else if (100000L + adjusted > targetTimestamp) {
                        return new BinarySearchSeeker.e(-9223372036854775807L, position + ((long) bitReader2.position), 0);
                    } else {
                        // The pack is at least 100000 before the target, so its position and
                        // timestamp are kept and the scan goes on.
                        lastTimestampPosition = bitReader2.position;
                        lastTimestamp = adjusted;
                    }
                }
                int limit = bitReader2.limit;
                // Skip the rest of the pack header, an optional system header and the following packets.
                skipPack:
                {
                    // Whenever the remaining bytes cannot hold the next field, the reader jumps to
                    // the limit, leaving fewer than 4 bytes, which ends the outer loop.
                    if (bitReader2.bytesLeft() < 10) {
                        bitReader2.setPosition(limit);
                    } else {
                        bitReader2.skipBytes(9);
                        // The low three bits give a stuffing byte count from 0 to 7.
                        int stuffingLength = bitReader2.readUnsignedByte() & 7;
                        if (bitReader2.bytesLeft() < stuffingLength) {
                            bitReader2.setPosition(limit);
                        } else {
                            bitReader2.skipBytes(stuffingLength);
                            if (bitReader2.bytesLeft() >= 4) {
                                // A 443 value starts a block whose two-byte length follows, and
                                // the whole block is skipped.
                                if (ProgramStreamExtractor.readIntBigEndian(bitReader2.data, bitReader2.position) == 443) {
                                    bitReader2.skipBytes(4);
                                    int headerLength = bitReader2.readUnsignedShort();
                                    if (bitReader2.bytesLeft() < headerLength) {
                                        bitReader2.setPosition(limit);
                                        break skipPack;
                                    }
                                    bitReader2.skipBytes(headerLength);
                                }
                                while (bitReader2.bytesLeft() >= 4) {
                                    int startCode = ProgramStreamExtractor.readIntBigEndian(bitReader2.data,
                                            bitReader2.position);
                                    // Stops at the next 442, at 441, or at any value whose top
                                    // three bytes are not 00 00 01, leaving it for the outer loop.
                                    if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                        break;
                                    }
                                    bitReader2.skipBytes(4);
                                    if (bitReader2.bytesLeft() < 2) {
                                        bitReader2.setPosition(limit);
                                        break;
                                    }
                                    int packetLength = bitReader2.readUnsignedShort();
                                    // Skips the packet by its two-byte length, clamped to the
                                    // limit so a length past the window cannot move the position
                                    // beyond it.
                                    bitReader2.setPosition(Math.min(bitReader2.limit, bitReader2.position + packetLength));
                                }
                            } else {
                                bitReader2.setPosition(limit);
                            }
                        }
                    }
                }
                // Marks where the pack just skipped ended, reported if the window runs out without
                // reaching the target.
                lastPackEnd = bitReader2.position;
            }
            if (lastTimestamp != -9223372036854775807L) {
                // Every pack seen was at least 100000 before the target, so the target lies beyond
                // this window. The result reports the last timestamp with type -2 and the end of
                // the last pack.
                return new BinarySearchSeeker.e(lastTimestamp, position + ((long) lastPackEnd), -2);
            }
            // The whole window held no timestamp, so the shared e.d result is returned.
            return BinarySearchSeeker.e.d;
        }

        @Override
        public final void b() {
            // Points the reader at the shared MathUtil.defaultBuffer, sized to that array. The
            // next search resizes it through resetSize.
            byte[] bytes = MathUtil.defaultBuffer;
            BitReader2 bitReader2 = this.buffer;
            bitReader2.resetData(bytes, bytes.length);
        }
    }
}
