/*
 * Has the same shape as the extended variant but uses DEFAULT type. nudgeState wraps the two
 * mutable states in a new DefaultSnackbarVisuals on every read, and both lifecycle callbacks are
 * no-ops.
 */
package unnamed

import net.quarotro.rally.components.snackbar.RallySnackbarDuration
import net.quarotro.rally.components.snackbar.RallySnackbarHapticEffect
import net.quarotro.rally.components.snackbar.RallySnackbarType
import androidx.compose.runtime.MutableState

class SnackbarDataDefault(
    val actionLabelState: MutableState<String>,
    val messageState: MutableState<String>,
) : NudgeArrowHost {
    override fun onNudgeShown() = Unit

    override val nudgeState: SnackbarData
        get() = DefaultSnackbarVisuals(
            actionLabelState,
            messageState,
        )

    override fun dismiss() = Unit

    class DefaultSnackbarVisuals(
        val actionLabelState: MutableState<String>,
        val messageState: MutableState<String>,
    ) : SnackbarData {
        /**
         * Read on each access, so changes to messageState appear without rebuilding the visuals.
         */
        override val message: String
            get() = messageState.value
        override val duration = RallySnackbarDuration.Long
        override val type = RallySnackbarType.DEFAULT
        override val hapticEffect = RallySnackbarHapticEffect.SUCCESS

        override val actionLabel: String?
            get() {
                val text = actionLabelState.value
                // Empty text is reported as no action label; any other string, even one of blank
                // spaces, is returned as it is.
                return if (text.isEmpty()) {
                    null
                } else {
                    text
                }
            }
    }
}
