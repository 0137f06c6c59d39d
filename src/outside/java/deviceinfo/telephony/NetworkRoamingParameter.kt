/*
 * Reports whether the device is roaming on its mobile network, as a boolean success result. When
 * the inherited telephonyManager is null, the result is a NULL_OR_BLANK failure. Each call moves
 * branchState and branchSeed on. The companion init fills a character table and key once. The
 * nested UptimeCache holds a counter-based uptime reading.
 */
package deviceinfo.telephony

import android.app.Application
import android.graphics.Color
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.KeyEvent
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class NetworkRoamingParameter(
    application: Application
) : TelephonyDeviceParameter(application) {

    override val result: DeviceParameterResult
        get() {
            // With branchSeed 1 the first call sets branchState to 68.
            branchState = (branchSeed + 67) % 128
            val manager: TelephonyManager? = telephonyManager
            if (manager != null) {
                // Only reached when a manager exists: 68 + 11 gives branchSeed 79, so the next
                // call gets branchState 146 % 128 = 18 and branchSeed 29.
                branchSeed = (branchState + 11) % 128
                return DeviceParameterResult.Success.BooleanValue(manager.isNetworkRoaming())
            }
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }

    companion object {
        private var charKey: Char = '\u0000'
        private var branchSeed = 1
        private var initSeed = 0
        private var branchState = 0
        private var charTable: CharArray? = null
        private var initState = 0

        init {
            initState = 1
            initCharTable()
            Color.alpha(0)
            KeyEvent.getDeadChar(0, 0)
            UptimeCache(0)
            // initSeed stays 0, so next is 87, which is odd, and initState becomes 87.
            val next = initSeed + 87
            initState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initCharTable() {
            charTable = charArrayOf('\u67e5', '\u6797', '\u6794', '\u6796')
            charKey = '\u523c'
        }
    }

    /**
     * Its one public constructor takes an ignored Byte marker.
     */
    class UptimeCache private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedValue = 0

            @JvmField
            var callCount = 0

            // Refreshes the cached value only once every 8075529 calls
            @JvmStatic
            fun current(): Int {
                // The first call, at count 0, reads uptime; reads then repeat every 8075529 calls.
                val count = callCount
                val remainder = count % 8075529
                callCount = count + 1
                if (remainder != 0) {
                    return cachedValue
                }
                // toInt keeps the low 32 bits of the millisecond count, so the value wraps on long
                // uptimes.
                cachedValue = SystemClock.uptimeMillis().toInt()
                return cachedValue
            }
        }
    }
}
