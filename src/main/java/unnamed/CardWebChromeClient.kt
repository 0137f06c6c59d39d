package unnamed

import android.webkit.WebChromeClient

/**
 * The chrome client the card form web view is given.
 */
class CardWebChromeClient : WebChromeClient()
