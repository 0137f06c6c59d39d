/*
 * Reports Build.BOOTLOADER as a string success result. getSDKReferenceNumber derives a branch from
 * a companion counter, then calls bootloaderName, which reads the bootloader and advances two
 * counters kept mod 128 that steer the next call. Class loading seeds a fixed stamp and builds the
 * nested heap cache once.
 */
package atd.parameters

import android.os.Build
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class BootloaderParameter : AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // First call: counter 0 gives i = 85, odd, so the success path runs; bootloaderName then
        // sets the counter to 110 and the index to 57.
        val i = _sdkReferenceNumberCounter + 85
        _sdkReferenceNumberIndex = i % 128
        if (i % 2 == 0) {
            DeviceParameterResult.Success.StringValue(bootloaderName())
            throw NullPointerException()
        }
        return DeviceParameterResult.Success.StringValue(bootloaderName())
    }

    /** Caches the free heap size, re-reading it only once every 7302448 calls. */
    class RuntimeMemoryCounter private constructor() {
        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var counter: Int = 0
            @JvmField
            var value: Int = 0

            @JvmStatic
            fun next(): Int {
                val c = counter
                val mod = c % 7302448
                // The count advances before the check, so call 1 (count 0) reads the heap and the
                // next 7302447 calls reuse that reading.
                counter = c + 1
                if (mod != 0) {
                    return value
                }
                val r = Runtime.getRuntime()
                // freeMemory is a Long in bytes; toInt keeps only its low 32 bits.
                value = r.freeMemory().toInt()
                return value
            }
        }
    }

    companion object {
        private var _sdkReferenceNumberIndex = 1
        private var _stampIndex = 0
        private var _sdkReferenceNumberCounter = 0
        private var _stamp = 0L
        private var _stampOffset = 1

        init {
            initStamp()
            ViewConfiguration.getScrollBarSize()
            RuntimeMemoryCounter(0)
            _stampIndex = (_stampOffset + 93) % 128
        }

        @JvmStatic
        fun initStamp() {
            _stamp = 6026422921197112154L
        }

        private fun bootloaderName(): String = Build.BOOTLOADER.also {
            _sdkReferenceNumberCounter = (_sdkReferenceNumberIndex + 25) % 128
            _sdkReferenceNumberIndex = (_sdkReferenceNumberCounter + 75) % 128
        }
    }
}
