package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hands deep links to the Compose navigation of the home screen: the splash puts a link here, and
 * the home screen's deep-link dispatcher navigates to it and then clears it. Only the latest link
 * is kept.
 */
class DeepLinkLauncher : DeepLinkSink {
    val mutableDeepLinks = MutableStateFlow<Uri?>(null)

    val deepLinks: StateFlow<Uri?> = mutableDeepLinks.asStateFlow()

    fun launchDeepLink(uri: Uri) {
        mutableDeepLinks.value = uri
    }

    override fun post(deepLink: OpenUrlDeepLink) {
        launchDeepLink(Uri.parse(deepLink.url))
    }
}
