/*
 * A one-argument function that switches on variant. 0 formats a SpanRange as a half-open interval
 * string, and any other value builds a WebView from a Context.
 */
package unnamed

import android.content.Context
import android.webkit.WebView

internal class WebViewFunction(
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when(variant) {
            0 -> {
                // For example, start 2 and end 5 give "[2, 5)".
                p1 as SpanRange
                "[${p1.start}, ${p1.end})"
            }
            else -> {
                p1 as Context

                // Enables JavaScript, DOM storage, zoom, overview mode and wide viewport, and uses
                // AppWebViewClient.
                WebView(p1).apply {
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    settings.setSupportZoom(true)
                    settings.domStorageEnabled = true
                    webViewClient = AppWebViewClient()
                }
            }
        }
}
