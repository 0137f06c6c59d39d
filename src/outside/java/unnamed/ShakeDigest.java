/*
 * SHAKE extendable-output digest on the Keccak sponge base, limited to strengths 128 and 256 and
 * named "SHAKE" plus the strength. The one-offset doFinal picks bitStrength/4 bytes and calls the
 * length form, which runs absorbBytes and then resets.
 */
package unnamed;

import org.bouncycastle.crypto.CryptoServicePurpose;

public final class ShakeDigest extends KeccakSponge implements ExtendableOutput {
    public ShakeDigest(int bitStrength) {
        super(checkBitStrength(bitStrength), CryptoServicePurpose.ANY);
    }

    // Only the 128 and 256 bit strengths are accepted; checked before the base constructor runs
    private static int checkBitStrength(int bitStrength) {
        if(bitStrength != 128 && bitStrength != 256) {
            throw new IllegalArgumentException(StringBuilderEx.wrap(bitStrength, "'bitStrength' ", " not supported for SHAKE"));
        }
        return bitStrength;
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        // The default length for 128 is 32 bytes and for 256 it is 64; getDigestSize reports the
        // same figure.
        int outLen = this.bitStrength / 4;
        this.doFinal(out, outOff, outLen);
        return outLen;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHAKE" + this.bitStrength;
    }

    @Override
    public final int getDigestSize() {
        return this.bitStrength / 4;
    }

    @Override
    public final int doFinal(byte[] out, int outOff, int outLen) {
        this.absorbBytes(out, outOff, outLen);
        // The reset after output lets the instance start fresh for the next message.
        this.reset();
        return outLen;
    }

    @Override
    public final ServiceProperties getEncodedState() {
        return new DigestProperties.Named(this.getAlgorithmName());
    }

    public final void absorbBytes(byte[] out, int outOff, int outLen) {
        if(!this.padded) {
            this.absorbBits(15, 4);
        }
        // The length is passed in bits and widened to long before the multiplication, so a large
        // outLen cannot overflow int.
        this.absorb(out, outOff, ((long)outLen) * 8L);
    }
}
