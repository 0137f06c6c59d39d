/*
 * Opens the fixed constructor URL on every link click and ignores which link was clicked.
 */
package unnamed

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickCallback(
    val listener: UriHandler,
    val url: String,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        listener.openUri(url)
    }
}
