/*
 * Reports a stop confirmation through the callbacks, passing the statistics source's current value
 * and the selected state's position as read when run is called.
 */
package net.quarotro.android.homemap.ui.homescreen

import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks
import unnamed.ParkingStatisticsViewModel
import unnamed.SearchState

internal class StopConfirmationAction(
  private val callbacks: HomeScaffoldCallbacks,
  private val statisticsViewModel: ParkingStatisticsViewModel,
  private val selectedParkingAreaState: SearchState
) {
  suspend fun run() {
    callbacks.onStopConfirmation(
      statisticsViewModel.statisticsSource.current(),
      selectedParkingAreaState.position
    )
  }
}
