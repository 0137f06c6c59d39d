/*
 * Maps the confirm button state to the design-system button state; a pending start shows loading
 * only when isLoading is passed, otherwise it stays disabled.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.handlers

import net.quarotro.rally.components.RallyButtonState

fun ParkingState.ConfirmButtonState.toRallyButtonState(isLoading: Boolean) =
    when (this) {
        ParkingState.ConfirmButtonState.ENABLED -> RallyButtonState.ENABLED
        ParkingState.ConfirmButtonState.DISABLED -> RallyButtonState.DISABLED
        ParkingState.ConfirmButtonState.LOADING ->
            if (isLoading) RallyButtonState.LOADING else RallyButtonState.DISABLED
    }
