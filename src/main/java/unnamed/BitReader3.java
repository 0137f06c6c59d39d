/*
 * Reads bits least-significant first from a byte array. It keeps a byte index and a bit offset
 * from 0 to 7, and every read advances them through skipBits, which also checks that the cursor
 * stays inside the array or sits exactly at its end.
 */
package unnamed;

public final class BitReader3 {
    public final byte[] data;
    public final int length;
    public int bytePos;
    public int bitPos;

    public BitReader3(byte[] bArr) {
        this.data = bArr;
        this.length = bArr.length;
    }

    public final boolean readBoolean() {
        int i = 1;
        int i2 = (this.data[this.bytePos] & 255) >> this.bitPos & 1;
        skipBits(1);
        if (i2 != 1) {
            i = 0;
        }
        return i != 0;
    }

    public final int readBits(int i) {
        int i2;
        int i3 = this.bytePos;
        // First takes the bits left in the current byte. For example, with bitPos 5 and i 6, min
        // is 3, so bits 5 to 7 are taken; the loop then ORs in the next byte at shift 3, and the
        // final mask keeps 6 bits.
        int min = Math.min(i, 8 - this.bitPos);
        int i4 = i3 + 1;
        int i5 = (this.data[i3] & 255) >> this.bitPos & (255 >> (8 - min));
        while (min < i) {
            i5 |= (this.data[i4] & 255) << min;
            min += 8;
            i4++;
        }
        skipBits(i);
        // In Java, 1 << 32 wraps to 1, so a 32-bit read needs an explicit all-ones mask.
        if (i == 32) {
            i2 = -1;
        } else {
            i2 = (1 << i) - 1;
        }
        return i5 & i2;
    }

    public final void skipBits(int i) {
        boolean z;
        this.bytePos += i / 8;
        int i2 = this.bitPos + (i - ((i / 8) * 8));
        this.bitPos = i2;
        if (i2 > 7) {
            this.bytePos++;
            this.bitPos = i2 - 8;
        }
        int i3 = this.bytePos;
        // The end of the data is allowed only with bitPos 0. For example, bitPos 6 plus 11 bits
        // moves one byte, and the carry gives bitPos 1 and one more byte.
        if (i3 < 0 || (i3 >= this.length && !(i3 == this.length && this.bitPos == 0))) {
            z = false;
        } else {
            z = true;
        }
        androidx.media3.common.util.Assertions.checkState(z);
    }
}
