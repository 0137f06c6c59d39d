/*
 * Dagger factory that returns the module's serviceLocator after passing it to
 * requireNonNullProvides.
 */
package unnamed;

import dagger.internal.Factory;

public final class NonNullSupplier implements Factory {

    public final ServiceLocatorModule $this_immediate;

    public NonNullSupplier(ServiceLocatorModule servicesHolder) {
        this.$this_immediate = servicesHolder;
    }

    @Override
    public final Object get() {
        // The field is read on each get, so the value returned is whatever the module holds at
        // that moment.
        ServiceLocator servicesHolder = this.$this_immediate.serviceLocator;
        ComposableSingletons5.requireNonNullProvides(servicesHolder);
        return servicesHolder;
    }
}
