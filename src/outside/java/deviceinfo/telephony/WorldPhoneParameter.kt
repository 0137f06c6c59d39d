/*
 * Reports whether the device is a world phone, as a boolean success result. The permission check
 * comes first, so a missing permission yields MISSING_PERMISSION even when a manager exists. A
 * null inherited telephonyManager yields NULL_OR_BLANK. The companion init sets branchSeed to 1
 * before any result is read. The nested SeedCache holds a counter-based value from SeedSource.
 */
package deviceinfo.telephony

import android.app.Application
import android.graphics.Color
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import unnamed.SeedSource

class WorldPhoneParameter private constructor(
    application: Application,
    data: com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
) : TelephonyDeviceParameter(application, data) {

    /**
     * The public constructor builds the second base argument from the same application via
     * getSDKAppID.
     */
    constructor(application: Application) : this(
        application,
        com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID(application)
    )

    override val result: DeviceParameterResult
        get() {
            // After init, branchSeed is 1, so branchState becomes 2 on every call.
            branchState = (branchSeed + 1) % 128
            if (!hasPermission()) {
                return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
            }
            val manager: TelephonyManager? = telephonyManager
            if (manager != null) {
                return DeviceParameterResult.Success.BooleanValue(manager.isWorldPhone())
            }
            val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            // Only the null-manager path sets this, to 8, since branchSeed stays 1.
            branchState = (branchSeed + 7) % 128
            return failure
        }

    companion object {
        private var sentinel = 0L
        private var initSeed = 0
        private var branchSeed = 0
        private var branchState = 0
        private var initState = 0

        init {
            initState = 1
            branchSeed = 1
            initSentinel()
            Color.alpha(0)
            SeedCache(0)
            // initSeed stays 0, so next is 113, which is odd, and initState becomes 113.
            val next = initSeed + 113
            initState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initSentinel() {
            sentinel = -5372737439033403921L
        }
    }

    class SeedCache private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedValue = 0

            @JvmField
            var callCount = 0

            // Refreshes the cached value only once every 7829283 calls
            @JvmStatic
            fun current(): Int {
                // The first call, at count 0, fetches from SeedSource; later calls reuse the value
                // until the count reaches 7829283.
                val count = callCount
                val remainder = count % 7829283
                callCount = count + 1
                if (remainder != 0) {
                    return cachedValue
                }
                cachedValue = SeedSource.next(1689958613)
                return cachedValue
            }
        }
    }
}
