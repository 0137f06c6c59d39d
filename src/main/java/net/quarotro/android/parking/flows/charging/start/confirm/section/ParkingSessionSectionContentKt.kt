/*
 * Builds a titled list section for the parking session with a parking area row, a charging end
 * time row and, depending on account flags, a car pool or method of payment row. Each row is
 * remembered, and null rows are dropped before the list is passed to RallyListSection.
 */
package net.quarotro.android.parking.flows.charging.start.confirm.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.rally.components.list.RallyListItem
import unnamed.ChargingCallbacks
import unnamed.ConfirmChargingSectionsState
import unnamed.RallyListSection
import kotlinx.collections.immutable.toImmutableList
import unnamed.rememberCarPoolItem
import unnamed.rememberChargingEndItem
import unnamed.rememberMopItem
import unnamed.stringRes
import unnamed.toEpochMillis

@ExperimentalTime
@Composable
fun ParkingSessionSectionContent(
    state: ConfirmChargingSectionsState,
    clock: Clock,
    callbacks: ChargingCallbacks,
    modifier: Modifier = Modifier,
) {
    // Remembering the bound reference keyed on callbacks keeps the same lambda instance across
    // recompositions, so it can serve as a stable key below.
    val onParkingAreaInfoSelected = remember(callbacks) { callbacks::onParkingAreaInfoSelected }

    // Keyed on state and the click handler, so the item is rebuilt whenever either changes; the
    // click handler is stable per callbacks instance.
    val parkingAreaInfoItem = remember(state, onParkingAreaInfoSelected) {
        RallyListItem.Custom(
            onClick = onParkingAreaInfoSelected,
        ) { ParkingAreaInfoItem(state, onParkingAreaInfoSelected) }
    }

    // The current time is read from the given clock on each recomposition and passed on as epoch
    // millis.
    val timeItem = rememberChargingEndItem(state.parkingTimeSelection, clock.toEpochMillis())

    // A car pool item takes precedence over the method of payment item
    val mopItem = if (state.isCarpool) {
        rememberCarPoolItem(state.carPoolCompany)
    } else if (state.isDualAccount && !state.isCarpool) {
        // Reached only for dual-account states; other non-carpool states get null, which
        // listOfNotNull then drops.
        rememberMopItem(state.mopItemType) { callbacks.onMopSelected() }
    } else {
        null
    }

    RallyListSection(
        title = stringRes(
            R.string.charging_flow_confirm_charging_screen_parking_session_section,
        ),
        items = listOfNotNull(
            parkingAreaInfoItem,
            timeItem,
            mopItem,
        ).toImmutableList(),
        modifier = modifier,
    )
}
