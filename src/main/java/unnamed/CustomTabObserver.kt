/*
 * Opens a URL in a Custom Tab bound to the helper's session, with the toolbar colored from a theme
 * resource. Callers must set started to true first, or launchUrl throws.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri

/**
 * Opens URLs in a Custom Tab using the session of [customTabActivityHelper].
 * [started] has to be set before [launchUrl] is called.
 */
class CustomTabObserver(
    val context: Context,
    val customTabActivityHelper: CustomTabsActivityHelper,
) {

    var started: Boolean = false

    fun launchUrl(activity: Activity, url: String) {
        // check throws IllegalStateException while started is still false, so no tab is launched
        // before the flag is set.
        check(started) { "CustomTabObserver is not `started`" }
        val uri = url.toUri()
        // ORing with 0xFF000000 sets the alpha byte to full, so a translucent color resource still
        // gives an opaque toolbar.
        val customTabsIntent = CustomTabsIntent.Builder(customTabActivityHelper.getSession())
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
.setToolbarColor(
                    ResourcesCompat.getColor(context.resources, R.color.color_background_primary, null) or 0xFF000000.toInt(),
                ).build(),
            ).build()
        customTabsIntent.launchUrl(activity, uri)
    }
}
