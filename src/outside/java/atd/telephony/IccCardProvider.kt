/*
 * Reports whether the device holds an ICC card as a boolean success, read from the inherited
 * telephonyManager. A null manager skips the let block, and the elvis turns that into a
 * NULL_OR_BLANK failure.
 */
package atd.telephony

import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Success

internal class IccCardProvider(application: Application) : TelephonyParameter(application) {
    override fun collect() =
            telephonyManager?.let {
                Success.BooleanValue(it.hasIccCard())
            } ?: Failure(NULL_OR_BLANK)
}
