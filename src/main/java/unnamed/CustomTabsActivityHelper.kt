package unnamed

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * One screen's binding to the Custom Tabs service: the bound browser, its client once connected,
 * and the connection to unbind.
 */
class CustomTabsActivityHelper {
    var componentName: ComponentName? = null
    var customTabsClient: CustomTabsClient? = null
    var serviceConnection: CustomTabsServiceConnection? = null

    /**
     * A session of the connected browser; null while no client is connected, and the tab then
     * opens without one.
     */
    fun getSession(): CustomTabsSession? = customTabsClient?.newSession(null)
}
