package unnamed

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

/**
 * Tap handler of a LinkifiedText: opens the URL of the link under the tapped offset, if any; a URL
 * nothing can open goes to onError. (Written from its caller, LinkifiedText.)
 */
class LinkTextClickHandler(
    private val text: AnnotatedString,
    private val uriHandler: UriHandler,
    private val onError: (String) -> Unit,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        val link = text.getLinkAnnotations(offset, offset).firstOrNull()?.item as? LinkAnnotation.Url
        link?.let { openUriOrReport(uriHandler, it.url, onError) }
    }
}
