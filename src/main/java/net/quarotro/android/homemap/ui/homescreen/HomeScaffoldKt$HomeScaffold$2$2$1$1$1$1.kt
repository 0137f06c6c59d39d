/*
 * Sets a new SingleEvent carrying Unit on the shared requester's unitRequests each time it is
 * invoked.
 */
package net.quarotro.android.homemap.ui.homescreen

import unnamed.DestinationRequester
import unnamed.SingleEvent

internal class UnitRequestFunction(private val destinationRequester: DestinationRequester): Function0<Unit> {
  override fun invoke() {
    this.destinationRequester.unitRequests.value = SingleEvent<Unit>(content=Unit)
  }
}
