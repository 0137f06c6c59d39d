/*
 * Builds a ClosableProviderHolder by wiring providers together from a single Context. The context
 * is wrapped once in a ConstantSupplier, and every factory that needs it shares that supplier.
 * Executor, context, namespace, client and registry providers are stored on the holder in
 * dependency order. The last of them, registryProvider, combines scheduler, uploader and
 * default-scheduler factories that draw on the earlier providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ComponentBuilder2 {
    /**
     * Must be assigned before build. It is the only input the builder takes.
     */
    public Context context;

    public final ClosableProviderHolder build() {
        Context context = this.context;
        if (context == null) {
            // An unset context fails here, before any provider is created, with a message naming
            // android.content.Context.
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ClosableProviderHolder holder = new ClosableProviderHolder();
        holder.executorProvider = ScopedProvider3.of(ExecutorProviders.SingleThreadExecutorProvider.INSTANCE);
        ConstantSupplier contextSupplier = new ConstantSupplier<>(context);
        holder.scopeHolder = contextSupplier;
        CreationContextFactory creationContextFactory = new CreationContextFactory(contextSupplier);
        holder.contextProvider = ScopedProvider3.of(new BackendRegistryFactory(contextSupplier, creationContextFactory));
        // This reads back the supplier stored just above, so holder.scopeHolder must be assigned
        // before this line.
        ConstantSupplier constantSupplier = holder.scopeHolder;
        holder.lock = new SchemaManagerFactory(constantSupplier);
        Provider provider4 = holder.namespaceProvider = ScopedProvider3.of(new PackageNameProvider(constantSupplier));
        SchemaManagerFactory schemaManagerFactory = holder.lock;
        // The same provider instance becomes clientProvider and then fills several slots in the
        // backend, scheduler and uploader factories below.
        Provider provider42 = ScopedProvider3.of(new ProvidersFactory(schemaManagerFactory, provider4));
        holder.clientProvider = provider42;
        SchedulerConfigFactory schedulerConfigFactory = new SchedulerConfigFactory();
        ConstantSupplier scopeHolder = holder.scopeHolder;
        BackendFactory backendFactory = new BackendFactory(scopeHolder, provider42, schedulerConfigFactory);
        Provider<Executor> executorProvider = holder.executorProvider;
        Provider contextProvider = holder.contextProvider;
        DefaultSchedulerFactory defaultSchedulerFactory = new DefaultSchedulerFactory(executorProvider, contextProvider, backendFactory, provider42, provider42);
        UploaderFactory uploaderFactory = new UploaderFactory(scopeHolder, contextProvider, provider42, backendFactory, executorProvider, provider42, provider42);
        SchedulerFactory schedulerFactory = new SchedulerFactory(executorProvider, provider42, backendFactory, provider42);
        // This is built last because it depends on the three factories, and they depend on every
        // provider set above.
        holder.registryProvider = ScopedProvider3.of(new RuntimeFactory(defaultSchedulerFactory, uploaderFactory, schedulerFactory));
        return holder;
    }
}
