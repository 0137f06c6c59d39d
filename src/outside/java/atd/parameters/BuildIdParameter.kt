/*
 * Reports Build.ID as a string success result. getSDKReferenceNumber sets an offset from a
 * companion index and calls buildId, which reads the ID and rewrites the index; it then derives
 * the index again and checks its parity. The nested ElapsedCounter caches the process CPU time and
 * is instantiated once while the class loads.
 */
package atd.parameters

import android.os.Build
import android.telephony.cdma.CdmaCellLocation
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class BuildIdParameter : AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // First call: index 0 gives offset 51; buildId computes 88, even, and the check below
        // computes 126, also even, leaving the index at 126.
        _sdkReferenceNumberOffset = (_sdkReferenceNumberIndex + 51) % 128
        val value = DeviceParameterResult.Success.StringValue(buildId())
        val i = _sdkReferenceNumberOffset + 75
        _sdkReferenceNumberIndex = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /** Caches the process CPU time, re-reading it only once every 7999937 calls. */
    class ElapsedCounter private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var index: Int = 0
            @JvmField
            var ref: Int = 0

            @JvmStatic
            fun next(): Int {
                val i = index
                // Call 1 (count 0) reads the CPU time; the next 7999936 calls reuse it.
                val p = i % 7999937
                index = i + 1
                if (p != 0) {
                    return ref
                }
                // getElapsedCpuTime returns milliseconds as a Long; toInt keeps its low 32 bits.
                ref = android.os.Process.getElapsedCpuTime().toInt()
                return ref
            }
        }
    }

    companion object {
        private var _sdkReferenceNumberIndex = 0
        private var _sdkReferenceNumberOffset = 1
        private var _stampOffset = 1
        private var _stampIndex = 0
        private var _stamp = 0L

        init {
            initStamp()
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            ElapsedCounter(0)
            _stampOffset = (_stampIndex + 43) % 128
        }

        @JvmStatic
        fun initStamp() {
            _stamp = -1388871980069345881L
        }

        private fun buildId(): String {
            val i = _sdkReferenceNumberOffset + 37
            _sdkReferenceNumberIndex = i % 128
            val id: String = Build.ID
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return id
        }
    }
}
