package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * The events logger AnalyticsEventTracker hands its attribution events to: the AppsFlyer SDK's
 * singleton (its user id and its logEvent(context, name, values) take the same inputs).
 */
class AppsFlyerEventsLogger : AnalyticsEventTracker.AnalyticsLogger {

    override fun setUserId(userId: String) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    override fun logEvent(context: Context, eventName: String, eventParams: Map<String, Any?>) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventParams)
    }
}
