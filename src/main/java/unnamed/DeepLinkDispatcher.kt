/*
 * Routes a deep link URI through the deep link delegate, using a copy of the calling activity's
 * intent with the link as its data; supportedLinks lists the common routes plus four parking URI
 * templates.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.airbnb.deeplinkdispatch.DeepLinkResult

class DeepLinkDispatcher(deepLinkDelegate: DeepLinkDelegate) :
    DeepLinkHandler2 {
    val deepLinkDelegate: DeepLinkDelegate = deepLinkDelegate

    val supportedLinks: List<String> = CommonDeepLinks.routes + "quarotro://action/parking/init?areaId={areaId}&parkingStartedFromMap={parkingFlowStart}" + "quarotro://app/parking/ongoingparking?ongoingParkingId={ongoingParkingId}&from={from}" + "quarotro://action/multichoice?areaId={areaId}" + "quarotro://app/parking/swish?billingAccountId={billingAccountId}&authorizationInitReference={authorizationInitReference}&"

    override fun resolve(from: FragmentActivity?, link: Uri): DeepLinkResult? {
        if (from != null && from.getIntent() != null) {
            // Copying keeps the original intent's flags and extras, so only the data and the
            // history extra change.
            var intentFromActivity = Intent(from.getIntent())
            intentFromActivity.setData(link)
            intentFromActivity.putExtra("quarotro.intent.extra.ACTIVITY_LAUNCHED_FROM_HISTORY", if (intentFromActivity.getFlags() and 1048576 == 1048576) true else false)
            return deepLinkDelegate.dispatchFrom(from, intentFromActivity)
        }

        // A null activity or a null activity intent is logged as a debug throwable and yields no
        // result.
        var exception = AssertionError("Could not dispatch deeplink $link because provided activity is null.")
        Logger2.forest.debugThrowable(exception)

        return null
    }
}
