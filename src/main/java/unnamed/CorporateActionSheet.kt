package unnamed

import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.RallyButtonState

/**
 * Action sheet representation, which specifies visual representation
 * of a corporate action button.
 *
 * @property type Represent a type of the action.
 * @property slot Specifies where exactly this action is on the sheet.
 * @property action Action button visual representation
 */
data class CorporateActionSheet(
    val type: ActionType,
    val slot: ActionSlot,
    val action: ActionButton,
    val testTag: String? = null
) {

    /**
     * Secondary constructor for the common case: the type is always ActionType.DEFAULT and testTag
     * stays null.
     */
    constructor(
        slot: ActionSlot,
        action: ActionButton
    ) : this(
        type = ActionType.DEFAULT,
        slot = slot,
        action = action
    )

    /**
     * Title, click handler, state and optional icon of the button; state defaults to enabled and
     * icon to none.
     */
    data class ActionButton(
        val title: UiText,
        val onClick: () -> Unit,
        val state: RallyButtonState = RallyButtonState.ENABLED,
        val icon: Int? = null, // a drawable resource id
    )

    companion object {
        // Placeholder action with an empty title and a no-op click handler, placed in the primary
        // slot.
        val DEFAULT_ACTION = CorporateActionSheet(
            type = ActionType.DEFAULT,
            slot = ActionSlot.PRIMARY,
            action = ActionButton(
                title = UiText.EmptyText,
                onClick = {},
                state = RallyButtonState.ENABLED
            )
        )
    }
}
