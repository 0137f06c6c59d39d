/*
 * Value key that pairs a byte array with an int tag. Two keys are equal only when their tags match
 * and their arrays match element by element, and the hash combines both.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] data;
    public final int tag;

    public ByteArrayKey(byte[] bArr, int i) {
        // Copies the input, so later writes to the caller's array cannot change this key's
        // equality or hash.
        this.data = org.bouncycastle.util.Arrays.clone(bArr);
        this.tag = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
        if (byteArrayKey.tag != this.tag) {
            return false;
        }
        return Arrays.equals(this.data, byteArrayKey.data);
    }

    @Override
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.data) ^ this.tag;
    }
}
