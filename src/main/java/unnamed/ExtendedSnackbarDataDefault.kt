/*
 * Provides snackbar visuals of EXTENDED type backed by two mutable Compose states. nudgeState
 * builds a fresh ExtendedSnackbarVisuals on each read, and its message and action label read the
 * states live. onNudgeShown and dismiss do nothing.
 */
package unnamed

import net.quarotro.rally.components.snackbar.RallySnackbarDuration
import net.quarotro.rally.components.snackbar.RallySnackbarHapticEffect
import net.quarotro.rally.components.snackbar.RallySnackbarType
import androidx.compose.runtime.MutableState

class ExtendedSnackbarDataDefault(
    val actionLabelState: MutableState<String>,
    val messageState: MutableState<String>,
) : NudgeArrowHost {
    override fun onNudgeShown() = Unit

    /**
     * Each access returns a new object, but it shares the same state instances, so edits to them
     * show through.
     */
    override val nudgeState: SnackbarData
        get() = ExtendedSnackbarVisuals(
            actionLabelState,
            messageState,
        )

    override fun dismiss() = Unit

    class ExtendedSnackbarVisuals(
        val actionLabelState: MutableState<String>,
        val messageState: MutableState<String>,
    ) : SnackbarData {
        override val message: String
            get() = messageState.value
        override val duration = RallySnackbarDuration.Long
        override val type = RallySnackbarType.EXTENDED
        override val hapticEffect = RallySnackbarHapticEffect.SUCCESS

        override val actionLabel: String?
            get() {
                val text = actionLabelState.value
                // An empty label maps to null, so "" yields no action.
                return if (text.isEmpty()) {
                    null
                } else {
                    text
                }
            }
    }
}
