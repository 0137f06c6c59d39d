package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.messagecenter.data.ContentCard

/**
 * The inbox item page: the card whose fields the item route carries (InboxNavigationImpl.navigateToInboxItem
 * binds them; the destination's back stack entry holds them decoded), shown with a close bar.
 */
@Composable
fun InboxDetailContent(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Inside a NavHost destination the view model store owner is the destination's back stack entry.
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val card = remember(arguments) {
        ContentCard(
            imageUrl = arguments?.getString(InboxItemKeys.imageUrlKey.name).orEmpty(),
            title = arguments?.getString(InboxItemKeys.titleKey.name).orEmpty(),
            description = arguments?.getString(InboxItemKeys.descriptionKey.name).orEmpty(),
            domain = arguments?.getString(InboxItemKeys.domainKey.name).orEmpty(),
            actionUrl = arguments?.getString(InboxItemKeys.actionUrlKey.name).orEmpty(),
        )
    }
    ContentCardWithClose(card = card, onClose = onClose, modifier = modifier)
}
