/*
 * Builds one ConnectivityRepoImpl for a given coroutine scope and pairs the scope with a new
 * NetworkManager made from the application context that the shared component holds. The component
 * is read through componentProvider on each create call and is not kept by this factory.
 */
package net.quarotro.android;

import net.quarotro.android.platform.connectivityrepo.ConnectivityRepoImpl;

import unnamed.AppContext;
import unnamed.ContextCoroutineScope;
import unnamed.NetworkManager;

public final class ConnectivityRepoFactory implements ConnectivityRepoImpl.Factory {
    public final AppComponent.SwitchingProvider componentProvider;

    public ConnectivityRepoFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentProvider = switchingProvider;
    }

    @Override
    public final ConnectivityRepoImpl create(ContextCoroutineScope contextCoroutineScope) {
        // The cast requires contextHolder.instance to be an AppContext when create runs.
        return new ConnectivityRepoImpl(contextCoroutineScope, new NetworkManager((AppContext) this.componentProvider.component.contextHolder.instance));
    }
}
