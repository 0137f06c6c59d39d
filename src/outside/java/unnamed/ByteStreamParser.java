/*
 * Reassembles sections that can span several consume calls into one PacketBuffer and hands each
 * complete one to the PayloadSink. bytesRead counts the gathered bytes of the current section,
 * first its 3-byte header, then up to sectionLength. While parseState is true, input is discarded
 * until a chunk flagged as a unit start arrives.
 */
package unnamed;

public final class ByteStreamParser implements ByteStreamReader {
    public int sectionLength;
    public int bytesRead;
    public boolean crcPresent;
    public boolean parseState;
    public final PayloadSink sink;
    public final PacketBuffer buffer = new PacketBuffer(32);

    public ByteStreamParser(PayloadSink sink) {
        this.sink = sink;
    }

    @Override
    public final void consume(int flags, PacketBuffer data) {
        int payloadStart;
        // When flag bit 1 is set, the first byte is a pointer. For example, with position 5 after
        // reading a pointer of 2, payloadStart is 7.
        boolean payloadUnitStart = (flags & 1) != 0;
        if (payloadUnitStart) {
            int pointerField = data.readUnsignedByte();
            payloadStart = data.position + pointerField;
        } else {
            payloadStart = -1;
        }
        if (this.parseState) {
            if (!payloadUnitStart) {
                return;
            }
            this.parseState = false;
            data.setPosition(payloadStart);
            this.bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            int bytesRead = this.bytesRead;
            PacketBuffer buffer = this.buffer;
            if (bytesRead < 3) {
                if (bytesRead == 0) {
                    int tableId = data.readUnsignedByte();
                    // Peeks at the first byte without consuming it. A value of 255 at a section
                    // boundary stops parsing until the next unit start.
                    data.setPosition(data.position - 1);
                    if (tableId == 255) {
                        this.parseState = true;
                        return;
                    }
                }
                int min = Math.min(data.bytesLeft(), 3 - this.bytesRead);
                data.readBytes(buffer.data, this.bytesRead, min);
                if ((this.bytesRead += min) == 3) {
                    buffer.setPosition(0);
                    buffer.setLimit(3);
                    buffer.skipBytes(1);
                    int firstByte = buffer.readUnsignedByte();
                    int secondByte = buffer.readUnsignedByte();
                    this.crcPresent = (firstByte & 0x80) != 0;
                    // For example, the header 00 B0 0D: bit 0x80 of B0 sets crcPresent, and the
                    // length is (0x0 << 8 | 0x0D) + 3 = 16, counting the header.
                    int length = ((firstByte & 0xf) << 8 | secondByte) + 3;
                    this.sectionLength = length;
                    byte[] bytes = buffer.data;
                    if (bytes.length < length) {
                        // The 12-bit length tops out at 4095 + 3 = 4098, so the 4098 cap still
                        // fits any section.
                        buffer.ensureCapacity(Math.min(4098, Math.max(length, bytes.length * 2)));
                    }
                }
                continue;
            }
            int min2 = Math.min(data.bytesLeft(), this.sectionLength - this.bytesRead);
            data.readBytes(buffer.data, this.bytesRead, min2);
            int total = this.bytesRead += min2;
            int length = this.sectionLength;
            if (total == length) {
                if (this.crcPresent) {
                    // A nonzero computeCrc result over the whole section drops it and waits for
                    // the next unit start; otherwise the last 4 bytes are excluded from what the
                    // sink sees.
                    if (ByteArrayConstants.computeCrc(0, buffer.data, length, -1) != 0) {
                        this.parseState = true;
                        return;
                    }
                    buffer.setLimit(this.sectionLength - 4);
                } else {
                    buffer.setLimit(length);
                }
                buffer.setPosition(0);
                this.sink.onPacket(buffer);
                this.bytesRead = 0;
            }
        }
    }

    @Override
    public final void seek(TimestampCorrector timestampCorrector, SeekInput seekInput, ByteStreamReader.SeekCallback seekCallback) {
        this.sink.seek(timestampCorrector, seekInput, seekCallback);
        this.parseState = true;
    }

    @Override
    public final void reset() {
        this.parseState = true;
    }
}
