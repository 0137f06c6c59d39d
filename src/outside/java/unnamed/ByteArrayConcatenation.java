/*
 * Settings holder that keeps up to three byte arrays and joins them in the order first, second,
 * third, leaving out a null part.
 */
package unnamed;

public final class ByteArrayConcatenation extends SettingsHolder {
    public byte[] first;
    public byte[] second;
    public byte[] third;

    public ByteArrayConcatenation(boolean explicit, BikeParameters bikeParameters) {
        super(explicit, bikeParameters);
    }

    public final byte[] getEncoded() {
        byte[] first = this.first;
        byte[] second = this.second;
        byte[] third = this.third;
        // Only the first null part found is dropped here; ByteArrayUtils.concat joins the other
        // two.
        if (first == null) {
            return ByteArrayUtils.concat(second, third);
        }
        if (second == null) {
            return ByteArrayUtils.concat(first, third);
        }
        if (third == null) {
            return ByteArrayUtils.concat(first, second);
        }
        // With all three present, their lengths add up: lengths 2, 3 and 4 give 9 bytes, with
        // second at offset 2 and third at offset 5.
        byte[] encoded = new byte[first.length + second.length + third.length];
        System.arraycopy(first, 0, encoded, 0, first.length);
        int length = first.length;
        System.arraycopy(second, 0, encoded, length, second.length);
        System.arraycopy(third, 0, encoded, length + second.length, third.length);
        return encoded;
    }
}
