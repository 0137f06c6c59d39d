/*
 * Builds a new ChargingSessionProvider on each create call. It pairs the caller's callbacks with
 * the charging repository, account details and charging tracker taken from the
 * ParkingFlowsComponent reached through the switching provider.
 */
package unnamed;

import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionProvider;

public final class ActiveSessionsFactory implements ChargingSessionProvider.ChargingSessionProviderFactory {
    public final ParkingFlowsComponent.SwitchingProvider component;

    public ActiveSessionsFactory(ParkingFlowsComponent.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public final ChargingSessionProvider create(ChargingSessionsCallbacks chargingSessionsCallbacks) {
        ParkingFlowsComponent parkingFlowsComponent = this.component.accountSelectorNavigation;
        // The three dependencies are resolved through their providers at each create call, not
        // when this factory is constructed.
        return new ChargingSessionProvider(parkingFlowsComponent.chargingRepositoryProvider.get(), parkingFlowsComponent.accountDetailsProvider.get(), chargingSessionsCallbacks, parkingFlowsComponent.chargingTrackerProvider.get());
    }
}
