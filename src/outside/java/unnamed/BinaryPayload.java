/*
 * Holds a named byte payload, passing true and the name to PayloadBase.
 */
package unnamed;

public final class BinaryPayload extends PayloadBase {
    public final byte[] payload;

    public BinaryPayload(String str, byte[] bArr) {
        super(true, str);
        // The stored array is what ByteArrayUtils.prepare returns for the input.
        this.payload = ByteArrayUtils.prepare(bArr);
    }
}
