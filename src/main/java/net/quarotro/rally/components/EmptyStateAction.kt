package net.quarotro.rally.components

/**
 * A button under an empty state: its [text], what a tap does, its [type] of button, its state
 * and the test tag of the button.
 */
class EmptyStateAction(
    val text: String,
    val onClick: () -> Unit,
    val type: ActionType,
    val state: RallyButtonState = RallyButtonState.ENABLED,
    val testTag: String = "",
) {
    /** The rally button style the action is drawn with. */
    enum class ActionType { FILLED, DESTRUCTIVE_FILLED, OUTLINED, DESTRUCTIVE_OUTLINED, TONAL }
}
