/*
 * Pairs a request context with a new BoundStore built from the result consumer, the metadata
 * loader and a fresh StoreConfig.
 */
package unnamed;

public final class RequestHolder {
    public final RequestContext context;
    public final BoundStore store;

    public RequestHolder(RequestContext requestContext, ResultConsumer resultConsumer, PhoneMetadataLoader phoneMetadataLoader) {
        BoundStore callback = new BoundStore<>(resultConsumer, phoneMetadataLoader, new StoreConfig());
        this.context = requestContext;
        this.store = callback;
    }
}
