/*
 * Lays out the dual-account confirm-charging screen as one top-aligned column: the charging
 * session section, then the parking session section, then a titled vehicle list, with 24 dp
 * spacers between them. All three parts read the same state and report taps through the same
 * callbacks, so every change happens outside this composable.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.collections.listOfNotNull
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.charging.start.confirm.section.ChargingSessionSection
import net.quarotro.android.parking.flows.charging.start.confirm.section.ParkingSessionSectionContent
import unnamed.ChargingCallbacks
import unnamed.ChargingResourceIds
import unnamed.ConfirmChargingSectionsState
import unnamed.RallyListSection
import kotlinx.collections.immutable.toImmutableList
import unnamed.createVehicleListItem

/**
 * Needs the experimental-time opt-in because it takes a kotlin.time Clock, which it passes
 * unchanged to both session sections.
 */
@ExperimentalTime
@Composable
fun ChargingWithParkingOptionWithDualAccountContent(
    state: ConfirmChargingSectionsState,
    clock: Clock,
    callbacks: ChargingCallbacks,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChargingSessionSection(state = state, clock = clock, callbacks = callbacks)
        Spacer(Modifier.height(24.dp))
        ParkingSessionSectionContent(state = state, clock = clock, callbacks = callbacks)
        Spacer(Modifier.height(24.dp))
        RallyListSection(
            title = stringResource(ChargingResourceIds.charging_flow_confirm_charging_screen_dual_account_vehicle_section),
            items = listOfNotNull(
                state.vehicleListItemContentData?.let {
                    // Tapping the row calls onVehicleSelected, and the plate-list flag in the
                    // state picks the compact row style.
                    createVehicleListItem(
                        vehicleListItemContentData = it,
                        onClick = callbacks::onVehicleSelected,
                        isCompact = state.isPlateListItemForParkingFlowsEnabled,
                    )
                },
            ).toImmutableList(),
        )
    }
}
