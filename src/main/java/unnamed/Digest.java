/*
 * Base for fixed-length digest values that derives equality, hashing and lowercase hex text from
 * the bytes a subclass supplies.
 */
package unnamed;

public abstract class Digest {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    public abstract boolean contentEquals(Digest digest);

    public abstract int getBitLength();

    public abstract byte[] getRawBytes();

    public abstract int prefixAsInt();

    public abstract byte[] toBytes();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Digest) {
            Digest digest = (Digest) obj;
            // Digests of different bit lengths are never equal, even if contentEquals would match.
            if (getBitLength() == digest.getBitLength() && contentEquals(digest)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (getBitLength() >= 32) {
            return prefixAsInt();
        }
        // Under 32 bits the bytes are packed little-endian, e.g. {0x12, 0x34} gives 0x3412; at
        // least one byte is required.
        byte[] bytes = toBytes();
        int hash = bytes[0] & 255;
        for (int i = 1; i < bytes.length; i++) {
            hash |= (bytes[i] & 255) << (i * 8);
        }
        return hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        byte[] bytes = toBytes();
        int length = bytes.length;
        StringBuilder sb = new StringBuilder(length + length);
        for (byte b : bytes) {
            // High nibble first: byte -1 gives (b >> 4) & 15 = 15 and b & 15 = 15, so "ff".
            sb.append(HEX_CHARS[(b >> 4) & 15]);
            sb.append(HEX_CHARS[b & 15]);
        }
        return sb.toString();
    }
}
