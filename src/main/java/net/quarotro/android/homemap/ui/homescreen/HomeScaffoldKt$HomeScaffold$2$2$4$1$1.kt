/*
 * Wraps a suspending request that sends the chosen address to the requester as a LOCATION
 * destination, the same call HomeScaffold makes for an incoming search event.
 */
package net.quarotro.android.homemap.ui.homescreen

import net.quarotro.android.mapcommoncomponents.location.DestinationType
import unnamed.AddressSearchResult
import unnamed.DestinationRequester

internal class RequestDestinationAction(
  private val destinationRequester: DestinationRequester,
  private val selectedFlowItem: AddressSearchResult
) {
  suspend fun run() {
    this.destinationRequester.requestDestination(this.selectedFlowItem, DestinationType.LOCATION)
  }
}
