/*
 * No-argument callback that records the user's map interaction counts as a
 * NearbyAreaListGpsDisclaimerTappedEvent. It tracks the event through the view model's analytics,
 * together with the optional map position, and then runs onComplete.
 */
package unnamed

import net.quarotro.android.npal.viewmodels.BakedNpalViewModel

public class SendUserActionsStatisticsAction(
  private val viewModel: BakedNpalViewModel,
  private val userActionsProvider: SnapshotSource,
  private val location: PositionOnMap?,
  private val onComplete: () -> kotlin.Unit,
) : () -> kotlin.Unit {
  override fun invoke() {
    // The snapshot is read once per call, and every counter below comes from that single object.
    val userActionsStatistic: UserActionsStatistic = userActionsProvider.getSnapshot()
    // Without a location, zoom level and bearing fall back to 0.0, while latitude and longitude
    // are passed as null.
    viewModel.analyticsHolder.analytics.track(event =
        NearbyAreaListGpsDisclaimerTappedEvent(numberOfParkingAreaClicked =
        userActionsStatistic.getNumberOfParkingAreaClicked(), numberOfPanning =
        userActionsStatistic.getNumberOfPanning(), zoomLevel = location?.getZoomLevel() ?: 0.0,
        numberOfZooming = userActionsStatistic.getNumberOfZooming(), numberOfRecenterButtonClicked =
        userActionsStatistic.getNumberOfRecenterButtonClicked(), numberOfRotation =
        userActionsStatistic.getNumberOfRotation(), latitude = location?.getLatitude(), longitude =
        location?.getLongitude(), bearing = location?.getBearing() ?: 0.0))
    // Runs only after track returns, so an exception from track means onComplete is not called.
    onComplete()
  }
}
