/*
 * Key parameters that keep a MAC key and a secret byte array, built from one combined array or
 * from two arrays.
 */
package unnamed;

public final class SplitKeyParams extends KeyParameters {
    public final byte[] macKey;
    public final byte[] secret;

    public SplitKeyParams(KeyDomain domain, byte[] bArr) {
        super(false, domain);
        // A 48-byte input yields a 32-byte macKey and a 16-byte secret.
        this.macKey = ByteArrayUtils.copyOfRange(bArr, 0, 32);
        this.secret = ByteArrayUtils.copyOfRange(bArr, 32, bArr.length);
    }

    public SplitKeyParams(KeyDomain domain, byte[] bArr, byte[] bArr2) {
        super(false, domain);
        this.macKey = ByteArrayUtils.clone(bArr);
        this.secret = ByteArrayUtils.clone(bArr2);
    }
}
