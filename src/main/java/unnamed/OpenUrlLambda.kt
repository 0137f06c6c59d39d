/*
 * Function object that opens each given URL string through the held URI handler.
 */
package unnamed

import androidx.compose.ui.platform.UriHandler
import kotlin.Unit

class OpenUrlLambda(val urlHandler: UriHandler) : (String) -> Unit {
    override fun invoke(url: String) {
        urlHandler.openUri(url)
    }
}
