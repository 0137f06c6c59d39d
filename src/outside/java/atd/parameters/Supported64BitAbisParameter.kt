/*
 * Reports the device's 64-bit ABIs as a list of strings, or a NULL_OR_BLANK failure when the array
 * is null. Each path also writes a companion index derived from _sdkReferenceNumberOffset mod 128.
 * Class loading fills a char table and builds the nested uptime cache once.
 */
package atd.parameters

import android.os.Build
import android.os.SystemClock
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class Supported64BitAbisParameter : AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult =
        Build.SUPPORTED_64_BIT_ABIS.takeIf { it != null }?.let {
            _sdkReferenceNumberIndex = (_sdkReferenceNumberOffset + 117) % 128
            // An empty ABI array becomes an empty list and still counts as success.
            val list = it.toList()
            DeviceParameterResult.Success.StringsListValue(list)
        } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK).also {
            // _sdkReferenceNumberOffset stays 1, so i is 28, even, and the failure is returned.
            val i = _sdkReferenceNumberOffset + 27
            _sdkReferenceNumberIndex = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

    /** Caches the uptime in milliseconds, re-reading it only once every 7095221 calls. */
    class UptimeCounter private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var counter: Int = 0
            @JvmField
            var uptime: Int = 0

            @JvmStatic
            fun next(): Int {
                val c = counter
                // Call 1 (count 0) reads the uptime; the next 7095220 calls reuse it.
                val index = c % 7095221
                counter = c + 1
                if (index != 0) {
                    return uptime
                }
                // uptimeMillis is a Long; toInt wraps once uptime passes 2147483647 ms, about 24.8
                // days.
                uptime = SystemClock.uptimeMillis().toInt()
                return uptime
            }
        }
    }

    companion object {
        private var _sdkReferenceNumberIndex = 0
        private var chars = CharArray(0)

        private var _stampIndex = 1
        private var _sdkReferenceNumberOffset = 1
        private var _stampOffset = 0

        init {
            initChars()
            UptimeCounter(0)
            _stampIndex = (_stampOffset + 41) % 128
        }

        @JvmStatic
        fun initChars() {
            chars = charArrayOf('\u24c1', '\u2482', '\u2485', '\u247f')
        }
    }
}
