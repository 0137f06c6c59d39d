/*
 * WeakCachedBytes subclass whose computeBytes converts an empty string through BytesBase.toBytes.
 */
package unnamed;

public final class EmptyBytesBody extends WeakCachedBytes {
    @Override
    public final byte[] computeBytes() {
        return BytesBase.toBytes("");
    }

    public EmptyBytesBody(byte[] bytes) {
        super(bytes);
    }
}
