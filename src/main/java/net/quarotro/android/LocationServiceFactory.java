/*
 * Builds a LiveLocationsProviderImpl for each coroutine scope it is given, taking the application
 * context and crash reporter from the shared component reached through componentProvider.
 */
package net.quarotro.android;

import net.quarotro.android.location.impl.LiveLocationsProviderImpl;

import unnamed.AppContext;
import unnamed.ContextCoroutineScope;

public final class LocationServiceFactory implements LiveLocationsProviderImpl.Factory {
    public final AppComponent.SwitchingProvider componentProvider;

    public LocationServiceFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentProvider = switchingProvider;
    }

    @Override
    public final LiveLocationsProviderImpl create(ContextCoroutineScope contextCoroutineScope) {
        // The component is read on every call, so it must be non-null by the first create, or the
        // field access throws NullPointerException.
        AppComponent appComponent = this.componentProvider.component;
        // contextHolder.instance is cast to AppContext, so the holder must already hold an
        // AppContext.
        return new LiveLocationsProviderImpl((AppContext) appComponent.contextHolder.instance, appComponent.getCrashReporter(), contextCoroutineScope);
    }
}
