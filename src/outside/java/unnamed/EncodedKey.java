/*
 * Wraps key bytes, with flag true passed to the parent, running them through ByteArrayUtils.copyOf
 * on the way in and on each getEncoded call.
 */
package unnamed;

public final class EncodedKey extends PrivateKeyParameters {
    public final byte[] encoded;

    public EncodedKey(PrivateKeyParametersSpec privateKeyParametersSpec, byte[] bArr) {
        super(true, privateKeyParametersSpec);
        this.encoded = ByteArrayUtils.copyOf(bArr);
    }

    public final byte[] getEncoded() {
        return ByteArrayUtils.copyOf(this.encoded);
    }
}
