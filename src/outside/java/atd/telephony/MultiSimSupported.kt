/*
 * Reports the device's multi-SIM support state as an integer parameter. collect rejects devices
 * below Android Q first, then requires either permission, and only then asks the TelephonyManager.
 * A null manager or a value outside 0..2 yields NULL_OR_BLANK. Both constructors end in the
 * superclass, and the public one derives the SDK app id data from the application. The companion
 * fills keys once, on first use of the class.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.media.AudioTrack
import android.os.Build
import android.telephony.TelephonyManager

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

import unnamed.IntResolver

class MultiSimSupported : TelephonyParameter {

    companion object {
        private var keys: IntArray? = null

        init {
            initKeys()
            AudioTrack.getMinVolume()
        }

        fun initKeys() {
            keys = intArrayOf(
                -552028128,
                -1081846618,
                -524874728,
                -531519669,
                -1008702278,
                -432027717,
                -198099486,
                -58684581,
                510250503,
                -133291872,
                391667065,
                -904724301,
                -839016993,
                -233151668,
                -2136421,
                1711768540,
                1907359423,
                443611881,
            )
        }


        /**
         * Lint's permission warning is silenced because this call is only reached after collect's
         * permission branch.
         */
        @SuppressLint("MissingPermission")
        private fun multiSimSupported(telephonyManager: TelephonyManager) = telephonyManager.isMultiSimSupported()

    }

    constructor(application: Application) : this(application, getSDKAppID(application))

    private constructor(
        application: Application,
        sdkAppIdData: getDeviceData
    ) : super(application, sdkAppIdData)


    // Caches the resolved value, refreshing it once every 7069691 calls.
    object KeyGenerator {
        var counter = 0
        var accessCount = 0

        // The first call, with accessCount at 0, calls IntResolver.resolve(1437725027). Later
        // calls reuse counter until accessCount again reaches a multiple of 7069691.
        fun keyValue(): Int {
            if (accessCount++ % 7069691 == 0) {
                counter = IntResolver.resolve(1437725027)
            }
            return counter
        }
    }

    override fun collect(): DeviceParameterResult {
        return when {
            // The API level check comes first, so on older releases neither the permission methods
            // nor isMultiSimSupported are ever called.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ->
                DeviceParameterResult.Failure(Reason.UNSUPPORTED_OR_DEPRECATED)

            !hasPermission() && !hasAlternatePermission() ->
                DeviceParameterResult.Failure(Reason.MISSING_PERMISSION)

            // Only the defined multi-SIM states (0 to 2) are reported.
            else -> telephonyManager?.let {
                multiSimSupported(it)
            } ?.takeIf { it in (0 ..2 ) }?.let {
                DeviceParameterResult.Success.IntValue(it)
            } ?: DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
        }
    }
}
