/*
 * Pairs a web request, which may be null, with its error as a data class.
 */
package unnamed

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

/**
 * Because the type is deprecated, every use of it draws a warning.
 */
@Deprecated(
    """
accompanist/web is deprecated and the API is no longer maintained. 
We recommend forking the implementation and customising it to your needs. 
For more information please visit https://google.github.io/accompanist/web
""")
data class WebViewError(
    val request: WebResourceRequest?,
    val error: WebResourceError
)
