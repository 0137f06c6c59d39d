/*
 * Plain holder passing a tracker service locator, an analytics tracker factory and a
 * WheelParkingFlowStorage together.
 */
package unnamed

import net.quarotro.android.parking.flows.components.allowedduration.chip.AnalyticsWarningTracker

class TrackingDependencies(
    val trackerServiceLocator: TrackerServiceLocator,
    val defaultTrackingFactory: AnalyticsWarningTracker.AnalyticsTrackerFactory,
    val storage: WheelParkingFlowStorage,
)
