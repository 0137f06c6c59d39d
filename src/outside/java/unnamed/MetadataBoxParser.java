/*
 * Turns one binary section from boxBuffer into a MetadataResult holding zero or one command. A
 * bit-level reader parses the fixed header fields, a byte-level reader over the same bytes walks
 * the type-specific body, and timestampTracker, kept between calls, converts the times read from
 * the body. The tracker is replaced whenever a packet's offset differs from the one it holds.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decodes a metadata section into a single command entry.
 */
public final class MetadataBoxParser extends BoxDecoder {
    public final BitReader2 bitReader = new BitReader2();
    public final BitBuffer bitBuffer = new BitBuffer();
    /**
     * Adjusts the timestamps read from the sections.
     */
    public TimestampAdjuster timestampTracker;

    @Override
    public final MetadataResult parse(MetadataPacket packet, ByteBuffer boxBuffer) {
        MetadataCommand command;
        TimestampAdjuster tracker = timestampTracker;
        // Reuse needs both an existing tracker and a matching offset; the offset is read under the
        // tracker's lock.
        boolean trackerOutdated = tracker == null;
        if (!trackerOutdated) {
            long trackerOffsetUs;
            synchronized (tracker) {
                trackerOffsetUs = tracker.timestampOffsetUs;
            }
            trackerOutdated = packet.offsetUs != trackerOffsetUs;
        }
        // A new tracker is needed whenever the packet's offset no longer matches
        if (trackerOutdated) {
            timestampTracker = new TimestampAdjuster(packet.timeUs);
            timestampTracker.adjustSampleTimestamp(packet.timeUs - packet.offsetUs);
        }
        // From here on timestampTracker is never null, which the type 5 and 6 branches rely on.
        BitReader2 bitReader = this.bitReader;
        BitBuffer bitBuffer = this.bitBuffer;
        byte[] packetBoxBytes = boxBuffer.array();
        // Both readers start at index 0 of the backing array and stop at the buffer's limit, so
        // the buffer must be array-backed.
        bitReader.reset(packetBoxBytes, boxBuffer.limit());
        bitBuffer.reset(packetBoxBytes, boxBuffer.limit());
        // The time field's top bit sits right after the first 39 bits.
        bitBuffer.skipBits(39);
        // 33-bit time value
        long timeUs = (((long) bitBuffer.readBits(1)) << 32) | (((long) bitBuffer.readBits(32)) & 0xFFFFFFFFL);
        bitBuffer.skipBits(20);
        int metadataSize = bitBuffer.readBits(12);
        int metadataType = bitBuffer.readBits(8);
        // Bits used so far are 39 + 1 + 32 + 20 + 12 + 8 = 112, exactly 14 bytes, so the byte
        // reader lands on the first body byte.
        bitReader.skipBytes(14);

        switch (metadataType) {
            case 0:
                command = new NoOpResponse();
                break;
            case 4: {
                // Up to 255 events, each with a 4-byte id and a flag byte whose 0x80 bit means
                // cancelled; a live event adds a flag byte, then a 4-byte value if 0x40 is set or
                // else a list of 5-byte components, 5 more bytes if 0x20 is set, and a 4-byte
                // tail. Only the event and component counts shape the result.
                int eventCount = bitReader.readUnsignedByte();
                ArrayList events = new ArrayList<>(eventCount);
                for (int i = 0; i < eventCount; i++) {
                    bitReader.readUnsignedInt();
                    boolean cancelled = (bitReader.readUnsignedByte() & 0x80) != 0;
                    ArrayList components = new ArrayList<>();
                    if (!cancelled) {
                        int flags = bitReader.readUnsignedByte();
                        boolean wholeProgram = (flags & 0x40) != 0;
                        boolean hasDuration = (flags & 0x20) != 0;
                        if (wholeProgram) {
                            bitReader.readUnsignedInt();
                        }
                        if (!wholeProgram) {
                            int componentCount = bitReader.readUnsignedByte();
                            components = new ArrayList<>(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                bitReader.readUnsignedByte();
                                bitReader.readUnsignedInt();
                                components.add(new EventListCommand.Component());
                            }
                        }
                        if (hasDuration) {
                            bitReader.readUnsignedByte();
                            bitReader.readUnsignedInt();
                        }
                        bitReader.readUnsignedShort();
                        bitReader.readUnsignedByte();
                        bitReader.readUnsignedByte();
                    }
                    events.add(new EventListCommand.Event(components));
                }
                command = new EventListCommand(events);
            }
            break;
            case 5: {
                TimestampAdjuster adjuster = this.timestampTracker;
                bitReader.readUnsignedInt();
                boolean cancelled = (bitReader.readUnsignedByte() & 0x80) != 0;
                // A cancelled event keeps this empty list and the unset time.
                List components = Collections.EMPTY_LIST;
                long eventTime;
                if (!cancelled) {
                    int flags = bitReader.readUnsignedByte();
                    boolean wholeProgram = (flags & 0x40) != 0;
                    boolean hasDuration = (flags & 0x20) != 0;
                    boolean immediate = (flags & 0x10) != 0;
                    // A time is read only for a whole-program event that is not immediate;
                    // otherwise the sentinel -9223372036854775807, which is Long.MIN_VALUE + 1, is
                    // used.
                    eventTime = wholeProgram && !immediate
                            ? TimestampCommand.readTimestamp(timeUs, bitReader)
                            : -9223372036854775807L;
                    if (!wholeProgram) {
                        int componentCount = bitReader.readUnsignedByte();
                        ArrayList componentList = new ArrayList<>(componentCount);
                        for (int i = 0; i < componentCount; i++) {
                            bitReader.readUnsignedByte();
                            // Each component has one byte, then a timestamp unless the event is
                            // immediate.
                            adjuster.adjustTimestamp(!immediate
                                    ? TimestampCommand.readTimestamp(timeUs, bitReader)
                                    : -9223372036854775807L);
                            componentList.add(new EventCommand.Component());
                        }
                        components = componentList;
                    }
                    if (hasDuration) {
                        bitReader.readUnsignedByte();
                        bitReader.readUnsignedInt();
                    }
                    bitReader.readUnsignedShort();
                    bitReader.readUnsignedByte();
                    bitReader.readUnsignedByte();
                } else {
                    eventTime = -9223372036854775807L;
                }
                long adjustedTime = adjuster.adjustTimestamp(eventTime);
                command = new EventCommand(eventTime, components, adjustedTime);
            }
            break;
            case 6: {
                TimestampAdjuster adjuster = this.timestampTracker;
                // The body is a single timestamp, read with the header's timeUs and then adjusted.
                long signalTime = TimestampCommand.readTimestamp(timeUs, bitReader);
                long adjustedTime = adjuster.adjustTimestamp(signalTime);
                command = new TimestampCommand(signalTime, adjustedTime);
            }
            break;
            case 255: {
                long boxSequenceNumber = bitReader.readUnsignedInt();
                // metadataSize counts the 4-byte number just read; a size below 4 gives a negative
                // length and NegativeArraySizeException.
                byte[] boxBytes = new byte[metadataSize - 4];
                bitReader.readBytes(boxBytes, 0, boxBytes.length);
                command = new SampleTableBox(boxSequenceNumber, timeUs);
            }
            break;
            default: {
                command = null;
            }
            break;
        }

        if (command == null) {
            // An unknown type yields a result with no entries rather than an error.
            return new MetadataResult(new MetadataResult.Entry[0]);
        } else {
            return new MetadataResult(new MetadataResult.Entry[] {command});
        }
    }

}
