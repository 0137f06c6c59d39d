/*
 * Reads bits most-significant-first from the byte range data[offset, limit) and decodes exp-Golomb
 * codes from them. Any byte equal to 3 that follows two zero bytes is treated as an escape and
 * stepped over, so it is never returned as data. readBit, readBits and skipBits all move the
 * shared bytePos/bitPos cursor and assert its validity with checkState after each move.
 * canSkipBits and canReadGolomb look ahead without moving the cursor; canReadGolomb reads and then
 * restores it.
 */
package unnamed;

public final class BitReader {
    /**
     * Shared by all readers; the caller may still modify it, so positions are checked only against
     * byteLimit.
     */
    public byte[] data;
    /**
     * Bit offset inside data[bytePos], 0 to 7, where 0 selects the most significant bit.
     */
    public int bitPos;
    public int bytePos;
    /**
     * Exclusive end of readable bytes; a cursor exactly here with bitPos 0 means everything was
     * consumed.
     */
    public int byteLimit;

    public BitReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.bytePos = offset;
        this.byteLimit = limit;
        this.bitPos = 0;
        checkState();
    }

    /**
     * The cursor is valid when bytePos lies in [0, byteLimit), or equals byteLimit with no partial
     * byte left; Media3's Assertions.checkState throws IllegalStateException otherwise.
     */
    public final void checkState() {
        boolean z;
        int i = this.bytePos;
        if (i >= 0) {
            int i2 = this.byteLimit;
            z = i < i2 || (i == i2 && this.bitPos == 0);
        } else {
            z = false;
        }
        androidx.media3.common.util.Assertions.checkState(z);
    }

    /**
     * Computes the same target as skipBits without moving the cursor. For example, bytePos 0,
     * bitPos 6 and i 10 give i3 1 and i5 8, which becomes byte 2 with bit 0. Each escape byte
     * between here and the target pushes the target one byte further.
     */
    public final boolean canSkipBits(int i) {
        int i2 = this.bytePos;
        int i3 = i / 8;
        int i4 = i2 + i3;
        int i5 = (this.bitPos + i) - (i3 * 8);
        if (i5 > 7) {
            i4++;
            i5 -= 8;
        }
        int i6 = i4;
        int i7 = i2 + 1;
        while (i7 <= i6 && i6 < this.byteLimit) {
            if (isEmulationPrevention(i7)) {
                i6++;
                i7 += 2;
            }
            i7++;
        }
        int i9 = this.byteLimit;
        return i6 < i9 || (i6 == i9 && i5 == 0);
    }

    /**
     * An exp-Golomb code with n leading zero bits takes 2n+1 bits, so the zeros are counted by
     * reading and the cursor is then restored. Running into byteLimit before a 1 bit appears
     * returns false.
     */
    public final boolean canReadGolomb() {
        int i = this.bytePos;
        int i2 = this.bitPos;
        int i3 = 0;
        while (this.bytePos < this.byteLimit && !readBit()) {
            i3++;
        }
        boolean z2 = this.bytePos == this.byteLimit;
        this.bytePos = i;
        this.bitPos = i2;
        return !z2 && canSkipBits((i3 * 2) + 1);
    }

    public final boolean readBit() {
        // Masking with 255 drops the sign of the byte, and 1 << (7 - bitPos) picks bits from the
        // top down.
        boolean z = ((this.data[this.bytePos] & 255) & (1 << (7 - this.bitPos))) != 0;
        advanceBit();
        return z;
    }

    /**
     * Adds i to bitPos, then for each full byte beyond the current bit shifts that byte in.
     * Example: with bitPos 4 and i 6, bitPos becomes 10, byte0 is shifted left by 2 and byte1
     * right by 6. The mask -1 >>> (32 - i) then keeps the low 6 bits.
     */
    public final int readBits(int i) {
        int i2;
        this.bitPos += i;
        int i3 = 0;
        while (true) {
            i2 = this.bitPos;
            if (i2 <= 8) {
                break;
            }
            this.bitPos = i2 - 8;
            i3 |= (this.data[this.bytePos] & 255) << this.bitPos;
            this.bytePos += isEmulationPrevention(this.bytePos + 1) ? 2 : 1;
        }
        int i4 = i3 | ((this.data[this.bytePos] & 255) >> (8 - i2));
        int i5 = -1;
        // Ending exactly on a byte boundary moves on to the next byte, stepping over an escape
        // byte as advanceBit does.
        if (i2 == 8) {
            this.bitPos = 0;
            this.bytePos += isEmulationPrevention(this.bytePos + 1) ? 2 : 1;
        }
        checkState();
        return i4 & (i5 >>> (32 - i));
    }

    /**
     * With n leading zeros the value is 2^n - 1 plus the next n bits. For example, 00101 gives n 2
     * and 3 + 1 = 4, and a lone 1 gives 0.
     */
    public final int readUnsignedGolomb() {
        int i = 0;
        while (!readBit()) {
            i++;
        }
        int i2 = (1 << i) - 1;
        if (i > 0) {
            i2 += readBits(i);
        }
        return i2;
    }

    /**
     * Maps odd codes to positive and even codes to negative values: 1→1, 2→-1, 3→2, 4→-2, and 0
     * stays 0.
     */
    public final int readSignedGolomb() {
        int readUnsignedGolomb = readUnsignedGolomb();
        int i = 1;
        if (readUnsignedGolomb % 2 == 0) {
            i = -1;
        }
        return ((readUnsignedGolomb + 1) / 2) * i;
    }

    public final boolean isEmulationPrevention(int i) {
        // Index 0 or 1 has no two preceding bytes, and an index at or past byteLimit is outside
        // the data.
        if (2 <= i && i < this.byteLimit) {
            byte[] bArr = this.data;
            return bArr[i] == 3 && bArr[i + -2] == 0 && bArr[i + -1] == 0;
        }
        return false;
    }

    public final void advanceBit() {
        int i = this.bitPos + 1;
        this.bitPos = i;
        if (i == 8) {
            this.bitPos = 0;
            this.bytePos += isEmulationPrevention(this.bytePos + 1) ? 2 : 1;
        }
        checkState();
    }

    /**
     * Moves the cursor first, then walks each byte between the old and new bytePos. Every escape
     * byte found extends bytePos by one. Nothing checks beforehand whether the skip fits;
     * checkState asserts at the end.
     */
    public final void skipBits(int i) {
        int i2 = this.bytePos;
        int i3 = i / 8;
        int i4 = i2 + i3;
        this.bytePos = i4;
        this.bitPos += i - (i3 * 8);
        int i5 = this.bitPos;
        if (i5 > 7) {
            this.bytePos = i4 + 1;
            this.bitPos = i5 - 8;
        }
        while (true) {
            i2++;
            if (i2 > this.bytePos) {
                checkState();
                return;
            } else if (isEmulationPrevention(i2)) {
                this.bytePos++;
                i2 += 2;
            }
        }
    }
}
