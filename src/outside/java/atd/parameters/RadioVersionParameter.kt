/*
 * Reports the baseband radio version as a string success, or a NULL_OR_BLANK failure when the
 * platform returns null. getSDKReferenceNumber advances a companion index mod 128 and checks
 * parity before building the result. Class loading runs initChars, which sets a char table, a
 * stamp and two flags, then builds the nested heap cache once.
 */
package atd.parameters

import android.os.Build
import android.view.View
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class RadioVersionParameter : AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // _deviceParamOffset is never reassigned, so i is always 4, even, and the result is built.
        val i = _deviceParamOffset + 3
        _deviceParamIndex = i % 128
        val radioVersion = Build.getRadioVersion()
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // Only null maps to Failure here; a blank but non-null version still yields a Success.
        return radioVersion
            ?.let { DeviceParameterResult.Success.StringValue(it).also {
                _deviceParamIndex = (_deviceParamOffset + 93) % 128
            } } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /** Caches the free heap size, re-reading it only once every 9977133 calls. */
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
                // Call 1 (count 0) reads the heap; the next 9977132 calls reuse it.
                val index = c % 9977133
                _counter = c + 1
                if (index != 0) {
                    return _freeMemory
                }
                _freeMemory = Runtime.getRuntime().freeMemory().toInt()
                return _freeMemory
            }
        }
    }

    companion object {
        private var _deviceParamIndex = 0
        private var _deviceParamCounter = 0
        private var _deviceParamOffset = 1
        private var _deviceParamFlag = false
        private var _rp = false
        private var chars = CharArray(0)
        private var _stamp = 0
        private var _stampOffset = 1

        init {
            initChars()
            View.resolveSize(0, 0)
            MemoryCounter(0)
            // With _deviceParamCounter at 0, i = 51 is odd, so loading finishes without throwing.
            val i = _deviceParamCounter + 51
            _stampOffset = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun initChars() {
            chars = charArrayOf('\u4800', '\u4813', '\u4814', '\u4811')
            _stamp = 21383235
            _rp = true
            _deviceParamFlag = true
        }
    }
}
