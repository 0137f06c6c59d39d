package unnamed

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

/** Click handler of an HTML text: opens the URL of the link under the tapped offset, if any. */
class HtmlLinkClickHandler(
    private val text: AnnotatedString,
    private val uriHandler: UriHandler,
) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
        val position = offset as Int
        val link = text.getLinkAnnotations(position, position).firstOrNull()?.item as? LinkAnnotation.Url
        link?.let { uriHandler.openUri(it.url) }
    }
}
