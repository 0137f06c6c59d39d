package unnamed

import android.content.ComponentName
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * The browser package chosen for Custom Tabs (looked up once per process) and the connection that
 * warms it up for a page.
 */
object CustomTabsHelper {
    @JvmStatic
    var packageNameToUse: String? = null

    /**
     * On connect, warms the browser up, opens a session that may launch [uri] and hands the session
     * to [listener].
     */
    class Connection(
        private val uri: Uri,
        private val listener: CustomTabsSessionListener,
    ) : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            client.warmup(0L)
            val session = client.newSession(null)
            session?.mayLaunchUrl(uri, null, null)
            listener.onSessionReady(session)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }
}
