/*
 * Creates a ParkingRepoTrackingImpl for a coroutine scope. On each call it gathers the analytics
 * client, account repository, flow, tracking repo, crash reporter and user from the shared
 * component.
 */
package net.quarotro.android;

import net.quarotro.android.parkingrepo.analytics.ParkingRepoTrackingImpl;

import unnamed.ContextCoroutineScope;

public final class ParkingRepoTrackingFactory implements ParkingRepoTrackingImpl.TrackingListener {
    public final AppComponent.SwitchingProvider componentProvider;

    public ParkingRepoTrackingFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentProvider = switchingProvider;
    }

    @Override
    public final ParkingRepoTrackingImpl create(ContextCoroutineScope contextCoroutineScope) {
        AppComponent appComponent = this.componentProvider.component;
        // The arguments are positional, so their order here must follow the constructor's
        // parameter order, with the scope first.
        return new ParkingRepoTrackingImpl(contextCoroutineScope, appComponent.analyticsClientProvider.get(), appComponent.accountRepositoryProvider.get(), appComponent.flowProvider.get(), appComponent.getTrackingRepo(), appComponent.getCrashReporter(), appComponent.userProvider.get());
    }
}
