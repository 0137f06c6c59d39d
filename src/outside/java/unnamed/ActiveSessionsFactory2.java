/*
 * Factory that builds one ChargingSessionItem per call from the per-call callbacks and session
 * state plus two values taken from the AppComponent held by the stored SwitchingProvider.
 */
package unnamed;

import net.quarotro.android.AppComponent;
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionItem;

public final class ActiveSessionsFactory2 implements ChargingSessionItem.Factory {
    public final ParkingFlowsComponent.SwitchingProvider dependencies;

    public ActiveSessionsFactory2(ParkingFlowsComponent.SwitchingProvider switchingProvider) {
        this.dependencies = switchingProvider;
    }

    @Override
    public final ChargingSessionItem create(ChargingSessionsCallbacks chargingSessionsCallbacks, OngoingChargingSessionState ongoingChargingSessionState) {
        ParkingFlowsComponent.SwitchingProvider switchingProvider = this.dependencies;
        AppComponent appComponent = switchingProvider.appComponent;
        // The context holder's instance is cast to ChargingSessionsDependency, so any other type
        // throws ClassCastException here, and the clock provider is queried on every create.
        return new ChargingSessionItem((ChargingSessionsDependency) appComponent.contextHolder.instance, appComponent.clockProvider.get(), chargingSessionsCallbacks, ongoingChargingSessionState);
    }
}
