/*
 * Creates a new RemoteSettingsFetcher on each get call, from the ApplicationInfo given by a
 * provider and the CoroutineContext held by an InstanceSupplier.
 */
package unnamed;

import com.google.firebase.sessions.settings.RemoteSettingsFetcher;

import kotlin.coroutines.CoroutineContext;
import javax.inject.Provider;

public final class RemoteSettingsFetcherProvider implements Provider2 {
    public final Provider<ApplicationInfo> clientProvider;

    public final InstanceSupplier module;

    public RemoteSettingsFetcherProvider(InstanceSupplier module, ScopedProvider clientProvider) {
        this.clientProvider = clientProvider;
        this.module = module;
    }

    @Override
    public final Object get() {
        ApplicationInfo applicationInfo = this.clientProvider.get();
        // module.instance must hold a CoroutineContext; anything else fails this cast.
        CoroutineContext coroutineContext = (CoroutineContext) this.module.instance;
        return new RemoteSettingsFetcher(applicationInfo, coroutineContext);
    }
}
