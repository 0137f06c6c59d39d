package unnamed

import kotlin.Unit

/**
 * Forwards each URL to the router unchanged.
 */
class OpenUrlLambda(val urlHandler: UrlRouter) : (String) -> Unit {
    override fun invoke(url: String) {
        urlHandler.openUrl(url)
    }
}
