/*
 * Configures and starts the SDK behind AppsFlyerSdk and forwards user ids to it. initialize runs
 * its setup calls in a fixed sequence, starts it with a new AppsFlyerRequestLogger, and only then
 * subscribes the deeplink handler. onResult passes each received string on as the customer user
 * id.
 */
package unnamed

class AppsFlyerManagerImpl(
    private val applicationContext: AppContext,
    private val appsFlyer: AppsFlyerSdk,
    private val deeplinkHandler: DeeplinkHandler
): StringCallback, AppsFlyerInitializer {

    interface AppsFlyerSdk: DeeplinkHandler.DeeplinkSource {
        fun setCustomerUserId2(id: String)
        fun initSdk(context: AppContext)
        fun configureBeforeInit()
        fun enableLogging()
        fun setCollectIdentifiers()
        fun startSdk(context: AppContext, callback: AppsFlyerRequestLogger)
        fun setupDeepLinks()
    }

    override fun onResult(userId: String) {
        appsFlyer.setCustomerUserId2(userId)
    }

    override fun initialize() {
        appsFlyer.setupDeepLinks()
        appsFlyer.setCollectIdentifiers()
        appsFlyer.enableLogging()
        appsFlyer.configureBeforeInit()
        appsFlyer.initSdk(applicationContext)
        appsFlyer.startSdk(applicationContext, AppsFlyerRequestLogger())

        // The subscription comes after the start call, so the handler is only attached once
        // startSdk has returned.
        deeplinkHandler.subscribe(appsFlyer)
    }

}
