package unnamed

import com.appsflyer.deeplink.DeepLinkResult

/**
 * Routes the deep links a source resolves: subscribe registers this handler's callback with the
 * source, which calls it with each result.
 */
interface DeeplinkHandler {
    fun subscribe(deeplinksSubscriber: DeeplinkSource)

    /**
     * Where deep-link results come from (the AppsFlyer SDK); register hands it the callback.
     */
    interface DeeplinkSource {
        fun register(callback: (DeepLinkResult) -> Any?)
    }
}
