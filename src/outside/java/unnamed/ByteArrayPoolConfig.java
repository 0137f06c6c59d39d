/*
 * Describes byte arrays to a typed pool: the name "ByteArrayPool", size taken as the array length,
 * allocation of new arrays, and a count of 1.
 */
package unnamed;

public final class ByteArrayPoolConfig implements TypedItemAccessor<byte[]> {
    @Override
    public final String getName() {
        return "ByteArrayPool";
    }

    @Override
    public final int sizeOf(Object obj) {
        // For byte[] the element count is also the number of bytes.
        return ((byte[])obj).length;
    }

    @Override
    public final Object newArray(int length) {
        return new byte[length];
    }

    @Override
    public final int getCount() {
        return 1;
    }
}
