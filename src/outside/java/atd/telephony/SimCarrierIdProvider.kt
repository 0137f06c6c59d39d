/*
 * Reports the carrier id specific to the current SIM as an integer success. The read is gated on
 * the platform version, because the TelephonyManager property exists only from API level 29.
 */
package atd.telephony

import android.app.Application
import android.os.Build.VERSION.SDK_INT

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Success

internal class SimCarrierIdProvider(application: Application) : TelephonyParameter(application) {
    override fun collect(): DeviceParameterResult =
        if (SDK_INT < 29) {
            // On older platforms the value cannot be read at all. This is reported as
            // UNSUPPORTED_OR_DEPRECATED, so callers can tell it apart from a missing value.
            Failure(UNSUPPORTED_OR_DEPRECATED)
        } else {
            telephonyManager?.let {
                // The id is wrapped as returned, including the platform's unknown-carrier value,
                // so only a null manager yields a failure here.
                Success.IntValue(it.simSpecificCarrierId)
            } ?: Failure(NULL_OR_BLANK)
        }
}
