/*
 * Reports the device software version string from the inherited telephonyManager. The inherited
 * hasPermission check runs first: if it fails, the result is MISSING_PERMISSION and the manager is
 * never queried. Once it passes, a null manager or a null version gives NULL_OR_BLANK.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason.MISSING_PERMISSION
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Success
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

internal class SoftwareVersionProvider private constructor(
        application: Application,
        data: getDeviceData
) : TelephonyParameter(application, data) {

    /**
     * The public constructor derives the getDeviceData argument from the application through
     * getSDKAppID. Callers therefore pass only the application, and the private constructor
     * forwards both values to TelephonyParameter.
     */
    constructor(application: Application) : this(application, getSDKAppID(application))

    override fun collect(): DeviceParameterResult =
        if (!hasPermission()) {
            Failure(MISSING_PERMISSION)
        } else {
            telephonyManager?.readSoftwareVersion()?.let {
                Success.StringValue(it)
            } ?: Failure(NULL_OR_BLANK)
        }

    /**
     * Keeps the MissingPermission suppression on this single property read. Collect calls it only
     * after hasPermission has returned true.
     */
    @SuppressLint("MissingPermission")
    private fun TelephonyManager.readSoftwareVersion() = deviceSoftwareVersion
}
