/*
 * A SHA-3 digest built on a Keccak sponge, limited to outputs of 224, 256, 384 or 512 bits.
 */
package unnamed;

import org.bouncycastle.crypto.CryptoServicePurpose;

public final class Sha3Digest extends KeccakSponge {
    public Sha3Digest(int bitLength) {
        // The check is called inside super() because no statement may come before it in a
        // constructor.
        super(checkBitLength(bitLength), CryptoServicePurpose.ANY);
    }

    // Validates the bit length before the superclass is constructed.
    private static int checkBitLength(int bitLength) {
        if (!(bitLength == 224 || bitLength == 256 || bitLength == 384 || bitLength == 512)) {
            throw new IllegalArgumentException(JsonNumbers.concat(bitLength, "'bitLength' ", " not supported for SHA-3"));
        }
        return bitLength;
    }

    @Override
    public final int doFinal(byte[] bArr, int i) {
        // Adds the two SHA-3 suffix bits, squeezes the fixed-length output, then resets so the
        // digest can be reused.
        absorbBits(2, 2);
        squeeze(bArr, i, this.fixedOutputLength);
        reset();
        return getDigestSize();
    }

    @Override
    public final String algorithmName() {
        // For example, a 256-bit output gives SHA3-256.
        return "SHA3-" + this.fixedOutputLength;
    }
}
