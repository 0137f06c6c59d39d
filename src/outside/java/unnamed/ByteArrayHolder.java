/*
 * Key parameter that stores the array returned by ByteArrayUtils.copy and passes true to its base
 * constructor.
 */
package unnamed;

public final class ByteArrayHolder extends KeyParameterBase {
    public final byte[] data;

    public ByteArrayHolder(SingletonMarker singletonMarker, byte[] bArr) {
        super(true, singletonMarker);
        this.data = ByteArrayUtils.copy(bArr);
    }
}
