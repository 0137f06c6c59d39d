/*
 * No-argument callback whose action depends on kind. Kind 0 passes target as a String to a library
 * utility and returns that result. Kind 1 tracks an upsell-seen event through the ongoing details
 * handler. Any other value opens a fixed web page from a Context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braze.push.BrazeNotificationUtils
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler

class DispatchAction0(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> BrazeNotificationUtils.e0(target as String)
        1 -> {
            val handler = target as OngoingAnprDetailsHandler
            handler.eventTracker.track(CameraParkUpsellSeenEvent(CameraParkUpsellSeenEvent.UpsellSource.Ongoing))
            Unit
        }
        else -> {
            // Every kind other than 0 and 1 ends up here, so target must be a Context or the cast
            // throws ClassCastException.
            val context = target as Context
            val intent = Intent("android.intent.action.VIEW")
            intent.setData(Uri.parse("http://my.riverty.com/"))
            context.startActivity(intent)
            Unit
        }
    }
}
