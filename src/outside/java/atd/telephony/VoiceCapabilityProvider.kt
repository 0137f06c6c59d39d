/*
 * Reports whether the device supports voice calls as a boolean success, read from the inherited
 * telephonyManager. When that manager is null, the elvis yields a NULL_OR_BLANK failure.
 */
package atd.telephony

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Success

import android.app.Application

internal class VoiceCapabilityProvider(application: Application) : TelephonyParameter(application) {
    override fun collect() =
            telephonyManager?.let {
                Success.BooleanValue(it.isVoiceCapable)
            } ?: Failure(NULL_OR_BLANK)
}
