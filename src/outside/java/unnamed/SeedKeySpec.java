/*
 * Key spec carrying key parameters plus either a private and public key pair or a 64-byte seed,
 * with hasPrivateKey set only by the seed form.
 */
package unnamed;

import java.security.spec.KeySpec;

public final class SeedKeySpec implements KeySpec {
    public final KeyParameters algorithm;
    public final boolean hasPrivateKey;
    public final byte[] privateKey;
    public final byte[] publicKey;

    public SeedKeySpec(KeyParameters keyParameters, byte[] bArr, byte[] bArr2) {
        // The pair form leaves hasPrivateKey false even though privateKey is filled.
        this.hasPrivateKey = false;
        this.algorithm = keyParameters;
        this.privateKey = ByteArrayUtils.clone(bArr);
        this.publicKey = ByteArrayUtils.clone(bArr2);
    }

    public SeedKeySpec(KeyParameters keyParameters, byte[] bArr) {
        // Any other length throws IllegalArgumentException, and a null array throws
        // NullPointerException.
        if (bArr.length == 64) {
            this.hasPrivateKey = true;
            this.algorithm = keyParameters;
            this.privateKey = ByteArrayUtils.clone(bArr);
            this.publicKey = null;
            return;
        }
        throw new IllegalArgumentException("incorrect length for seed");
    }
}
