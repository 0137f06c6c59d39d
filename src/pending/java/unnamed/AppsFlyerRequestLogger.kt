package unnamed

import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerRequestLogger : AppsFlyerRequestListener {

    override fun onSuccess() {
        // Deliberately left blank
    }

    /**
     * Failures are only logged at debug level under the AppsFlyerIntegration tag; nothing is
     * retried or rethrown.
     */
    override fun onError(errorCode: Int, errorDescription: String) {
        Logger.tag("AppsFlyerIntegration")
        Logger.d(
            "AppsFlyerRequestListener, from: AppsFlyerManagerImpl, onError: " +
                    "code: $errorCode, message: $errorDescription"
        )
    }
}
