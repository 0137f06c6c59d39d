/*
 * Checks the key arrays against the parameters (keyCount arrays of digestSize bytes each), then
 * stores the result of KeyArrayUtils.deepCopy.
 */
package unnamed;

public final class PublicKeyBundle {
    public final byte[][] publicKeys;

    public PublicKeyBundle(OtsParameters params, byte[][] publicKey) {
        if (params == null) {
            throw new NullPointerException("params == null");
        }
        // Null elements are checked before the count, so a null element throws
        // NullPointerException even when the count is also wrong.
        for (int i = 0; i < publicKey.length; i++) {
            if (publicKey[i] == null) {
                throw new NullPointerException("publicKey byte array == null");
            }
        }
        if (publicKey.length != params.keyCount) {
            throw new IllegalArgumentException("wrong publicKey size");
        }
        for (int i2 = 0; i2 < publicKey.length; i2++) {
            if (publicKey[i2].length != params.digestSize) {
                throw new IllegalArgumentException("wrong publicKey format");
            }
        }
        this.publicKeys = KeyArrayUtils.deepCopy(publicKey);
    }
}
