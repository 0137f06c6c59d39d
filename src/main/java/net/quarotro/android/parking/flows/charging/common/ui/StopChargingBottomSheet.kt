/*
 * Renders a modal confirmation sheet whose visibility follows state.showSheet. Its title, message
 * and confirm label each switch on state.isParkingIncluded, and the message fills in
 * state.areaNumber. Every user action passes the same state object back through callbacks: confirm
 * goes to onStopPressed, while the cancel button and a dismiss both go to onCancelPressed.
 */
package net.quarotro.android.parking.flows.charging.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.TextButton
import unnamed.ChargingStrings
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.StopChargingConfirmationSheetCallbacks
import unnamed.StopChargingConfirmationSheetState

@Composable
fun StopChargingBottomSheet(
    callbacks: StopChargingConfirmationSheetCallbacks,
    state: StopChargingConfirmationSheetState
) {
    // showSheet maps to VISIBLE or HIDDEN. The two false values are passed by position, so their
    // meaning follows the order of ModalBottomSheet's parameters.
    ModalBottomSheet(
        event = if (state.showSheet) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        false,
        false,
        onDismissRequest = {
            callbacks.onCancelPressed(state)
        },
        content = {
            LaunchedEffect(Unit) {
                // Keyed on Unit, so onSheetSeen runs once each time this content enters
                // composition, not on every recomposition.
                callbacks.onSheetSeen(state)
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The test tag lets UI tests find the title, and the empty semantics block adds no
                // properties of its own.
                Text(
                    modifier = Modifier.semantics {}.testTag("charging_stopParking_title"),
                    text = if (state.isParkingIncluded) {
                        stringResource(ChargingStrings.stop_charging_title_parking_included)
                    } else {
                        stringResource(ChargingStrings.stop_charging_title)
                    },
                    style = LocalAppTypography.current.titleSmall,
                    color = LocalColorPalette.current.textPrimary,
                )

                Spacer(Modifier.height(8.dp))

                // The area number is passed as a format argument to whichever message is chosen,
                // so each of the two message resources is expected to hold a placeholder for it.
                Text(
                    text = if (state.isParkingIncluded) {
                        stringResource(
                            ChargingStrings.stop_charging_message_parking_included,
                            state.areaNumber
                        )
                    } else {
                        stringResource(ChargingStrings.stop_charging_message, state.areaNumber)
                    },
                    style = LocalAppTypography.current.bodyMedium,
                    color = LocalColorPalette.current.textSecondary,
                )

                Spacer(Modifier.height(16.dp))

                // The button is always enabled. Tapping it only hands the current state to
                // onStopPressed and does not hide the sheet itself, because visibility comes only
                // from state.showSheet.
                PrimaryButton(
                    text = if (state.isParkingIncluded) {
                        stringResource(ChargingStrings.stop_charging_button_parking_included)
                    } else {
                        stringResource(ChargingStrings.stop_charging_button)
                    },
                    modifier = Modifier
                        .semantics { }
                        .testTag("ConfirmationSheet_ConfirmButton"),
                    state = RallyButtonState.ENABLED,
                    onClick = { callbacks.onStopPressed(state) },
                )

                Spacer(Modifier.height(16.dp))

                // Cancel uses the same callback as dismissing the sheet, so the caller sees both
                // paths the same way.
                TextButton(
                    text = stringResource(ChargingStrings.stop_charging_cancel_button),
                    onClick = {
                        callbacks.onCancelPressed(state)
                    }
                )
            }
        },
    )
}
