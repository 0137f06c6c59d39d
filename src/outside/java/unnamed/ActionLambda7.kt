/*
 * Each branch casts the three captured values and the argument to its own types. A variant paired
 * with the wrong captures fails with a ClassCastException. Variant 0 handles a toggle, variant 1
 * finishes text input, and every other variant defers to UserJavascriptInterfaceBase.j.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase

import net.quarotro.android.accountpage.container.AccountPageContainerViewModel

// Holds several unrelated callback bodies; [variant] selects which one runs.
class ActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (variant) {
            // The argument is the new toggle value. The enable or disable event is tracked in both
            // cases, but only enabling forwards a selection, read from uiState when the callback
            // runs.
            0 -> {
                val viewModel = first as AccountPageContainerViewModel
                val onEnabled = second as (Any?) -> Any?
                val uiState = third as MutableState<*>
                val enabled = o as Boolean
                viewModel.eventTracker.track(if (enabled) EnableEvent(0) else DisableEvent(1))
                if (enabled) {
                    // uiState.value must hold an AccountPageUiState here, or the cast throws after
                    // the event was already tracked.
                    onEnabled((uiState.value as AccountPageUiState).selection)
                }
                return Unit
            }
            // The done callback runs first, then the keyboard hides and focus clears. A null
            // keyboard controller only skips the hiding step.
            1 -> {
                val onDone = first as () -> Any?
                val keyboardController = second as SoftwareKeyboardController?
                val focusManager = third as FocusManager
                onDone()
                keyboardController?.hide()
                // Passing false does not force the focus clear.
                focusManager.clearFocus(false)
                return Unit
            }
            else -> return UserJavascriptInterfaceBase.j(
                first as Int?,
                second as Month?,
                third as Int?,
                o as BrazeUser?
            )
        }
    }
}
