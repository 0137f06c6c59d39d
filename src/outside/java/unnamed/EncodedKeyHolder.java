/*
 * A store-owned holder of key bytes. getEncoded passes the stored array through
 * ByteArrayUtils.copyBytes rather than returning the field.
 */
package unnamed;

public final class EncodedKeyHolder extends StoreHolderBase {
    public byte[] bytes;

    public EncodedKeyHolder(StoreOwner storeOwner) {
        super(storeOwner);
    }

    public final byte[] getEncoded() {
        return ByteArrayUtils.copyBytes(this.bytes);
    }
}
