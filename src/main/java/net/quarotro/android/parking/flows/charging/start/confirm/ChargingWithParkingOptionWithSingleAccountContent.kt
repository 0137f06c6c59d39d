/*
 * Shows a charging confirmation that also offers parking, stacked top to bottom: the charging
 * session section, the parking session section, then a vehicle and payment list, with 24dp gaps
 * between them. All three parts share the same state, clock and callbacks, so a change to the
 * state refreshes the whole screen at once.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.charging.start.confirm.section.ChargingSessionSection
import net.quarotro.android.parking.flows.charging.start.confirm.section.ParkingSessionSectionContent
import unnamed.AccountPaymentState
import unnamed.ChargingCallbacks
import unnamed.ConfirmChargingSectionsState
import net.quarotro.android.R
import unnamed.RallyListSection
import kotlinx.collections.immutable.toImmutableList
import unnamed.createAccountListItem
import unnamed.createAddMopListItem
import unnamed.createVehicleListItem
import unnamed.ContextProvider.hasChargingRestriction
import unnamed.ContextProvider.isNotSwishOrMobilePay

/**
 * The time opt-in is needed because the experimental kotlin.time Clock is passed on to both
 * session sections, so callers must opt in as well.
 */
@ExperimentalTime
@Composable
fun ChargingWithParkingOptionWithSingleAccountContent(
    state: ConfirmChargingSectionsState,
    clock: Clock,
    callbacks: ChargingCallbacks,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes only on this outer Column, and the parking section below is given
    // a plain Modifier.
    Column(modifier = modifier) {
        ChargingSessionSection(
            state = state,
            clock = clock,
            callbacks = callbacks,
        )

        Spacer(modifier = Modifier.height(24.dp))

        ParkingSessionSectionContent(
            state = state,
            clock = clock,
            callbacks = callbacks,
            modifier = Modifier,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // listOfNotNull drops the vehicle row when vehicleListItemContentData is null, so the list
        // has one or two rows. For example, with no vehicle data and no charging account, only the
        // add-payment-method row is left.
        RallyListSection(
            title = stringResource(R.string.charging_flow_confirm_charging_screen_vehicle_payment_section),
            items = listOfNotNull(
                state.vehicleListItemContentData?.let {
                    // Tapping goes to onVehicleSelected, and the row is compact only when
                    // isPlateListItemForParkingFlowsEnabled is true.
                    createVehicleListItem(
                        vehicleListItemContentData = it,
                        onClick = callbacks::onVehicleSelected,
                        isCompact = state.isPlateListItemForParkingFlowsEnabled,
                    )
                },
                // Without an account item, the "add payment method" item is shown instead.
                state.chargingAccount?.let { account ->
                    createAccountListItem(
                        accountPaymentState = AccountPaymentState(
                            account = account,
                            account.isNotSwishOrMobilePay,
                            account.hasChargingRestriction(),
                        ),
                        onItemSelected = callbacks::onChargingAccountSelected
                    )
                } ?: createAddMopListItem(onItemSelected = callbacks::onChargingAddMopSelected)
            ).toImmutableList()
        )
    }
}
