/*
 * Merges the enabled flag, time selection, min/max warning and price state into one wheel state
 * through the handler's createState. Every combined result is written into the handler's state
 * flow, and only the bottom section's command action is adjusted.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import unnamed.ClockUtils
import unnamed.remainingMillis

internal suspend fun collectWheelState(handler: WheelPageHandler) {
    combine(
        handler.wheelHandler.observeEnabled(),
        handler.timeSelectionHandler.observeTimeSelection(),
        handler.minMaxHandler.observeMinMaxWarning(),
        handler.priceHandler.getPriceStateFlow(),
        handler::createState,
    ).collect { wheelState ->
        handler.stateFlow.update { value ->
            val newCommandAction = wheelState.bottomSection.commandAction
            // Keep the previous action text unless a new one arrived
            var commandAction = newCommandAction ?: value.bottomSection.commandAction

            // When no time remains on the selection at the current clock time, the action is
            // cleared even if a new one arrived.
            if (remainingMillis(wheelState.timeSelection, ClockUtils.now(handler.clock)) == 0L)
                commandAction = null
            // A copy is made only when the chosen action differs from createState's own. For
            // example, a null new action with an earlier one kept forces a copy.
            if (commandAction == newCommandAction) {
                wheelState
            } else {
                val bottomSection =
                    wheelState.bottomSection.copy(commandAction = commandAction)
                wheelState.copy(bottomSection = bottomSection)
            }
        }
    }
}
