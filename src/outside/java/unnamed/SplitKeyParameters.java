/*
 * Holds an encoded key as two byte arrays, a body and a 32-byte trailer, and rejoins them in
 * getEncoded.
 */
package unnamed;

public final class SplitKeyParameters extends ConfigurableStateHolder {
    public final byte[] body;
    public final byte[] trailer;

    public SplitKeyParameters(MlKemParameterSet mlKemParameterSet, byte[] bArr) {
        super(false, mlKemParameterSet);
        // The last 32 bytes become the trailer and the rest the body; a 100-byte input gives a
        // 68-byte body and a 32-byte trailer.
        this.body = ByteArrayUtils.copyOfRange(bArr, 0, bArr.length - 32);
        this.trailer = ByteArrayUtils.copyOfRange(bArr, bArr.length - 32, bArr.length);
    }

    public final byte[] getEncoded() {
        // Joins body first, then trailer, matching the split made by the one-array constructor.
        return ByteArrayUtils.concatenate(this.body, this.trailer);
    }

    public SplitKeyParameters(MlKemParameterSet mlKemParameterSet, byte[] bArr, byte[] bArr2) {
        super(false, mlKemParameterSet);
        this.body = ByteArrayUtils.copyOf(bArr);
        this.trailer = ByteArrayUtils.copyOf(bArr2);
    }
}
