/*
 * Builds a list item model for an account entry, choosing the click callback and, for the two
 * non-account kinds, the icon, title and description. The click handler is remembered per itemType
 * and passed into each model. The model remembers are keyed on that handler and on the context.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import net.quarotro.android.parking.flows.components.accountlistitem.MopCallbackType
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun MopAccountListItem(
    itemType: AccountUiState,
    callbacks: ListItemCallbacks,
): RallyListItem.Model {

    val onClickSelection = remember(itemType) {

        // Only an MOP item with addMop set maps to AddMopSelected; every other kind maps to
        // AccountSelected.
        val type = when (itemType) {
            is AccountUiState.ListItemTypeAccount -> MopCallbackType.AccountSelected

            is AccountUiState.ListItemTypeMop -> {
                if (itemType.addMop) {
                    MopCallbackType.AddMopSelected
                } else {
                    MopCallbackType.AccountSelected
                }
            }

            is AccountUiState.ListItemTypeUnknown -> MopCallbackType.AccountSelected
        }
        // AccountSelected calls onDismiss2 and AddMopSelected calls onBack; the choice is fixed
        // when the lambda is remembered.
        val click: () -> Unit = {
            when (type) {
                MopCallbackType.AccountSelected -> callbacks.onDismiss2()
                MopCallbackType.AddMopSelected -> callbacks.onBack()
            }
        }
        click
    }
    when(itemType){
        is AccountUiState.ListItemTypeAccount -> {
            // Account items hand building to ListItemFactory with the item's own state and the
            // shared click handler.
            return ListItemFactory.buildListItem(itemType.state, onClickSelection)
        }
        is AccountUiState.ListItemTypeMop-> {
            val context = LocalContext.current
            val size = LocalDimens.current.privateIcon
            return remember(onClickSelection, context) {
                RallyListItem.Model(
                    icon = size,
                    title = createTitle(context.getString(StringResources2.parking_confirmation_account_private)),
                    description = createDescription(context.getString(StringResources2.account_list_item_add_mop_description)),
                    onClick = onClickSelection,
                    itemTestTag = "ListItem_AddMopPrivate",
                )
            }
        }
        is AccountUiState.ListItemTypeUnknown  ->{
            // Unknown items use the business icon and business title and carry no test tag.
            val context = LocalContext.current
            val size = LocalDimens.current.businessIcon
            return remember(onClickSelection, context) {
                RallyListItem.Model(
                    icon = size,
                    title = createTitle(context.getString(StringResources2.account_list_item_account_business)),
                    description = createDescription(context.getString(StringResources2.account_list_item_add_mop_description)),
                    onClick = onClickSelection)
            }
        }
    }



}
