package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import net.quarotro.android.messagecenter.data.ContentCard

/**
 * The inbox item's action: its url opens in whatever handles it (as the message center's action
 * does); an empty url opens nothing.
 */
fun openContentCardAction(card: ContentCard, context: Context) {
    val url = card.actionUrl
    if (url.isNotEmpty()) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
