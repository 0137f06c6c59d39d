/*
 * Arithmetic over a binary Galois field. The constructor fills an exponent table by repeated
 * doubling reduced by the primitive polynomial and inverts it into a log table, and multiply turns
 * a product into a sum of logs looked up in those tables.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField QR_CODE_FIELD;
    public final int generatorBase;
    public final GaloisFieldPolynomial zeroPolynomial;
    public final int[] expTable;
    public final int primitivePolynomial;
    public final int[] logTable;
    public final int size;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        QR_CODE_FIELD = new GaloisField(0x11d, 256, 0);
        new GaloisField(0x12d, 256, 1);
    }

    public GaloisField(int primitive, int fieldSize, int base) {
        int j;
        this.primitivePolynomial = primitive;
        this.size = fieldSize;
        this.generatorBase = base;
        this.expTable = new int[fieldSize];
        this.logTable = new int[fieldSize];
        int x = 1;
        for (int i = 0; i < fieldSize; ++i) {
            this.expTable[i] = x;
            x *= 2;
            // fieldSize must be a power of two: once x reaches fieldSize it is reduced by XOR with
            // the primitive and masked to the field's bits. With 0x11d, 128 doubles to 256, and
            // 256 ^ 0x11d = 0x1d, so expTable[8] = 29.
            if (x < fieldSize) continue;
            x ^= primitive;
            x &= fieldSize - 1;
        }
        // Stops before the last exponent entry, which returns to 1 for a primitive polynomial and
        // would overwrite logTable[1] = 0; logTable[0] stays unset because zero has no log.
        for (j = 0; j < fieldSize - 1; ++j) {
            this.logTable[this.expTable[j]] = j;
        }
        this.zeroPolynomial = new GaloisFieldPolynomial(this, new int[]{0});
    }

    public final int multiply(int x, int y) {
        // Zero has no log entry, so it is handled before any lookup.
        if (x == 0 || y == 0) {
            return 0;
        }
        int logSum = this.logTable[y];
        // Logs add modulo size - 1, the order of the nonzero elements; with 0x11d, multiply(2,
        // 128) sums logs 1 + 7 = 8 and returns 29.
        logSum = (this.logTable[x] + logSum) % (this.size - 1);
        return this.expTable[logSum];
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GF(0x");
        stringBuilder.append(Integer.toHexString(this.primitivePolynomial));
        stringBuilder.append(',');
        return CharAppender.appendAndClose(stringBuilder, this.size, ')');
    }
}
