package unnamed

import android.net.Uri

/**
 * Deeplink callback of a screen hosted by an activity: the link goes through the activity's
 * navigation manager.
 */
class ActivityDeeplinkHandler(private val activity: BaseNavigationActivity) : (Uri) -> Unit {
    override fun invoke(deeplink: Uri) {
        activity.navigateToDeepLink(deeplink.toString())
    }
}
