/*
 * Reports the TelephonyManager's subscription id as an integer parameter. collect returns
 * UNSUPPORTED_OR_DEPRECATED below Android R, then NULL_OR_BLANK if the superclass's
 * telephonyManager is null. Otherwise whatever subscriptionId holds is reported, since no range is
 * checked and no permission is tested. The companion fills symbols once, on first use.
 */
package atd.telephony

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason

@Suppress("CanBePrimaryConstructorProperty")
class SubscriptionId(application: Application) : TelephonyParameter(application) {

    // Caches the elapsed CPU time, refreshing it once every 6810265 calls.
    object SymbolState {
        var counter = 0
        var elapsedCpu = 0

        fun nextElapsed(): Int {
            if (counter++ % 6810265 == 0) {
                // getElapsedCpuTime returns milliseconds as a Long, and toInt() keeps only the low
                // 32 bits.
                elapsedCpu = android.os.Process.getElapsedCpuTime().toInt()
            }
            return elapsedCpu
        }
    }

    companion object {
        private var symbols: CharArray? = null

        init {
            initSymbols()
        }

        fun initSymbols() {
            symbols = charArrayOf('\u2488', '\u2419', '\u2420', '\u241e')
        }
    }

    override fun collect(): DeviceParameterResult {
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R ->
                DeviceParameterResult.Failure(Reason.UNSUPPORTED_OR_DEPRECATED)
            else -> telephonyManager?.let {
                    DeviceParameterResult.Success.IntValue(it.subscriptionId)
                } ?: DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
        }
    }
}
