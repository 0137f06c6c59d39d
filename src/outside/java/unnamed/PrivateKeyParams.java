/*
 * Holds two coordinate pairs, publicPart and secretPart, and converts them to and from one byte
 * array laid out as public x, public y, secret x, secret y.
 */
package unnamed;

public final class PrivateKeyParams extends PublicKeyParameters {
    public final EcPublicPoint publicPart;
    public final EcPoint secretPart;

    public PrivateKeyParams(PublicKeyParametersSpec publicKeyParametersSpec, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4) {
        super(true, publicKeyParametersSpec);
        this.publicPart = new EcPublicPoint(bArr, bArr2);
        this.secretPart = new EcPoint(bArr3, bArr4);
    }

    /**
     * The output round-trips through the byte-array constructor only when each of the four parts
     * is as long as the curve's byte length.
     */
    public final byte[] getEncoded() {
        byte[][] parts = new byte[4][];
        parts[0] = this.publicPart.x;
        parts[1] = this.publicPart.y;
        parts[2] = this.secretPart.x;
        parts[3] = this.secretPart.y;
        return ByteArrayUtils.concat(parts);
    }

    /**
     * Only exactly four times the curve's byte length is accepted. For example, a byte length of
     * 32 needs 128 bytes, cut at offsets 0, 32, 64, 96 and 128. Any other length throws
     * IllegalArgumentException.
     */
    public PrivateKeyParams(PublicKeyParametersSpec publicKeyParametersSpec, byte[] bArr) {
        super(true, publicKeyParametersSpec);
        int byteLength = publicKeyParametersSpec.curve.getByteLength();
        if (bArr.length == byteLength * 4) {
            this.publicPart = new EcPublicPoint(ByteArrayUtils.copyRange(bArr, 0, byteLength), ByteArrayUtils.copyRange(bArr, byteLength, byteLength * 2));
            this.secretPart = new EcPoint(ByteArrayUtils.copyRange(bArr, byteLength * 2, byteLength * 3), ByteArrayUtils.copyRange(bArr, byteLength * 3, byteLength * 4));
            return;
        }
        throw new IllegalArgumentException("private key encoding does not match parameters");
    }
}
