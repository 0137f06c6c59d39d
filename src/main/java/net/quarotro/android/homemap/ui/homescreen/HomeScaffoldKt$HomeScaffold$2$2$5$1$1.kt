/*
 * Compares the given area id with the selected state's second field. On a mismatch it sends the
 * address to the requester before it reports the selection through the callbacks.
 */
package net.quarotro.android.homemap.ui.homescreen

import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks
import net.quarotro.android.mapcommoncomponents.location.DestinationType
import unnamed.AddressSearchResult
import unnamed.DestinationRequester
import unnamed.SearchState

/**
 * Selects the parking areaId, first moving to the chosen address when it lies in another zone.
 */
internal class ParkingTimeUpdateAction(
  private val areaId: Long,
  private val selectedParkingAreaState: SearchState,
  private val selectedFlowItem: AddressSearchResult?,
  private val destinationRequester: DestinationRequester,
  private val callbacks: HomeScaffoldCallbacks
) {
  suspend fun run() {
    val sameZone: Boolean
    // sameZone is true only when second is non-null and equals areaId. With second 42, an areaId
    // of 42 skips the request, while an areaId of 7 or a null second triggers it.
    val zone: Long? = selectedParkingAreaState.second
    if (zone == null) {
      sameZone = false
    } else {
      if (areaId != zone) {
        sameZone = false
      }
      else {
        sameZone = true
      }
    }
    if (this.selectedFlowItem != null && !sameZone) {
      this.destinationRequester.requestDestination(this.selectedFlowItem, DestinationType.LOCATION)
    }
    // Reached on every path, even when there is no address.
    this.callbacks.onParkingSelected(this.areaId)
  }
}
