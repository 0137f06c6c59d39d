/*
 * Logs failed AppsFlyer requests at debug level and ignores successful ones.
 */
package unnamed

import com.appsflyer.attribution.AppsFlyerRequestListener
import timber.log.Timber

class AppsFlyerRequestLogger : AppsFlyerRequestListener {

    override fun onSuccess() {
        // Deliberately left blank
    }

    override fun onError(errorCode: Int, errorDescription: String) {
        // Timber uses this tag only for the next log call on this thread.
        Timber.tag("AppsFlyerIntegration")
        Timber.d(
            "AppsFlyerRequestListener, from: AppsFlyerManagerImpl, onError: " +
                    "code: $errorCode, message: $errorDescription"
        )
    }
}
