/*
 * Creates AnalyticsWarningTracker instances for given tracking data. The analytics client is
 * fetched from the parent component's provider on each create call rather than once at
 * construction.
 */
package unnamed;

import net.quarotro.android.parking.flows.components.allowedduration.chip.AnalyticsWarningTracker;

public final class AllowedDurationChipFactory implements AnalyticsWarningTracker.AnalyticsTrackerFactory {
    public final ParkingFlowsComponent.SwitchingProvider parent;

    public AllowedDurationChipFactory(ParkingFlowsComponent.SwitchingProvider switchingProvider) {
        this.parent = switchingProvider;
    }

    @Override
    public final AnalyticsWarningTracker create(AnalyticsWarningTracker.TrackingData trackingData) {
        return new AnalyticsWarningTracker((AnalyticsClient) this.parent.component.analyticsClientProvider.get(), trackingData);
    }
}
