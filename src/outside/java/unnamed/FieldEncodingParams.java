/*
 * Holds a parameter set as byte arrays and encodes it as a DER sequence: two ints, the field
 * polynomial, a coefficient table, a length-prefixed int list and an algorithm id. The full
 * constructor turns the field, the polynomial and the int array into these bytes. parseField reads
 * the field back and rejects any polynomial that fails the irreducibility test. The empty
 * constructor leaves every field unset for later filling.
 */
package unnamed;

public final class FieldEncodingParams extends AsnEncodable {
    public byte[] tableBytes;
    public int polyDegree;
    public int numPolys;
    public byte[] polynomialBytes;
    public byte[] generatorBytes;
    public AlgorithmId header;

    public FieldEncodingParams(int i, int i2, BinaryExtensionField finiteField, GfPolynomial p, IntArrayKey g,
                               AlgorithmId headerAlg) {
        this.polyDegree = i;
        this.numPolys = i2;

        int fieldSize = finiteField.polynomial;
        // The bytes are little-endian, so 0x0203 becomes 03 02 00 00.
        this.polynomialBytes = new byte[] {
                (byte) fieldSize,
                (byte) (fieldSize >>> 8),
                (byte) (fieldSize >>> 16),
                (byte) (fieldSize >>> 24)
        };

        // One byte per started 8 bits of field degree. Degree 8 gives 1 and degree 13 gives 2,
        // with x ending at 8 or 16.
        int x = 8, corr = 1;
        while (p.field.degree > x) {
            corr++;
            x += 8;
        }
        byte[] pf = new byte[p.coefficients.length * corr];
        int offset = 0;
        for (int j = 0; j < p.coefficients.length; j++) {
            // Each coefficient is written low byte first, x/8 bytes per coefficient. Bits above x
            // are dropped.
            for (int i3 = 0; i3 < x; i3 += 8) {
                pf[offset++] = (byte) (p.coefficients[j] >>> i3);
            }
        }
        this.tableBytes = pf;

        int[] gen = g.values;
        // matCorr is the byte width of n - 1. For n = 300, 299 needs two bytes, so it is 2. For n
        // = 1, the zero case sets it to 1.
        int matCorr = 0, n = gen.length, d = n - 1;
        int marker = IntegerFunctions.marker;
        if (d != 0) {
            if (d < 0) {
                d = -d;
            }
            while (d > 0) {
                matCorr++;
                d >>>= 8;
            }
        } else {
            matCorr = 1;
        }
        // The first four bytes hold n, followed by n entries of matCorr bytes each.
        byte[] matrixBytes = new byte[n * matCorr + 4];

        BitmapUtils.writeIntLe(matrixBytes, n, 0);
        for (int j = 0; j < n; j++) {
            int k = gen[j], os = j * matCorr + 4;
            // Entries are also written low byte first. Bits above matCorr bytes are dropped.
            for (int i3 = matCorr - 1; i3 >= 0; i3--) {
                matrixBytes[os + i3] = (byte) (k >>> (i3 * 8));
            }
        }
        this.generatorBytes = matrixBytes;

        this.header = headerAlg;
    }

    public FieldEncodingParams() {
    }

    public BinaryExtensionField parseField() {
        byte[] b = this.polynomialBytes;
        BinaryExtensionField field = new BinaryExtensionField();
        // degree stays 0 unless the polynomial passes the test below.
        field.degree = 0;
        // Exactly four bytes are required, matching the constructor's layout.
        if (b.length != 4) {
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }
        field.polynomial = (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff)
                << 24;
        // The field polynomial must be irreducible: each gcd test below has to yield 1.
        boolean isIrreducible = false;
        // A zero polynomial is never accepted.
        if (field.polynomial != 0) {
            isIrreducible = true;
            // setBit starts as the polynomial x. Each round squares it mod f, so round i holds
            // x^(2^i). The rounds run from 1 to half the degree.
            int ai2, polyBasis = field.polynomial,
                    fieldExponent = WalletAddRequestSucceededEvent.log2Floor(polyBasis) >>> 1,
                    setBit = 2;
            for (int count = 0; count < fieldExponent; count++) {
                ai2 = WalletAddRequestSucceededEvent.multiplyGf(setBit, setBit, polyBasis);
                // XOR with 2 forms x^(2^i) + x. The Euclidean loop then reduces it against f until
                // the remainder is 0, leaving the gcd in ai2a.
                int polyBasisA = polyBasis, ai2a = ai2 ^ 2, polyBasisB = polyBasisA;
                while (polyBasisB != 0) {
                    polyBasisB = WalletAddRequestSucceededEvent.modGf(ai2a, polyBasisA);
                    ai2a = polyBasisA;
                    polyBasisA = polyBasisB;
                }
                if (ai2a != 1) {
                    isIrreducible = false;
                    break;
                }
                setBit = ai2;
            }
        }
        if (isIrreducible) {
            // The field degree comes from log2Floor of the accepted polynomial.
            field.degree = WalletAddRequestSucceededEvent.log2Floor(field.polynomial);
        } else {
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }
        return field;
    }

    @Override
    public Asn1Primitive toPayload() {
        // The element order here fixes the encoding, and any reader must expect the same order.
        Asn1EncodableVector v = new Asn1EncodableVector();
        v.a(new Asn1Integer(this.polyDegree));
        v.a(new Asn1Integer(this.numPolys));
        v.a(new ByteArrayLiteral(this.polynomialBytes, 0));
        v.a(new ByteArrayLiteral(this.tableBytes, 0));
        v.a(new ByteArrayLiteral(this.generatorBytes, 0));
        v.a(this.header);
        return new DerSequence(v);
    }
}
