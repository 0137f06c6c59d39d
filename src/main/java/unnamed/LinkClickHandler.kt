package unnamed

import androidx.compose.ui.platform.UriHandler

/**
 * Accessibility action of one link of a LinkifiedText: opens the link's URL; a URL nothing can open
 * goes to onError. (Written from its caller, LinkifiedText.)
 */
class LinkClickHandler(
    private val uriHandler: UriHandler,
    private val link: AnnotatedText.Link,
    private val onError: (String) -> Unit,
) : () -> Boolean {
    override fun invoke(): Boolean {
        openUriOrReport(uriHandler, link.url, onError)
        return true
    }
}

/** Opens url; when no app can open it (the handler throws), url goes to onError. */
internal fun openUriOrReport(uriHandler: UriHandler, url: String, onError: (String) -> Unit) {
    try {
        uriHandler.openUri(url)
    } catch (e: IllegalArgumentException) {
        onError(url)
    }
}
