/*
 * Holds the parts of a secret key as byte arrays, built either from a 32-byte seed or from a full
 * encoding, and serializes them again in getEncoded. From a seed, the engine's digest expands it
 * into rho, rhoPrime and key, and s1 and s2 are sampled from rhoPrime. The matrix expanded from
 * rho times s1, plus s2, then yields t1 and t0, and every part is packed. From a full encoding the
 * parts are sliced out and t1 is recomputed. Either way t1 is last checked against an optional
 * public key.
 */
package unnamed;

public final class SecretKeyParams
    extends StateHolder11
{
    /**
     * 32 bytes from which the matrix is expanded: seed-output bytes 0 to 31, or encoding bytes 0
     * to 31.
     */
    public final byte[] rho;
    /**
     * 32 bytes: seed-output bytes 96 to 127, or encoding bytes 32 to 63.
     */
    public final byte[] key;
    /**
     * 64 bytes. In the seed branch they are derived from rho and the packed t1. Otherwise they are
     * copied from encoding bytes 64 to 127 without being recomputed.
     */
    public final byte[] tr;
    /**
     * Packed by KeyPacker.packT1 and always computed here, never read from the encoding. This is
     * the value compared with the public key.
     */
    public final byte[] t1;
    /**
     * l polynomials of polyEtaPackedBytes each.
     */
    public final byte[] s1;
    /**
     * k polynomials of polyEtaPackedBytes each.
     */
    public final byte[] s2;
    /**
     * k polynomials of 416 bytes each.
     */
    public final byte[] t0;
    /**
     * 0 when built from a seed, 2 when built from a full encoding.
     */
    public final int mode;
    /**
     * The caller's 32-byte seed array itself, not a copy, when built from a seed; null otherwise.
     */
    public final byte[] publicKey;

    public SecretKeyParams(KeyParameters keyParameters, byte[] encoded, PublicKeyParams publicKeyParams)
    {
        super(true, keyParameters);
        // The engine fixes the dimensions l and k, the packed size of one s1 or s2 polynomial, and
        // the digest used both for seed expansion and for tr.
        ParamsEngine engine = new ParamsEngine(keyParameters.parameters);
        int length = encoded.length;
        int l = engine.l;
        int packedBytes = engine.polyEtaPackedBytes;
        int k = engine.k;
        int modeValue;
        if (length == 32) {
            // a 32 byte input is a seed from which all key parts are derived
            byte[] seedOutput = new byte[128];
            byte[] trBytes = new byte[64];
            byte[] rhoBytes = new byte[32];
            byte[] rhoPrime = new byte[64];
            byte[] keyBytes = new byte[32];
            MatrixOps matrix = new MatrixOps(engine);
            VectorSetA s1Vector = new VectorSetA(engine);
            VectorSet s2Vector = new VectorSet(engine);
            VectorSet t1Vector = new VectorSet(engine);
            VectorSet t0Vector = new VectorSet(engine);
            ShakeDigest digest = engine.digest;
            // The seed is absorbed together with k and l as single bytes, so one seed gives
            // different keys for engines with different dimensions. The 128 output bytes split as
            // rho 0 to 31, rhoPrime 32 to 95 and key 96 to 127.
            digest.update(encoded, 0, 32);
            digest.updateByte((byte) k);
            digest.updateByte((byte) l);
            digest.doOutput(seedOutput, 0, 128);
            System.arraycopy(seedOutput, 0, rhoBytes, 0, 32);
            System.arraycopy(seedOutput, 32, rhoPrime, 0, 64);
            System.arraycopy(seedOutput, 96, keyBytes, 0, 32);
            matrix.expand(rhoBytes);
            Poly[] s1Polys = s1Vector.polys;
            // s1 polynomials take nonces 0, 1, 2 and so on, and s2 starts at l. With l = 4, s1
            // uses 0 to 3 and s2 starts at 4, so the two vectors never share a nonce while s1 has
            // l entries.
            short nonce = 0;
            for (int index = 0; index < s1Polys.length; index++) {
                s1Polys[index].uniformEta(rhoPrime, nonce);
                nonce++;
            }
            Poly[] s2Polys = s2Vector.polys;
            short s2Nonce = (short) l;
            for (int index = 0; index < s2Polys.length; index++) {
                s2Polys[index].uniformEta(rhoPrime, s2Nonce);
                s2Nonce++;
            }
            // s1 is copied into a fresh vector before ntt, so s1Polys keep their untransformed
            // coefficients for packing below.
            VectorSetA s1Hat = new VectorSetA(engine);
            for (int index = 0; index < s1Polys.length; index++) {
                Poly source = s1Polys[index];
                Poly target = s1Hat.polys[index];
                System.arraycopy(source.coeffs, 0, target.coeffs, 0, 256);
            }
            s1Hat.ntt();
            // t1Vector receives the matrix times the transformed s1. reduce and invNtt bring it
            // back to ordinary coefficients before s2 is added coefficient by coefficient.
            matrix.multiply(t1Vector, s1Hat);
            t1Vector.reduce();
            t1Vector.invNtt();
            for (int index = 0; index < t1Vector.polys.length; index++) {
                Poly target = t1Vector.polys[index];
                Poly addend = s2Polys[index];
                for (int coeff = 0; coeff < 256; coeff++) {
                    target.coeffs[coeff] += addend.coeffs[coeff];
                }
                target.getClass();
            }
            t1Vector.conditionalAddQ();
            // power2Round fills t0Vector from t1Vector. t1Vector is then packed into t1 and
            // t0Vector into t0.
            t1Vector.power2Round(t0Vector);
            byte[] packedT1 = KeyPacker.packT1(t1Vector, engine);
            // tr is the 64-byte digest of rho followed by the packed t1, taken from the same
            // digest object that expanded the seed.
            digest.update(rhoBytes, 0, 32);
            digest.update(packedT1, 0, packedT1.length);
            digest.doOutput(trBytes, 0, 64);
            // Polynomial index is packed at index * packedBytes, so s1 is l * packedBytes long and
            // s2 is k * packedBytes.
            byte[] packedS1 = new byte[l * packedBytes];
            for (int index = 0; index < l; index++) {
                s1Polys[index].packEta(packedS1, index * packedBytes);
            }
            byte[] packedS2 = new byte[k * packedBytes];
            for (int index = 0; index < k; index++) {
                s2Polys[index].packEta(packedS2, index * packedBytes);
            }
            // t0 is packed as 8 coefficients of 13 bits into 13 bytes
            byte[] packedT0 = new byte[k * 416];
            for (int index = 0; index < k; index++) {
                Poly poly = t0Vector.polys[index];
                // 32 blocks of 13 bytes give 416 bytes per polynomial.
                int offset = index * 416;
                for (int block = 0; block < 32; block++) {
                    int[] values = new int[8];
                    int base = block * 8;
                    int[] coeffs = poly.coeffs;
                    // Each coefficient c is stored as 4096 - c, which must lie in 0 to 8191 to fit
                    // 13 bits. For example, c = 0 becomes 4096, written as 0x00 in the first byte
                    // and 0x10 in the low five bits of the next.
                    values[0] = 4096 - coeffs[base];
                    values[1] = 4096 - coeffs[base + 1];
                    values[2] = 4096 - coeffs[base + 2];
                    values[3] = 4096 - coeffs[base + 3];
                    values[4] = 4096 - coeffs[base + 4];
                    values[5] = 4096 - coeffs[base + 5];
                    values[6] = 4096 - coeffs[base + 6];
                    values[7] = 4096 - coeffs[base + 7];
                    // Neighbouring values share bytes, so each later value's shifted low bits are
                    // ORed into the byte that holds the previous value's top bits.
                    int pos = block * 13 + offset;
                    packedT0[pos] = (byte) values[0];
                    packedT0[pos + 1] = (byte) (values[0] >> 8);
                    packedT0[pos + 1] |= (byte) (values[1] << 5);
                    packedT0[pos + 2] = (byte) (values[1] >> 3);
                    packedT0[pos + 3] = (byte) (values[1] >> 11);
                    packedT0[pos + 3] |= (byte) (values[2] << 2);
                    packedT0[pos + 4] = (byte) (values[2] >> 6);
                    packedT0[pos + 4] |= (byte) (values[3] << 7);
                    packedT0[pos + 5] = (byte) (values[3] >> 1);
                    packedT0[pos + 6] = (byte) (values[3] >> 9);
                    packedT0[pos + 6] |= (byte) (values[4] << 4);
                    packedT0[pos + 7] = (byte) (values[4] >> 4);
                    packedT0[pos + 8] = (byte) (values[4] >> 12);
                    packedT0[pos + 8] |= (byte) (values[5] << 1);
                    packedT0[pos + 9] = (byte) (values[5] >> 7);
                    packedT0[pos + 9] |= (byte) (values[6] << 6);
                    packedT0[pos + 10] = (byte) (values[6] >> 2);
                    packedT0[pos + 11] = (byte) (values[6] >> 10);
                    packedT0[pos + 11] |= (byte) (values[7] << 3);
                    packedT0[pos + 12] = (byte) (values[7] >> 5);
                }
                poly.getClass();
            }
            this.rho = rhoBytes;
            this.key = keyBytes;
            this.tr = trBytes;
            this.s1 = packedS1;
            this.s2 = packedS2;
            this.t0 = packedT0;
            this.t1 = packedT1;
            // Keeping the seed here is what makes mode 0 below.
            this.publicKey = encoded;
            modeValue = 0;
        } else {
            // A full encoding is laid out as rho 0 to 31, key 32 to 63 and tr 64 to 127, then s1,
            // s2 and t0. With l = k = 4 and packedBytes = 96, for example, s1 ends at 512, s2 at
            // 896 and t0 at 2560.
            byte[] rhoBytes = this.rho = ByteArrayUtils.copyOfRange(encoded, 0, 32);
            this.key = ByteArrayUtils.copyOfRange(encoded, 32, 64);
            this.tr = ByteArrayUtils.copyOfRange(encoded, 64, 128);
            int s1End = l * packedBytes + 128;
            byte[] s1Bytes = this.s1 = ByteArrayUtils.copyOfRange(encoded, 128, s1End);
            int s2End = k * packedBytes + s1End;
            byte[] s2Bytes = this.s2 = ByteArrayUtils.copyOfRange(encoded, s1End, s2End);
            byte[] t0Bytes = ByteArrayUtils.copyOfRange(encoded, s2End, k * 416 + s2End);
            this.t0 = t0Bytes;
            MatrixOps matrix = new MatrixOps(engine);
            VectorSetA s1Vector = new VectorSetA(engine);
            VectorSet s2Vector = new VectorSet(engine);
            VectorSet t1Vector = new VectorSet(engine);
            VectorSet t0Vector = new VectorSet(engine);
            Poly[] s1Polys = s1Vector.polys;
            // The polynomials are read at the same index * packedBytes offsets that the seed
            // branch writes with packEta.
            for (int index = 0; index < l; index++) {
                s1Polys[index].unpackEta(s1Bytes, index * packedBytes);
            }
            Poly[] s2Polys = s2Vector.polys;
            for (int index = 0; index < k; index++) {
                s2Polys[index].unpackEta(s2Bytes, index * packedBytes);
            }
            for (int index = 0; index < k; index++) {
                Poly poly = t0Vector.polys[index];
                int offset = index * 416;
                poly.getClass();
                for (int block = 0; block < 32; block++) {
                    int pos = block * 13 + offset;
                    int base = block * 8;
                    // This reverses the seed branch's layout. Each 13-bit field is rebuilt from
                    // its bytes and masked with 0x1fff, and 4096 - v restores c, so bytes 0x00 and
                    // 0x10 give 4096 and then c = 0.
                    int byte0 = t0Bytes[pos] & 0xff;
                    int byte1 = t0Bytes[pos + 1] & 0xff;
                    int[] coeffs = poly.coeffs;
                    coeffs[base] = (byte0 | byte1 << 8) & 0x1fff;
                    int low1 = byte1 >> 5 | (t0Bytes[pos + 2] & 0xff) << 3;
                    int byte3 = t0Bytes[pos + 3] & 0xff;
                    coeffs[base + 1] = (low1 | byte3 << 11) & 0x1fff;
                    int byte4 = t0Bytes[pos + 4] & 0xff;
                    coeffs[base + 2] = (byte3 >> 2 | byte4 << 6) & 0x1fff;
                    int low3 = byte4 >> 7 | (t0Bytes[pos + 5] & 0xff) << 1;
                    int byte6 = t0Bytes[pos + 6] & 0xff;
                    coeffs[base + 3] = (low3 | byte6 << 9) & 0x1fff;
                    int low4 = byte6 >> 4 | (t0Bytes[pos + 7] & 0xff) << 4;
                    int byte8 = t0Bytes[pos + 8] & 0xff;
                    coeffs[base + 4] = (low4 | byte8 << 12) & 0x1fff;
                    int byte9 = t0Bytes[pos + 9] & 0xff;
                    coeffs[base + 5] = (byte8 >> 1 | byte9 << 7) & 0x1fff;
                    int low6 = byte9 >> 6 | (t0Bytes[pos + 10] & 0xff) << 2;
                    int byte11 = t0Bytes[pos + 11] & 0xff;
                    coeffs[base + 6] = (low6 | byte11 << 10) & 0x1fff;
                    coeffs[base + 7] = (byte11 >> 3 | (t0Bytes[pos + 12] & 0xff) << 5) & 0x1fff;
                    coeffs[base] = 4096 - coeffs[base];
                    coeffs[base + 1] = 4096 - coeffs[base + 1];
                    coeffs[base + 2] = 4096 - coeffs[base + 2];
                    coeffs[base + 3] = 4096 - coeffs[base + 3];
                    coeffs[base + 4] = 4096 - coeffs[base + 4];
                    coeffs[base + 5] = 4096 - coeffs[base + 5];
                    coeffs[base + 6] = 4096 - coeffs[base + 6];
                    coeffs[base + 7] = 4096 - coeffs[base + 7];
                }
            }
            // t1 is not part of the encoding, so it is recomputed from rho, s1 and s2 with the
            // same steps as the seed branch.
            matrix.expand(rhoBytes);
            VectorSetA s1Hat = new VectorSetA(engine);
            for (int index = 0; index < s1Polys.length; index++) {
                Poly source = s1Polys[index];
                Poly target = s1Hat.polys[index];
                System.arraycopy(source.coeffs, 0, target.coeffs, 0, 256);
            }
            modeValue = 0;
            s1Hat.ntt();
            matrix.multiply(t1Vector, s1Hat);
            t1Vector.reduce();
            t1Vector.invNtt();
            for (int index = 0; index < t1Vector.polys.length; index++) {
                Poly target = t1Vector.polys[index];
                Poly addend = s2Polys[index];
                for (int coeff = 0; coeff < 256; coeff++) {
                    target.coeffs[coeff] += addend.coeffs[coeff];
                }
                target.getClass();
            }
            t1Vector.conditionalAddQ();
            t1Vector.power2Round(t0Vector);
            this.t1 = KeyPacker.packT1(t1Vector, engine);
            // With publicKey null, mode becomes 2 below whatever modeValue holds.
            this.publicKey = null;
        }
        // A null publicKeyParams skips this check. Otherwise its t1 must equal the t1 derived
        // here, compared in constant time against a clone, and a mismatch throws
        // IllegalArgumentException from the constructor.
        if (publicKeyParams != null && !ByteArrayUtils.constantTimeEquals(this.t1, ByteArrayUtils.clone(publicKeyParams.t1))) {
            throw new IllegalArgumentException("passed in public key does not match private values");
        }
        this.mode = publicKey == null ? 2 : modeValue;
    }

    /**
     * Concatenates rho, key, tr, s1, s2 and t0 in the order the non-seed branch slices them. t1 is
     * left out because parsing recomputes it. A key built from a seed encodes to this full form,
     * not to its seed.
     */
    public final byte[] getEncoded()
    {
        byte[][] parts = new byte[6][];
        byte[] s2 = this.s2;
        byte[] t0 = this.t0;
        parts[0] = rho;
        parts[1] = key;
        parts[2] = tr;
        parts[3] = s1;
        parts[4] = s2;
        parts[5] = t0;
        return ByteArrayUtils.concatenate(parts);
    }
}
