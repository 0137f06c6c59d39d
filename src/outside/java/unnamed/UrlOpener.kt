/*
 * Opens a URL by starting an ACTION_VIEW intent for it. When no activity can handle it, it throws
 * an IllegalArgumentException that keeps the original exception as its cause.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class UrlOpener(private val context: Context) : UrlRouter {
    override fun openUrl(url: String) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } catch (e: ActivityNotFoundException) {
            throw IllegalArgumentException("Can't open ${url}.", e)
        }
    }
}
