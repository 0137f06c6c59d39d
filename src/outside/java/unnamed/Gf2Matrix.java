/*
 * Stores a bit matrix over GF(2), packing each row into ints of 32 columns, and converts it to and
 * from bytes. The encoding is an 8-byte header holding the row count and column count, followed by
 * each row in ceil(columnCount/8) bytes: first the whole words at 4 bytes each, then one byte for
 * each remaining group of up to 8 columns. The byte constructor and toByteArray use this same
 * layout. equals, hashCode and toString read the three size fields and every row.
 */
package unnamed;

public final class Gf2Matrix {
    public int rowCount;
    public int columnCount;
    public int wordsPerRow;
    public int[][] matrix;

    public Gf2Matrix() {
    }

    /**
     * Throws ArithmeticException unless the array holds a header plus exactly the row bytes that
     * the header implies.
     */
    public Gf2Matrix(byte[] bytes) {
        super();
        // At least 9 bytes are required, so the 8-byte header must be followed by at least one
        // data byte.
        if (bytes.length >= 9) {
            this.rowCount = BitmapUtils.readIntLe(bytes, 0);
            this.columnCount = BitmapUtils.readIntLe(bytes, 4);
            // Expected body length: for 3 rows of 40 columns this is (47>>>3)*3 = 15 bytes, so the
            // array must be 23 bytes long.
            int neededEncodingLength = (this.columnCount + 7 >>> 3) * this.rowCount;
            if (this.rowCount > 0 && neededEncodingLength == bytes.length - 8) {
                // Rounds up to whole ints; 40 columns gives 2 words per row and 32 columns gives
                // 1.
                this.wordsPerRow = this.columnCount + 31 >>> 5;
                this.matrix = new int[this.rowCount][this.wordsPerRow];
                // Splits each row into full 32-bit words plus leftover columns; 40 columns gives 1
                // full word and 8 leftover columns.
                int rowCount2 = this.columnCount >> 5;
                int vIp1 = this.columnCount & 31;
                int vBufPos = 8;
                for (int r = 0; r < this.rowCount; ++r) {
                    for (int i3 = 0; i3 < rowCount2; ++i3) {
                        this.matrix[r][i3] = BitmapUtils.readIntLe(bytes, vBufPos);
                        vBufPos += 4;
                    }

                    for (int i2 = 0; i2 < vIp1; i2 += 8) {
                        int[] rowValue = this.matrix[r];
                        // Places each leftover byte at bit offset i2 of the last word; the new row
                        // starts zeroed, so XOR acts like OR here.
                        rowValue[rowCount2] = ((bytes[vBufPos] & 255) << i2) ^ rowValue[rowCount2];
                        ++vBufPos;
                    }

                }

                return;
            }
            throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
        }
        throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
    }

    public final byte[] toByteArray() {
        int[][] matrix = this.matrix;
        // Allocates the same size the constructor checks: 8 + rows * ceil(columnCount/8).
        byte[] vEnc = new byte[this.rowCount * (this.columnCount + 7 >>> 3) + 8];
        BitmapUtils.writeIntLe(vEnc, this.rowCount, 0);
        BitmapUtils.writeIntLe(vEnc, this.columnCount, 4);
        int vInd = 8;
        int rowCount2 = this.columnCount >>> 5;
        int vIp1 = this.columnCount & 31;
        for (int r = 0; r < this.rowCount; ++r) {
            for (int i3 = 0; i3 < rowCount2; ++i3) {
                BitmapUtils.writeIntLe(vEnc, matrix[r][i3], vInd);
                vInd += 4;
            }

            // Writes only as many low bytes of the last word as the leftover columns need; 44
            // columns gives 2 bytes, at shifts 0 and 8.
            for (int i = 0; i < vIp1; i += 8) {
                vEnc[vInd] = (byte)((matrix[r][rowCount2] >>> i) & 255);
                ++vInd;
            }
        }
        return vEnc;
    }

    @Override
    public final boolean equals(Object it) {
        if (it instanceof Gf2Matrix) {
            Gf2Matrix loc_6 = (Gf2Matrix) it;
            // Rows are compared only after all three sizes match, so two matrices of different
            // shapes are never compared row by row.
            if (this.rowCount != loc_6.rowCount || this.columnCount != loc_6.columnCount || this.wordsPerRow != loc_6.wordsPerRow) {
                return false;
            }
            for (int i = 0; i < this.rowCount; ++i) {
                if (!IntArrayUtils.areEqual(this.matrix[i], loc_6.matrix[i])) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.rowCount;
        result = result * 0x1F + this.columnCount;
        result = result * 0x1F + this.wordsPerRow;
        for (int i = 0; i < this.rowCount; ++i) {
            int[] vA;

            int value;
            int vN;
            vA = this.matrix[i];
            if (vA == null) {
                value = 0;
            } else {
                vN = vA.length;
                // Each row's hash starts at its length + 1 and folds words from last to first; for
                // the row [5] this gives 2*257 ^ 5 = 519.
                value = vN + 1;
                do {
                    --vN;
                    if (vN < 0) {
                        break;
                    }
                    value = value * 0x101 ^ vA[vN];
                } while (true);
            }
            // Mixes each row hash into the sizes with a factor of 31; because equals compares the
            // same fields, equal matrices get equal hashes.
            result = result * 0x1F + value;
        }
        return result;
    }

    @Override
    public final String toString() {
        int r;
        int[][] matrix = this.matrix;
        int i6 = this.wordsPerRow;
        int rem = this.columnCount & 31;
        // When the column count is a multiple of 32, every word prints in full; otherwise the last
        // word is printed separately below.
        int groups = rem == 0 ? i6 : i6 - 1;
        StringBuffer buf = new StringBuffer();
        for (r = 0; r < this.rowCount; ++r) {
            buf.append(r + ": ");
            for (int i3 = 0; i3 < groups; ++i3) {
                // Prints bit 0 first, so each 32-character group lists its columns in ascending
                // order, followed by a space.
                for (int i2 = 0; i2 < 32; ++i2) {
                    if (((matrix[r][i3] >>> i2) & 1) == 0) {
                        buf.append('0');
                    } else {
                        buf.append('1');
                    }

                }

                buf.append(' ');
            }

            int mask = matrix[r][i6 - 1];
            // Prints only the rem low bits of the last word; for 40 columns the line is 32 bits, a
            // space, then 8 bits.
            for (int i = 0; i < rem; ++i) {
                if (((mask >>> i) & 1) == 0) {
                    buf.append('0');
                } else {
                    buf.append('1');
                }

            }

            buf.append('\n');
        }

        return buf.toString();
    }

}
