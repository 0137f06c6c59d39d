/*
 * Collects the bytes of one NAL unit of a chosen type after a three-byte start code. startNalUnit
 * begins capture only for the target type, append copies bytes only while capturing, and truncate
 * ends capture, sets finished and leaves writePos at the unit's end.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public byte[] buffer;
    public boolean finished;
    public final int targetType;
    public boolean writing;
    public int writePos;

    public NalUnitBuffer(int nalUnitType) {
        this.targetType = nalUnitType;
        // The buffer starts with the 00 00 01 start code prefix
        byte[] bArr = new byte[131];
        this.buffer = bArr;
        bArr[2] = 1;
    }

    public final void append(byte[] data, int offset, int limit) {
        if (this.writing) {
            int length = limit - offset;
            byte[] current = this.buffer;
            int capacity = current.length;
            int position = this.writePos;
            // Grows to twice the needed size and keeps the contents: writePos 125 plus 20 bytes
            // exceeds 131, so the array becomes 290 bytes.
            if (capacity < position + length) {
                this.buffer = Arrays.copyOf(current, (position + length) * 2);
            }
            System.arraycopy(data, offset, this.buffer, this.writePos, length);
            this.writePos += length;
        }
    }

    /**
     * Returns false and changes nothing when not capturing; otherwise drops discardPadding bytes
     * from the end of the unit.
     */
    public final boolean truncate(int discardPadding) {
        if (!this.writing) {
            return false;
        }
        this.writePos -= discardPadding;
        this.writing = false;
        this.finished = true;
        return true;
    }

    /**
     * Clears both flags only; buffer and writePos stay as they are until the next matching
     * startNalUnit.
     */
    public final void reset() {
        this.writing = false;
        this.finished = false;
    }

    /**
     * Throws if a unit is still being captured; a matching type restarts writing at index 3, just
     * after the start code.
     */
    public final void startNalUnit(int type) {
        androidx.media3.common.util.Assertions.checkState(!this.writing);
        boolean matches = type == this.targetType;
        this.writing = matches;
        if (matches) {
            this.writePos = 3;
            this.finished = false;
        }
    }
}
