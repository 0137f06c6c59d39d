package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.crm.contentcard.ui.ContentCard
import net.quarotro.android.crm.contentcardfilters.ContentCardPlacement
import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks

// Written as source from the first commit's compiled form (the composer and change flags passed
// explicitly, its restart lambda BrazeSubscriptionCardRestart declared nowhere). WAITS FOR: ContentCard
// (src/outside's net/quarotro/android/crm/contentcard/ui/ContentCard.kt).

/**
 * Shows the Braze subscription content card on the map while no parking is ongoing.
 * The card appears only while visible and while no parking is ongoing; a non-null ongoing state hides it. The
 * modifier is not applied: the card is laid out from a fresh modifier.
 */
@Composable
fun BrazeSubscriptionCard(
    isVisible: Boolean,
    ongoingParkingHeight: Float,
    ongoingParkingState: OngoingParkingContainerState?,
    callbacks: HomeScaffoldCallbacks,
    modifier: Modifier = Modifier,
) {
    if (isVisible && ongoingParkingState == null) {
        // The top padding equals ongoingParkingHeight, which pushes the card below that area.
        ContentCard(
            placement = ContentCardPlacement.PLACEMENT_MAP,
            featureFlag = CoreFeatureFlags.BrazeSubscriptionCardOnMap,
            modifier = Modifier.padding(top = Dp(ongoingParkingHeight)),
            onLinkClick = callbacks.navigationEvents,
        )
    }
}
