/*
 * Reports the SIM operator's name as a string parameter. Unlike its sibling collectors, collect
 * does no availability, API level or permission check. It reads simOperatorName straight from the
 * superclass's nullable telephonyManager and maps a null manager or a null name to NULL_OR_BLANK.
 * The companion fills symbols and seed once, on first use of the class.
 */
package atd.telephony

import android.app.Application
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason

@Suppress("CanBePrimaryConstructorProperty")
class SimOperatorName(application: Application) : TelephonyParameter(application) {

    companion object {
        private var symbols: CharArray? = null
        private var seed: Long = 0

        init {
            initSymbols()
            ExpandableListView.getPackedPositionType(0L)
            ViewConfiguration.getScrollBarSize()
            ViewConfiguration.getScrollFriction()
        }

        fun initSymbols() {
            symbols = charArrayOf('\uc619', '\ue012', '\u8a9d', '\ub500')
            seed = 4057661832032477218L
        }
    }

    // Caches the thread id, refreshing it once every 8510229 calls.
    object ThreadIdHolder {
        var value = 0
        var calls = 0

        /**
         * Call 1 stores myTid(). Calls 2 to 8510229 return it, and call 8510230 refreshes it.
         */
        fun currentTid(): Int {
            if (calls++ % 8510229 == 0) {
                value = android.os.Process.myTid()
            }
            return value
        }
    }

    override fun collect(): DeviceParameterResult {
        return telephonyManager?.let {
            val simOperatorName: String? = it.simOperatorName
            simOperatorName?.let {
                DeviceParameterResult.Success.StringValue(it)
            }
        } ?: DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
    }
}
