/*
 * Reports whether the phone supports hearing-aid compatibility, as a boolean success result. When
 * the inherited telephonyManager is null, the result is a NULL_OR_BLANK failure instead. The
 * companion's init block runs once, on first use of the companion, and sets its counters and
 * sentinel. The nested RandomIdCache keeps a counter-based cached id from RandomIdSource.
 */
package deviceinfo.telephony

import android.app.Application
import android.graphics.drawable.Drawable
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import unnamed.RandomIdSource

class HearingAidCompatibilityParameter(
    application: Application
) : TelephonyDeviceParameter(application) {

    override val result: DeviceParameterResult
        get() {
            val manager: TelephonyManager? = telephonyManager
            if (manager != null) {
                // The support query runs before the branch check, so it is made on every call
                // where the manager exists.
                val value: DeviceParameterResult = DeviceParameterResult.Success.BooleanValue(manager.isHearingAidCompatibilitySupported())
                // branchSeed is never reassigned, so next is always 108, which is even, and the
                // value is returned.
                val next = branchSeed + 107
                branchState = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return value
            }
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }

    companion object {
        private var branchSeed = 1
        private var initSeed = 0
        private var branchState = 0
        private var sentinel = 0L
        private var initState = 0

        init {
            initState = 1
            initSentinel()
            Drawable.resolveOpacity(0, 0)
            RandomIdCache(0)
            // initSeed stays 0 here, so initState ends at 11.
            initState = (initSeed + 11) % 128
        }

        @JvmStatic
        fun initSentinel() {
            sentinel = 2868685756757425692L
        }
    }

    class RandomIdCache private constructor() {

        /**
         * Takes a Byte that it ignores; it only runs the private constructor.
         */
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var callCount = 0

            @JvmField
            var cachedValue = 0

            // Refreshes the cached value only once every 8277232 calls
            @JvmStatic
            fun current(): Int {
                // The count starts at 0, so the first call draws a new id; calls 1 to 8277231
                // reuse it.
                val count = callCount
                val remainder = count % 8277232
                callCount = count + 1
                if (remainder != 0) {
                    return cachedValue
                }
                cachedValue = RandomIdSource.next()
                return cachedValue
            }
        }
    }
}
