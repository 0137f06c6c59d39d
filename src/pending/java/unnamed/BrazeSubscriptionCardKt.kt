@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.crm.contentcard.ui.ContentCardKt
import net.quarotro.android.crm.contentcardfilters.ContentCardPlacement
import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks

/**
 * Shows the Braze subscription content card on the map while no parking is ongoing.
 * Written in compiled composable form: the composer and the change flags are passed explicitly.
 */
fun BrazeSubscriptionCard(
    isVisible: Boolean,
    ongoingParkingHeight: Float,
    ongoingParkingState: OngoingParkingContainerState?,
    callbacks: HomeScaffoldCallbacks,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    val restartGroup = composer!!.startRestartGroup(-1625686651)
    // The flags are ORed with changed but not masked, so the caller's bits survive; 0x6000 marks
    // the modifier as static.
    val dirty = changed or
        (if (restartGroup.changed(isVisible)) 4 else 2) or
        (if (restartGroup.changedInstance(ongoingParkingState)) 256 else 128) or
        (if (restartGroup.changedInstance(callbacks)) 2048 else 1024) or
        0x6000
    val appliedModifier: androidx.compose.ui.Modifier?
    if (restartGroup.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val noOngoingParking = ongoingParkingState == null
        val companion = androidx.compose.ui.Modifier.Companion
        // The card appears only while visible and while no parking is ongoing; a non-null ongoing
        // state hides it.
        if (isVisible && noOngoingParking) {
            // Each branch opens its own keyed group so that slot tables do not mix between
            // branches; both groups close at the shared end call below.
            restartGroup.startReplaceGroup(-779439447)
            // The top padding equals ongoingParkingHeight, which pushes the card below that area.
            val paddedModifier = unnamed.ComposeCalls.padding(companion, 0.0f, ongoingParkingHeight, 0.0f, 0.0f, 13)
            val navigationEvents = callbacks.navigationEvents
            ContentCardKt.ContentCard(
                ContentCardPlacement.PLACEMENT_MAP,
                CoreFeatureFlags.BrazeSubscriptionCardOnMap.INSTANCE,
                paddedModifier,
                navigationEvents,
                null,
                restartGroup,
                6,
                16,
            )
        } else {
            restartGroup.startReplaceGroup(-780430083)
        }
        // This closes whichever branch group was opened above, so it must run after both paths.
        restartGroup.endReplaceGroup()
        appliedModifier = companion
    } else {
        restartGroup.skipToGroupEnd()
        appliedModifier = modifier
    }
    val scope = restartGroup.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(BrazeSubscriptionCardRestart(
            isVisible,
            ongoingParkingHeight,
            ongoingParkingState,
            callbacks,
            appliedModifier,
            changed,
        ))
    }
}
