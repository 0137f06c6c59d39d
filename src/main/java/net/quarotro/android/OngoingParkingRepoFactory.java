/*
 * Creates an OngoingParkingRepoFrontend for a coroutine scope and gives it the repository and
 * caching strategy taken from the shared component's providers.
 */
package net.quarotro.android;

import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepoFrontend;

import unnamed.ContextCoroutineScope;

public final class OngoingParkingRepoFactory implements OngoingParkingRepoFrontend.OngoingParkingRepoFrontendFactory {
    public final AppComponent.SwitchingProvider componentProvider;

    public OngoingParkingRepoFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentProvider = switchingProvider;
    }

    @Override
    public final OngoingParkingRepoFrontend create(ContextCoroutineScope contextCoroutineScope) {
        AppComponent appComponent = this.componentProvider.component;
        // Both providers are asked on every create call. Whether frontends share one repository
        // depends on how those providers scope their values.
        return new OngoingParkingRepoFrontend(contextCoroutineScope, appComponent.repoProvider.get(), appComponent.cachingStrategyProvider.get());
    }
}
