/*
 * Bundles a search result, a destination type and a completion callback into one move request.
 */
package unnamed

import net.quarotro.android.mapcommoncomponents.location.DestinationType

data class MoveToPositionRequest(
    val position: AddressSearchResult,
    val destinationType: DestinationType,
    val onComplete: ResumeUnitAction
)
