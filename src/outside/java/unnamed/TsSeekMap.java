/*
 * Binary-search seeking in MPEG transport streams. TsSeekMap only forwards its settings to
 * BinarySearchSeeker, while TsSeeker runs each search step: it reads a window at the current input
 * position, scans its 188-byte packets for timestamps of one pid, converts them with the
 * TimestampAdjuster and reports whether the target lies before, inside or after the window.
 */
package unnamed;

import java.io.IOException;

public final class TsSeekMap extends BinarySearchSeeker {

    public TsSeekMap(BinarySearchSeeker.SeekerFactory seekerFactory, BinarySearchSeeker.TimestampSeeker timestampSeeker, long durationUs, long dataStart, long dataEnd, long approxBitrate, long readAheadDurationUs, int firstPacketPosition) {
        super(seekerFactory, timestampSeeker, durationUs, dataStart, dataEnd, approxBitrate, readAheadDurationUs, firstPacketPosition);
    }

    public static final class TsSeeker implements BinarySearchSeeker.TimestampSeeker {

        public final BitReader2 buffer;
        public final int pid;
        public final TimestampAdjuster timestampAdjuster;

        public TsSeeker(int pid, TimestampAdjuster timestampAdjuster) {
            this.pid = pid;
            this.timestampAdjuster = timestampAdjuster;
            this.buffer = new BitReader2();
        }

        @Override
        public BinarySearchSeeker.SeekResult seek(ExtractorInput extractorInput, long targetTimestamp) throws IOException {
            long inputPosition = extractorInput.getPosition();
            // The window is 112800 bytes (600 packets of 188) or the rest of the input if that is
            // shorter.
            int bytesToSearch = (int) Math.min(112800L, extractorInput.getLength() - inputPosition);
            BitReader2 bitReader = this.buffer;
            bitReader.reset(bytesToSearch);
            extractorInput.readFully(bitReader.data, 0, bytesToSearch);
            int limit = bitReader.limit;
            long timestampPacketStartPosition = -1;
            long timestampPacketEndPosition = -1;
            long lastTimestamp = -9223372036854775807L;
            while (bitReader.bytesLeft() >= 188) {
                byte[] data = bitReader.data;
                int packetStart = bitReader.position;
                // Skip to the next sync byte (0x47)
                while (packetStart < limit && data[packetStart] != 71) {
                    packetStart++;
                }
                int packetEnd = packetStart + 188;
                // A packet cut off by the window end stops the scan.
                if (packetEnd > limit) {
                    break;
                }
                long readPacketTimestamp = SessionManager2.readPacketTimestamp(bitReader, packetStart, this.pid);
                if (readPacketTimestamp != -9223372036854775807L) {
                    long timestamp = this.timestampAdjuster.toNearestPts(readPacketTimestamp);
                    // Past the target: if this is the first timestamp, report it with code -1 and
                    // the window start; otherwise seek to the start of the previous timestamp
                    // packet with code 0.
                    if (timestamp > targetTimestamp) {
                        return lastTimestamp == -9223372036854775807L ? new BinarySearchSeeker.SeekResult(timestamp, inputPosition, -1) : new BinarySearchSeeker.SeekResult(-9223372036854775807L, inputPosition + timestampPacketStartPosition, 0);
                    }
                    lastTimestamp = timestamp;
                    // Within 100000 below the target counts as a hit: target 5000000 and timestamp
                    // 4950000 give 5050000 > target, so seek to this packet.
                    if (100000 + timestamp > targetTimestamp) {
                        return new BinarySearchSeeker.SeekResult(-9223372036854775807L, inputPosition + packetStart, 0);
                    }
                    timestampPacketStartPosition = packetStart;
                }
                bitReader.setPosition(packetEnd);
                // End of the last scanned packet, used when every timestamp precedes the target.
                timestampPacketEndPosition = packetEnd;
            }
            return lastTimestamp != -9223372036854775807L ? new BinarySearchSeeker.SeekResult(lastTimestamp, inputPosition + timestampPacketEndPosition, -2) : BinarySearchSeeker.SeekResult.NO_TIMESTAMP;
        }

        @Override
        public void release() {
            // Replaces the data with an empty array so the window's bytes are no longer held.
            byte[] empty = MathUtil.EMPTY_BYTES;
            BitReader2 bitReader = this.buffer;
            bitReader.reset(empty, empty.length);
        }
    }
}
