/*
 * Draws the update page's bottom area as a column. It shows a parking timer card when the status
 * is read-only, then one main button. The button's label, state, input blocking and top spacing
 * all come from ParkingStatus. Both clicks go to UpdatePageCallbacks, and parkingSpinMax only
 * feeds the button's enabled check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.flows.common.ui.BlockUserInputKt
import net.quarotro.android.parking.flows.set.update.updatepage.UpdatePageCallbacks
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyButtons
import androidx.compose.ui.unit.Dp

fun UpdateParkingButtons(
    state: ParkingStatus,
    parkingSpinMax: Long,
    callbacks: UpdatePageCallbacks,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
) {
    val restartComposer = composer!!.startRestartGroup(-724167918)
    // state, parkingSpinMax and callbacks are compared on every call; the modifier slot (bits
    // 10-12) comes only from the caller. The body can be skipped only when the masked bits equal
    // 1170 = 2|16|128|1024.
    val dirty = changed or (if (restartComposer.changed(state)) 4 else 2) or (if (restartComposer.changed(parkingSpinMax)) 32 else 16) or (if (restartComposer.changed(callbacks)) 256 else 128)
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, restartComposer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(restartComposer.compositeKeyHashCode)
        val localMap = restartComposer.currentCompositionLocalMap
        val materialized = restartComposer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        unnamed.UpdaterUtils.set(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(restartComposer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(restartComposer, materialized, ComposeUiNode.SetModifier)
        // A read-only status shows the timer card. Otherwise an empty group with a different key
        // keeps the slot layout apart.
        if (state.getIsReadOnly()) {
            restartComposer.startReplaceGroup(-2008681012)
            val label = state.getParkingTimerState().label
            val startValue = state.getParkingTimerState().startValue
            val endValue = state.getParkingTimerState().endValue
            val paused = state.isPaused()
            // The card's click is rebuilt when the state slot reads different (4) or the callbacks
            // slot does (256).
            val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
            var timerStateClick = restartComposer.rememberedValue()
            if (inputsChanged || timerStateClick == androidx.compose.runtime.Composer.Empty) {
                timerStateClick = ParkingTimerStateClick(0, callbacks, state)
                restartComposer.updateRememberedValue(timerStateClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onTimerStateClick = timerStateClick as () -> Unit
            ParkingTimerStateCard.show(startValue, endValue, label, paused, null, onTimerStateClick, false, restartComposer, 0)
        } else {
            restartComposer.startReplaceGroup(-2010764646)
        }
        restartComposer.endReplaceGroup()
        // Ongoing parking with an ended session uses the parking-included text, and ongoing
        // parking without one uses the charging text. Anything not ongoing uses the update-parking
        // text.
        val buttonTextRes = if (state.getIsParkingOngoing()) {
            when (state.isSessionEnded()) {
                true -> UpdatePageStrings.wheel_update_charging_button_parking_included
                false -> UpdatePageStrings.wheel_update_charging_button
            }
        } else {
            UpdatePageStrings.wheel_update_parking_button
        }
        val buttonText = unnamed.ComposeCalls.stringResource(buttonTextRes, restartComposer, 0)
        val onButtonClick = callbacks.spinCallback
        val enabled = state.isButtonEnabled(parkingSpinMax)
        // isButtonEnabled is tri-state: null shows a loading button, false a disabled one and true
        // an enabled one.
        val buttonState = when (enabled) {
            null -> RallyButtonState.LOADING
            false -> RallyButtonState.DISABLED
            true -> RallyButtonState.ENABLED
        }
        // Input blocking wraps only the button's modifier, so the timer card above it stays
        // tappable.
        val blockedModifier = BlockUserInputKt.blockUserInput(Modifier.Companion, state.isInputBlocked())
        // The second padding value is 16 when parking is not ongoing. When it is ongoing,
        // topPadding becomes null and 24 is used.
        var topPadding: Dp? = Dp(16f)
        if (state.getIsParkingOngoing()) {
            topPadding = null
        }
        RallyButtons.button(
            buttonText,
            unnamed.ComposeCalls.padding(blockedModifier, 0f, if (topPadding != null) topPadding.value else 24f, 0f, 0f, 13),
            onButtonClick,
            buttonState,
            null,
            restartComposer,
            0,
            16
        )
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(UpdateParkingButtonsRestart(state, parkingSpinMax, callbacks, modifier, changed))
    }
}
