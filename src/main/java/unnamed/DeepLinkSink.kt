package unnamed

/**
 * Takes deep links to be opened by the screen that collects them.
 */
interface DeepLinkSink {
    fun post(deepLink: OpenUrlDeepLink)
}
