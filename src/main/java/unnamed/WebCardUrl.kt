package unnamed

/**
 * The add-card web page's data (webCardScreen; addmop: declared nowhere in the tree, written from that caller): the
 * page loads [webActionUrl] (the added method's payment window address) as it is.
 */
class WebCardUrl(private val webActionUrl: String) : SuspendLoader {

    override suspend fun load(): WebData? = WebData(null, webActionUrl, null, null, webActionUrl)

    /** Builds the data of one address. */
    class Factory {
        fun create(webActionUrl: String): WebCardUrl = WebCardUrl(webActionUrl)
    }
}
