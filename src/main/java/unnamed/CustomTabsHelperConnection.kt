/*
 * Copies the connected browser's component name and client into a CustomTabsActivityHelper on
 * connect and clears only the client on disconnect; both callbacks do nothing while helperRef is
 * unset or its helper has been collected.
 */
package unnamed

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import java.lang.ref.WeakReference

/**
 * Hands the connected browser's client to the helper; the helper is held weakly.
 */
class CustomTabsHelperConnection : CustomTabsServiceConnection() {
    var helperRef: WeakReference<CustomTabsActivityHelper>? = null

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        helperRef?.get()?.let { helper ->
            helper.componentName = name
            helper.customTabsClient = client
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // componentName is left as it was, so the helper's getSession returns null from here on
        // while the browser stays recorded.
        helperRef?.get()?.customTabsClient = null
    }
}
