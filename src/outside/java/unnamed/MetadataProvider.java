/*
 * Dagger factory that, on each get, reads the holder's valueSource, passes it to
 * requireNonNullProvides and returns that same object.
 */
package unnamed;

import dagger.internal.Factory;

public final class MetadataProvider implements Factory {
    public final ProviderHolder provider;

    public MetadataProvider(ProviderHolder providerHolder) {
        this.provider = providerHolder;
    }

    @Override
    public final Object get() {
        ValueSource2 valueSource2 = this.provider.valueSource;
        ComposableSingletons5.requireNonNullProvides(valueSource2);
        return valueSource2;
    }
}
