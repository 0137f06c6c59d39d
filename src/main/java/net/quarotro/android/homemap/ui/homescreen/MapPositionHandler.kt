/*
 * Turns an address search result callback into coroutine work: each call launches
 * RequestDestinationAction in the given scope, with the handler and the chosen result.
 */
package net.quarotro.android.homemap.ui.homescreen

import unnamed.AddressSearchResult
import kotlinx.coroutines.CoroutineScope
import unnamed.DestinationRequester
import kotlinx.coroutines.launch

class MapPositionHandler(
    val scope: CoroutineScope,
    val handler: DestinationRequester
) : (AddressSearchResult) -> Unit {
    override fun invoke(position: AddressSearchResult) {
        this.scope.launch {
            RequestDestinationAction(
                handler,
                position
            ).run()
        }
    }
}
