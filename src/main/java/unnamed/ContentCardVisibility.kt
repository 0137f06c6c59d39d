@file:JvmName("ContentCardVisibility")

package unnamed

import com.braze.models.cards.Card
import net.quarotro.android.crm.contentcardfilters.ContentCardPlacement

/**
 * A card shows in the app's inbox when it names no placement or names the inbox placement.
 */
fun Card.isVisibleInOurMobileApp(): Boolean {
    val placement = extras["placement"] ?: return true
    return placement.equals(ContentCardPlacement.PLACEMENT_INBOX.value, ignoreCase = true)
}
