/*
 * Provider that, on each get, takes a SessionFactory from the injected provider and wraps it in a
 * new SessionDataStoreSerializer, so every call returns a distinct serializer.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceProvider implements Provider2 {

    public final Provider<SessionFactory> provider;

    public ServiceProvider(DelegateProvider snackbarDurationProvider) {
        this.provider = snackbarDurationProvider;
    }

    @Override
    public final Object get() {
        SessionFactory session = provider.get();

        return new SessionDataStoreSerializer(session);
    }
}
