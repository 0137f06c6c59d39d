/*
 * Collector that maps each screen state to the popup to show and emits it downstream. Loading
 * gives a loading popup with the given message, Content maps its event, and any other state
 * throws.
 */
package net.quarotro.android.accountpage.personalaccount

import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState
import unnamed.ActionResult2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the screen state into the popup to show: a loading popup while pending,
 * a message popup for [PersonalAccountEvent.ShowPopUpMessage], otherwise none.
 */
class PopupStateCollector(
        private val downstream: FlowCollector<UiMessageState?>,
        private val message: String
) : FlowCollector<ActionResult2<Unit, PersonalAccountEvent, Nothing>> {
    override suspend fun emit(value: ActionResult2<Unit, PersonalAccountEvent, Nothing>) {
        // error() throws IllegalStateException for any state other than Loading or Content, which
        // ends the collecting coroutine with that exception.
        val item = when (val displayValue = value) {
            is ActionResult2.Loading -> UiMessageState.Loading(message)
            is ActionResult2.Content -> {
                val operationSuccess = displayValue.value
                // For example, ShowPopUpMessage(text, isSuccess = false) becomes Message(text,
                // PopupType.ERROR, null). Bottom-sheet and Consumed events emit null, so no popup
                // is shown for them.
                when (operationSuccess) {
                    is PersonalAccountEvent.ShowBottomSheetError,
                    PersonalAccountEvent.Consumed -> null
                    is PersonalAccountEvent.ShowPopUpMessage -> UiMessageState.Message(
                        operationSuccess.message,
                        if (operationSuccess.isSuccess) PopupType.SUCCESS else PopupType.ERROR,
                        null
                    )
                }
            }
            else -> error("this should not happen: $displayValue")
        }
        downstream.emit(item)
    }
}
