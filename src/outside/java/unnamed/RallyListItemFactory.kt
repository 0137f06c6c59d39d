/*
 * Builds the list row that prompts picking a payment method: mop icon, primary-status title, no
 * trailing element.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.list.RallyListItem
import unnamed.R.string as Strings

object RallyListItemFactory {
    /**
     * Must run in composition because it reads LocalRallyIcons.current and a string resource.
     */
    @Composable
    fun createMopItem(onAddMopSelect: () -> Unit): RallyListItem.Standard =
        RallyListItem.Standard(
            leadingIcon = LocalRallyIcons.current.mop,
            uiModel = RallyListItem.TextContent(
                title = stringResource(Strings.strings_park_by_order_confirmation_select_payment_method_title),
                status = RallyListItem.Status.PRIMARY,
            ),
            onClicked = onAddMopSelect,
            trailing = null,
        )
}
