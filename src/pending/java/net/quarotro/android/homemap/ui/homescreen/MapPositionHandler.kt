package net.quarotro.android.homemap.ui.homescreen

import unnamed.AddressSearchResult
import unnamed.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import unnamed.DestinationRequester

/**
 * Used as an address-selected callback; each selection starts its own coroutine in the given
 * scope, so rapid selections can overlap.
 */
class MapPositionHandler(
    val scope: CoroutineScope,
    val handler: DestinationRequester
) : (AddressSearchResult) -> Unit {
    override fun invoke(position: AddressSearchResult) {
        CoroutineLauncher.launch(
            this.scope,
            block = HomeScaffoldPositionUpdate(
                handler,
                position
            )
        )
    }
}
