/*
 * Maps the confirmation's button state onto the Rally component's button state for display.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel

import net.quarotro.rally.components.RallyButtonState

fun TapAccessParkingState.ConfirmButtonState.toRallyButtonState(
    isLoading: Boolean
): RallyButtonState =
    when (this) {
        TapAccessParkingState.ConfirmButtonState.ENABLED -> RallyButtonState.ENABLED
        TapAccessParkingState.ConfirmButtonState.DISABLED -> RallyButtonState.DISABLED
        // LOADING shows a spinner only while isLoading is true; otherwise the button shows as
        // disabled.
        TapAccessParkingState.ConfirmButtonState.LOADING ->
            if (isLoading) RallyButtonState.LOADING else RallyButtonState.DISABLED
    }
