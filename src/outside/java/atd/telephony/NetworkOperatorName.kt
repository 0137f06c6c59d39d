/*
 * Reports the name of the registered network operator as a string parameter. collect returns
 * NULL_OR_BLANK early when the superclass's isUnavailable() is true. Otherwise it returns
 * NULL_OR_BLANK when the manager or the name is null. No permission is checked here. The companion
 * sets token once, on first use.
 */
package atd.telephony

import android.app.Application
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason

class NetworkOperatorName(application: Application) : TelephonyParameter(application) {

    companion object {
        private var token = 0
        init {
            initToken()
            SystemClock.uptimeMillis()
            ViewConfiguration.getScrollDefaultDelay()
            ExpandableListView.getPackedPositionType(0L)
        }
        fun initToken() {
            token = 1035605731
        }
    }

    // Caches the active thread count, refreshing it once every 6810876 calls.
    object ThreadCounter {
        var result = 0
        var calls = 0

        /**
         * The first call reads Thread.activeCount() because calls starts at 0. The next 6810875
         * calls return that stored count.
         */
        fun threadCount(): Int {
            if (calls++ % 6810876 == 0) {
                result = Thread.activeCount()
            }
            return result
        }
    }

    override fun collect(): DeviceParameterResult {
        if (isUnavailable()) {
            return DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
        }
        // An empty name is still reported as Success, because only null is filtered out.
        return telephonyManager?.let {
            val operatorName: String? = it.networkOperatorName
            operatorName?.let {
                DeviceParameterResult.Success.StringValue(it)
            }
        } ?: DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
    }
}
