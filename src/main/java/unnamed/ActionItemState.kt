/*
 * Read-only view of one action item: its title and three display flags.
 */
package unnamed

interface ActionItemState {
    val title: kotlin.String

    val isEnabled: kotlin.Boolean

    val isVisible: kotlin.Boolean

    val isSelected: kotlin.Boolean
}
