/*
 * Reports the SIM's group identifier level 1 as a string parameter, or a failure reason. collect
 * first requires either the primary or the alternate permission from TelephonyParameter, then
 * reads the value through the superclass's nullable telephonyManager. A missing manager and a null
 * identifier both become NULL_OR_BLANK. The companion fills its fields once, when the class is
 * first used.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

class GroupIdLevel1 : TelephonyParameter {

    // Caches the thread id, refreshing it once every 6546341 calls.
    object TidCounter {
        var value = 0
        var calls = 0

        /**
         * The first call refreshes, because calls starts at 0 and 0 % 6546341 is 0. Calls 2
         * through 6546341 return that cached id, and call 6546342 reads it again.
         */
        fun nextValue(): Int {
            if (calls++ % 6546341 == 0) {
                value = android.os.Process.myTid()
            }
            return value
        }
    }

    companion object {
        private var enabled = false
        private var chars: CharArray? = null
        private var cancelled = false
        private var constant = 0

        init {
            initChars()
            TextUtils.indexOf("", "", 0, 0)

        }

        fun initChars() {
            chars = charArrayOf('\u4846', '\u4851', '\u4855')
            constant = 21383297
            enabled = true
            cancelled = true
        }

        /**
         * Lint's permission warning is silenced here because collect runs its permission test
         * before this getter is reached.
         */
        @SuppressLint("MissingPermission")
        private fun groupId(telephonyManager: TelephonyManager) =
            telephonyManager.groupIdLevel1
    }

    constructor(application: Application) : this(application, getSDKAppID(application))

    private constructor(
        application: Application,
        sdkAppIdData: getDeviceData
    ) : super(application, sdkAppIdData)

    override fun collect(): DeviceParameterResult {
        return when {
            !hasPermission() && !hasAlternatePermission() ->
                DeviceParameterResult.Failure(Reason.MISSING_PERMISSION)

            else -> telephonyManager?.let(
                ::groupId
            )?.let {
                DeviceParameterResult.Success.StringValue(it)
            } ?: DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
        }
    }
}
