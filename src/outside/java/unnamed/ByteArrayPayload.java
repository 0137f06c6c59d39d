/*
 * Payload holding the array returned by ByteArrayUtils.copy for the given bytes; the base receives
 * false and the request context.
 */
package unnamed;

public final class ByteArrayPayload extends PayloadBase {
    public final byte[] data;

    public ByteArrayPayload(RequestContext requestContext, byte[] bytes) {
        super(false, requestContext);
        this.data = ByteArrayUtils.copy(bytes);
    }
}
