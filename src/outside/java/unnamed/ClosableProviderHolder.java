/*
 * Holds injected providers and related objects. Closing it closes only the client obtained from
 * clientProvider.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ClosableProviderHolder implements Closeable {
    public ScopeHolder scopeHolder;
    public Provider<TransportClient> clientProvider;
    public Provider<ClientRegistry> registryProvider;
    public Provider<Executor> executorProvider;
    public Provider<String> namespaceProvider;
    public LockHolder lock;
    public Provider provider;

    /**
     * The client is fetched from the provider at close time and must be a CloseableClient, or the
     * cast throws.
     */
    @Override
    public final void close() throws IOException {
        ((CloseableClient) this.clientProvider.get()).close();
    }
}
