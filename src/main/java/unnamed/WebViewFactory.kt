/*
 * Builds a WebView that fills its parent and loads without the cache. If setting the cache mode
 * throws NoSuchMethodError, the view is still returned with its default cache mode.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

class WebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            try {
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
            } catch (e: NoSuchMethodError) {
            }
        }
    }
}
