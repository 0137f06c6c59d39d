/*
 * Reports Build.DISPLAY as a string success result. getSDKReferenceNumber checks the parity of a
 * companion index plus 3, calls displayName to read the display string, and records offsets mod
 * 128 derived from that index. The nested IdCounter caches a RandomIdSource value and is created
 * once while the class loads.
 */
package atd.parameters

import android.os.Build
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import unnamed.RandomIdSource

class BuildDisplayParameter : AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // _sdkReferenceNumberIndex is never reassigned, so i is always 4, even, and the path below
        // runs.
        val i = _sdkReferenceNumberIndex + 3
        _sdkReferenceNumberOffset = i % 128
        if (i % 2 != 0) {
            DeviceParameterResult.Success.StringValue(displayName())
            throw NullPointerException()
        }
        val value = DeviceParameterResult.Success.StringValue(displayName())
        // This overwrites the offsets displayName stored (58, then 80) with 60.
        _sdkReferenceNumberOffset = (_sdkReferenceNumberIndex + 59) % 128
        return value
    }

    /** Caches a value from [RandomIdSource], refreshing it only once every 9761006 calls. */
    class IdCounter private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var _counter: Int = 0
            @JvmField
            var _randomId: Int = 0

            @JvmStatic
            fun next(): Int {
                val c = _counter
                // Call 1 (count 0) fetches a fresh value; the next 9761005 calls reuse it.
                val index = c % 9761006
                _counter = c + 1
                if (index != 0) {
                    return _randomId
                }
                _randomId = RandomIdSource.next()
                return _randomId
            }
        }
    }

    companion object {
        private var _sdkReferenceNumberOffset = 0
        private var _sdkReferenceNumberIndex = 1
        private var chars = CharArray(0)
        private var _stampIndex = 1
        private var _stampOffset = 0

        init {
            initChars()
            IdCounter(0)
            // Sets _stampOffset to 38 from the initial _stampIndex of 1.
            _stampOffset = (_stampIndex + 37) % 128
        }

        @JvmStatic
        fun initChars() {
            chars = charArrayOf('\u24e4', '\u24ca', '\u24cd', '\u24c7')
        }

        private fun displayName(): String = Build.DISPLAY.also {
            _sdkReferenceNumberOffset = (_sdkReferenceNumberIndex + 57) % 128
            _sdkReferenceNumberOffset = (_sdkReferenceNumberIndex + 79) % 128
        }
    }
}
