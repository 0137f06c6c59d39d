package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * close closes only the client from clientProvider; the other providers are not closed here.
 */
public final class ClosableProviderHolder implements Closeable {
    public ScopeHolder scopeHolder;
    public Provider4<TransportClient> clientProvider;
    public Provider4<ClientRegistry> registryProvider;
    public Provider4<Executor> executorProvider;
    public Provider4<String> namespaceProvider;
    public LockHolder lock;
    public Provider4 provider;

    @Override
    public final void close() throws IOException {
        ((CloseableClient) this.clientProvider.get()).close();
    }
}
