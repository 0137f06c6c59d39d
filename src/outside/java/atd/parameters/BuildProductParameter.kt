/*
 * Reports Build.PRODUCT as a string success result. getSDKReferenceNumber derives an offset from a
 * companion index and calls productName, which reads the product string and rewrites that index
 * twice; it then checks the parity of its own sum. Class loading seeds a fixed stamp and builds
 * the nested heap cache once.
 */
package atd.parameters

import android.os.Build
import android.view.Gravity
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class BuildProductParameter : AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // First call: index 1 gives i = 116, even, so the value returns; productName computed 199,
        // odd, and left the index at 9.
        val i = _sdkReferenceNumberIndex + 115
        _sdkReferenceNumberOffset = i % 128
        val value = DeviceParameterResult.Success.StringValue(productName())
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /** Caches the free heap size, re-reading it only once every 8477437 calls. */
    class MemoryCounter private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var _counter: Int = 0
            @JvmField
            var _freeMemory: Int = 0

            @JvmStatic
            fun next(): Int {
                val c = _counter
                // Call 1 (count 0) reads the heap; the next 8477436 calls return the cached value.
                val index = c % 8477437
                _counter = c + 1
                if (index != 0) {
                    return _freeMemory
                }
                val r = Runtime.getRuntime()
                _freeMemory = r.freeMemory().toInt()
                return _freeMemory
            }
        }
    }

    companion object {
        private var _sdkReferenceNumberIndex = 1
        private var _stampOffset = 0
        private var _stamp = 0L
        private var _sdkReferenceNumberOffset = 0
        private var _sdkReferenceNumberCounter = 1

        init {
            initStamp()
            Gravity.getAbsoluteGravity(0, 0)
            MemoryCounter(0)
            _sdkReferenceNumberCounter = (_stampOffset + 65) % 128
        }

        @JvmStatic
        fun initStamp() {
            _stamp = 6247709826970504026L
        }

        private fun productName(): String {
            val i = _sdkReferenceNumberOffset + 83
            _sdkReferenceNumberIndex = i % 128
            val product: String = Build.PRODUCT
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Replaces the index set above, so the next call starts from this offset plus 21, mod
            // 128.
            _sdkReferenceNumberIndex = (_sdkReferenceNumberOffset + 21) % 128
            return product
        }
    }
}
