/*
 * States of the choice flow: Closed ends it, Loading shows a spinner, and Success carries the
 * screen state.
 */
package net.quarotro.android.parking.flows.multichoice

import unnamed.ParkingAreaSelectionState

sealed interface MultiChoiceState {
    object Closed : MultiChoiceState
    object Loading : MultiChoiceState
    data class Success(val state: ParkingAreaSelectionState) : MultiChoiceState
}
