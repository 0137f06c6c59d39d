package unnamed

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

/**
 * The AppsFlyer SDK as AppsFlyerManagerImpl drives it: each member hands on to the SDK's
 * singleton. The tree holds no dev key and the caller hands in none, so the SDK is initialised
 * with an empty one (it logs the missing key and reports nothing).
 */
class AppsFlyerSdkImpl : AppsFlyerManagerImpl.AppsFlyerSdk {

    private val appsFlyer: AppsFlyerLib get() = AppsFlyerLib.getInstance()

    override fun setCustomerUserId2(id: String) {
        appsFlyer.setCustomerUserId(id)
    }

    override fun initSdk(context: AppContext) {
        appsFlyer.init("", null, context)
    }

    /**
     * The tree names no setting for this step, so the SDK keeps its defaults.
     */
    override fun configureBeforeInit() {
    }

    override fun enableLogging() {
        appsFlyer.setDebugLog(true)
    }

    override fun setCollectIdentifiers() {
        appsFlyer.setCollectAndroidID(true)
    }

    override fun startSdk(context: AppContext, callback: AppsFlyerRequestLogger) {
        // A null key makes start use the one given to init.
        appsFlyer.start(context, null, callback)
    }

    /**
     * The tree names no link domain or push path, so the SDK keeps its defaults; links reach the
     * app through register.
     */
    override fun setupDeepLinks() {
    }

    /**
     * Each deep link the SDK resolves is handed to the callback.
     */
    override fun register(callback: (DeepLinkResult) -> Any?) {
        appsFlyer.subscribeForDeepLink(DeepLinkListener { callback(it) })
    }
}
