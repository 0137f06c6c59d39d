/*
 * Dispatches on kind: 0 forwards the argument as a Long to the holder's onValue callback, and any
 * other kind loads the target URL into the WebView argument.
 */
package unnamed

import android.webkit.WebView

class CallbackAdapter10(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val holder = this.target as LongCallbackHolder
                holder.onValue.invoke(p1 as Long)
            }
            else -> {
                val url = this.target as String
                val webView = p1 as WebView
                webView.loadUrl(url)
            }
        }
    }
}
