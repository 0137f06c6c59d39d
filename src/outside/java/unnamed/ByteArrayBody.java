/*
 * A SettingsHolder built with false and the given parameters that keeps the result of
 * ByteArrayUtils.copy on the input bytes.
 */
package unnamed;

public final class ByteArrayBody extends SettingsHolder {
    public final byte[] payload;

    public ByteArrayBody(BikeParameters bikeParameters, byte[] bytes) {
        super(false, bikeParameters);
        this.payload = ByteArrayUtils.copy(bytes);
    }
}
