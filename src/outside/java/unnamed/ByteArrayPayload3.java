/*
 * Payload that passes its header to BasePayload with false and stores the bytes returned by
 * ByteArrayUtils.copy for the given data.
 */
package unnamed;

public final class ByteArrayPayload3 extends BasePayload {
    public final byte[] bytes;

    public ByteArrayPayload3(PayloadHeader payloadHeader, byte[] data) {
        super(false, payloadHeader);
        this.bytes = ByteArrayUtils.copy(data);
    }
}
