/*
 * Each get casts the holder's current instance to ValueSource2 and wraps it in a new
 * SourceBackedValue.
 */
package unnamed;

public final class SupplierFactory implements Provider2 {
    public final InstanceHolder provider;

    public SupplierFactory(InstanceHolder provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ValueSource2 provider = (ValueSource2) this.provider.instance;
        return new SourceBackedValue(provider);
    }
}
