package unnamed

import net.quarotro.rally.components.snackbar.RallySnackbarDuration
import net.quarotro.rally.components.snackbar.RallySnackbarHapticEffect
import net.quarotro.rally.components.snackbar.RallySnackbarType

/**
 * Same as the default host but produces the extended snackbar type.
 */
class ExtendedSnackbarDataDefault(
    val actionLabelState: MutableValue<String>,
    val messageState: MutableValue<String>,
) : NudgeArrowHost {
    override fun onNudgeShown() = Unit

    override val nudgeState: SnackbarData
        get() = ExtendedSnackbarVisuals(
            actionLabelState,
            messageState,
        )

    override fun dismiss() = Unit

    /**
     * Only type differs from DefaultSnackbarVisuals; duration and haptic match.
     */
    class ExtendedSnackbarVisuals(
        val actionLabelState: MutableValue<String>,
        val messageState: MutableValue<String>,
    ) : SnackbarData {
        override val message: String
            get() = messageState.value
        override val duration = RallySnackbarDuration.Long
        override val type = RallySnackbarType.EXTENDED
        override val hapticEffect = RallySnackbarHapticEffect.SUCCESS

        /**
         * Empty text yields null so no action is shown.
         */
        override fun getActionLabel(): String? {
            val text = actionLabelState.value
            return if (text.isEmpty()) {
                null
            } else {
                text
            }
        }
    }
}
