/*
 * Request that stores a byte array obtained through ByteArrayUtils.copy and passes false and the
 * marker to its base class.
 */
package unnamed;

public final class SapSignedDataRequest extends SignedRequestBase {
    public final byte[] data;

    public SapSignedDataRequest(SingletonMarker singletonMarker, byte[] bytes) {
        super(false, singletonMarker);
        this.data = ByteArrayUtils.copy(bytes);
    }
}
