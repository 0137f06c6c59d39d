/*
 * Pairs a byte array with a separate int length, both fixed at construction; the constructor
 * stores the length as given and does not check it against data.length.
 */
package unnamed;

public final class EncodedBytes {
    public final byte[] data;
    public final int length;

    public EncodedBytes(byte[] data, int legth) {
        this.data = data;
        this.length = legth;
        return;
    }
}
