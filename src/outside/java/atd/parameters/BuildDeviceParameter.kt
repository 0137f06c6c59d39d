/*
 * Reports Build.DEVICE as a string success result. getSDKReferenceNumber advances one companion
 * counter mod 128 and calls deviceName, which reads the device name and advances another counter;
 * it then checks the parity of its own sum. The nested IdCounter caches a RandomIdSource value
 * across calls and is instantiated once during class loading.
 */
package atd.parameters

import android.os.Build
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import unnamed.RandomIdSource

class BuildDeviceParameter : AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // First call: offset 0 gives i = 109, odd, so the result returns; deviceName had computed
        // 154, even, and left the offset at 26.
        val i = _deviceParamOffset + 109
        _deviceParamCounter = i % 128
        val value = DeviceParameterResult.Success.StringValue(deviceName())
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /** Caches a value from [RandomIdSource], refreshing it only once every 6306499 calls. */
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
                // Call 1 (count 0) fetches a fresh value; the next 6306498 calls return the cached
                // one.
                val index = c % 6306499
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
        private var _deviceParamCounter = 1
        private var _stampIndex = 0
        private var _deviceParamOffset = 0
        private var chars = CharArray(0)
        private var _sdkReferenceNumberOffset = 1

        init {
            initChars()
            IdCounter(0)
            // With _stampIndex at its initial 0, i = 69 is odd, so loading finishes without
            // throwing.
            val i = _stampIndex + 69
            _sdkReferenceNumberOffset = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initChars() {
            chars = charArrayOf('\u24e5', '\u24c4', '\u24c7', '\u24cd')
        }

        private fun deviceName(): String {
            val i = _deviceParamCounter + 45
            _deviceParamOffset = i % 128
            val device: String = Build.DEVICE
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return device
        }
    }
}
