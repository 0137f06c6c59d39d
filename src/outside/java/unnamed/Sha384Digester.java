/*
 * SHA-384 digest built on a 64-bit-word base. Construction checks service constraints and loads
 * the starting state. doFinal completes padding through finish, writes six words as 48 output
 * bytes and resets the instance.
 */
package unnamed;

import org.bouncycastle.crypto.CryptoServicePurpose;

public final class Sha384Digester extends LongDigestBase {
    public Sha384Digester() {
        super(CryptoServicePurpose.ANY);
        CryptoRegistrar.checkConstraints(DigestProperties.of(this));
        reset();
    }

    @Override
    public final int doFinal(byte[] out, int offset) {
        finish();
        // Each word is written most significant byte first. out needs 48 bytes from offset, so
        // offset 16 fills bytes 16 to 63.
        BytePacking.writeLongBigEndian(out, offset, this.h1);
        BytePacking.writeLongBigEndian(out, offset + 8, this.h2);
        BytePacking.writeLongBigEndian(out, offset + 16, this.h3);
        BytePacking.writeLongBigEndian(out, offset + 24, this.h4);
        BytePacking.writeLongBigEndian(out, offset + 32, this.h5);
        BytePacking.writeLongBigEndian(out, offset + 40, this.h6);
        // Resetting after output lets the same instance start a fresh hash straight away.
        reset();
        return 48;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-384";
    }

    @Override
    public final int getDigestSize() {
        return 48;
    }

    @Override
    public final void reset() {
        super.reset();
        // All eight words take part in hashing, but only h1 to h6 reach the output.
        this.h1 = -3766243637369397544L;
        this.h2 = 7105036623409894663L;
        this.h3 = -7973340178411365097L;
        this.h4 = 1526699215303891257L;
        this.h5 = 7436329637833083697L;
        this.h6 = -8163818279084223215L;
        this.h7 = -2662702644619276377L;
        this.h8 = 5167115440072839076L;
    }
}
