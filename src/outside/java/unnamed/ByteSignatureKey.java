/*
 * Key value that stores its owner parameters and the array returned by ByteArrayUtils.copy for the
 * given bytes, and passes false to the base holder.
 */
package unnamed;

public final class ByteSignatureKey extends BaseSettingsHolder {
    public final KeyParameters owner;
    public final byte[] value;

    public ByteSignatureKey(KeyParameters owner, byte[] bytes) {
        super(false);
        this.value = ByteArrayUtils.copy(bytes);
        this.owner = owner;
    }
}
