/*
 * Immutable value describing one transport send: destination, transport name, event, byte
 * transformer and encoding. equals, hashCode and toString are all field-wise.
 */
package unnamed;

public final class SendRequest {

    public final TransportEvent event;
    public final TransportDestination transportContext;
    public final String transportName;
    public final Mapper2<?, byte[]> transformer;
    public final EncodingName encoding;

    /**
     * The parameter order differs from the field order. Nothing is null-checked here, but equals
     * and hashCode call methods on every field, so all five must be non-null.
     */
    public SendRequest(TransportDestination transportContext, String transportName, TransportEvent event, Mapper2 transformer, EncodingName encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SendRequest) {
            SendRequest sendRequest = (SendRequest) obj;
            // Fields are compared in the same order that hashCode folds them, so equal requests
            // always get equal hashes.
            return this.transportContext.equals(sendRequest.transportContext) && this.transportName.equals(sendRequest.transportName) && this.event.equals(sendRequest.event) && this.transformer.equals(sendRequest.transformer) && this.encoding.equals(sendRequest.encoding);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts with the destination hash XOR 1000003. Each step multiplies by 1000003 and XORs
        // in the next field's hash. The int arithmetic wraps on overflow, which is harmless for
        // hashing.
        return ((((((((this.transportContext.hashCode() ^ 1000003) * 1000003) ^ this.transportName.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.transformer.hashCode()) * 1000003) ^ this.encoding.hashCode();
    }

    @Override
    public final String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }
}
