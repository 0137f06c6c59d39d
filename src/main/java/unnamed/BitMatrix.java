/*
 * Dense two-dimensional bit grid in which each row takes rowSize ints and each int holds 32 cells,
 * least significant bit first. Cloning, equality and hashing all cover the dimensions, rowSize and
 * the packed bits, and toString draws set cells as "X " and clear ones as two blanks.
 */
package unnamed;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    public int width;
    public int height;
    public int rowSize;
    public int[] bits;

    /**
     * The bits array is cloned, so later changes to either matrix's bits do not show in the other.
     */
    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        int i = this.width;
        int i2 = this.height;
        int i3 = this.rowSize;
        int[] iArr = this.bits.clone();
        BitMatrix bitMatrix = new BitMatrix();
        bitMatrix.width = i;
        bitMatrix.height = i2;
        bitMatrix.rowSize = i3;
        bitMatrix.bits = iArr;
        return bitMatrix;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitMatrix)) {
            return false;
        }
        BitMatrix bitMatrix = (BitMatrix) obj;
        if (this.width != bitMatrix.width || this.height != bitMatrix.height) {
            return false;
        }
        return this.rowSize == bitMatrix.rowSize && Arrays.equals(this.bits, bitMatrix.bits);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.width;
        return ((((((i * 31) + i) * 31 + this.height) * 31) + this.rowSize) * 31) + Arrays.hashCode(this.bits);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder((this.width + 1) * this.height);
        for (int i = 0; i < this.height; i++) {
            for (int i2 = 0; i2 < this.width; i2++) {
                // Cell (x, y) is bit x & 31 of int y·rowSize + x/32; for example, x = 37, y = 2
                // and rowSize = 2 read bit 5 of bits[5].
                sb.append((((this.bits[(this.rowSize * i) + (i2 / 32)] >>> (i2 & 31)) & 1) != 0 ? "X " : "  "));
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}
