/*
 * Reports the voicemail number as a string parameter. collect reads the number when either the
 * primary or the alternate permission is present, and returns MISSING_PERMISSION only when both
 * are absent. The two reading branches behave the same way: a null manager or a null number gives
 * NULL_OR_BLANK. The companion sets token once, on first use of the class.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Color
import android.telephony.TelephonyManager

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

@Suppress("CanBePrimaryConstructorProperty")
class VoiceMailNumber : TelephonyParameter {

    // Caches the thread priority, refreshing it once every 9515073 calls.
    object ThreadState {
        var priority = 0
        var calls = 0

        /**
         * Call 1 reads the current thread's priority. Calls 2 to 9515073 return that value, and
         * call 9515074 reads it again.
         */
        fun currentPriority(): Int {
            if (calls++ % 9515073 == 0) {
                priority = Thread.currentThread().priority
            }
            return priority
        }
    }

    companion object {
        private var token: Long = 0L

        init {
            initToken()
            Color.red(0)
        }

        fun initToken() {
            token = 1668575260516853020L
        }

        /**
         * Lint's permission and deprecation warnings are silenced for this getter, and collect
         * tests permissions before calling it.
         */
        @SuppressLint("MissingPermission")
        @Suppress("DEPRECATION")
        private fun readVoiceMailNumber(telephonyManager: TelephonyManager): String? =
            telephonyManager.voiceMailNumber
    }


    constructor(application: Application) : this(application, getSDKAppID(application))

    private constructor(
        application: Application,
        sdkAppIdData: getDeviceData
    ) : super(application, sdkAppIdData)

    override fun collect(): DeviceParameterResult {
        return if (!hasPermission()) {
            if (!hasAlternatePermission()) {
                DeviceParameterResult.Failure(Reason.MISSING_PERMISSION)
            } else {
                telephonyManager?.let { telephonyManager ->
                    val voiceMailNumber = readVoiceMailNumber(telephonyManager)
                    // This return exits collect itself, not just the lambda, so the outer elvis is
                    // reached only when telephonyManager is null.
                    return voiceMailNumber?.let {
                        DeviceParameterResult.Success.StringValue(it)
                    } ?: DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
                } ?: DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
            }
        } else telephonyManager?.let { telephonyManager ->
            val voiceMailNumber = readVoiceMailNumber(telephonyManager)
            return voiceMailNumber?.let {
                DeviceParameterResult.Success.StringValue(it)
            } ?: DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
        } ?: DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
    }
}
