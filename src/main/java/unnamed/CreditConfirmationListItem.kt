package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import net.quarotro.rally.components.list.RallyListItem

/**
 * The credit row of a parking confirmation list: the credit title with the available credit as positive trailing
 * text (the tree's buildCreditItem, as the ongoing parking details build their credit rows), under the icon set's
 * coins icon (the rally icon set's credit icon, creditIcon, declared nowhere; the tree's credit rows use coinsIcon).
 */
@Composable
fun creditConfirmationListItem(state: CreditsState): RallyListItem.Standard? {
    val context = LocalContext.current
    val iconResId = LocalIcons.current.coinsIcon
    // Returns null, and so no item, when there is no credit text to show.
    val formattedCredit = formatCreditAmount(state) ?: return null
    // The model is rebuilt only when the credit text or the context changes, so a change of icon
    // alone does not rebuild it.
    return remember(formattedCredit, context) {
        buildCreditItem(formattedCredit, iconResId, context::getString)
    }
}
