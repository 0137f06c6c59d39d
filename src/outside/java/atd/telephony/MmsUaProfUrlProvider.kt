/*
 * Reports the MMS user-agent profile URL from the inherited telephonyManager as a string success.
 * A null manager and a null URL both reach the elvis, giving NULL_OR_BLANK.
 */
package atd.telephony

import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Success

internal class MmsUaProfUrlProvider(application: Application) : TelephonyParameter(application) {
    override fun collect() =
            telephonyManager?.mmsUAProfUrl?.let {
                Success.StringValue(it)
            } ?: Failure(NULL_OR_BLANK)
}
