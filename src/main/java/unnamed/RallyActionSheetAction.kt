package unnamed

import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.RallyButtonState

/** One button of an [ActionBar]: its style [type], its [slot], the button itself and its test tag. */
data class RallyActionSheetAction(
    val type: ActionType,
    val slot: ActionSlot,
    val button: ActionButtonState,
    val testTag: String? = null,
)

/** The label, click handler and state of an action sheet button. */
data class ActionButtonState(
    val label: String,
    val onClick: () -> Unit,
    val state: RallyButtonState = RallyButtonState.ENABLED,
)
