/*
 * Reads a hardware identifier from the inherited telephonyManager and wraps it as a string
 * success. The phone type picks the source: the IMEI for GSM phones and the MEID for CDMA phones.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Success

internal class ImeiProvider(application: Application) : TelephonyParameter(application) {

    @SuppressLint("HardwareIds", "MissingPermission")
    override fun collect(): DeviceParameterResult =
        try {
            val imei = telephonyManager?.let {
                // Any other phone type, such as none or SIP, yields null. Like a null manager, it
                // then ends in a NULL_OR_BLANK failure.
                when (it.phoneType) {
                    TelephonyManager.PHONE_TYPE_GSM -> it.imei
                    TelephonyManager.PHONE_TYPE_CDMA -> it.meid
                    else -> null
                }
            }
            imei?.let {
                Success.StringValue(it)
            } ?: Failure(NULL_OR_BLANK)
        } catch (e: SecurityException) {
            // Android throws SecurityException when the caller lacks permission to read the
            // identifier. It is caught here and reported as the same NULL_OR_BLANK failure instead
            // of propagating.
            Failure(NULL_OR_BLANK)
        }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun readDeviceId(manager: TelephonyManager): String? = manager.deviceId
}
