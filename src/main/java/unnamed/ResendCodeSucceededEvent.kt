/*
 * Describes a resend-code-succeeded analytics event whose single property records whether the code
 * was resent by SMS or by callout.
 */
package unnamed

import java.util.LinkedHashMap

class ResendCodeSucceededEvent(
    val methodType: OtpMethod,
) : ConfigSection {

    sealed class OtpMethod(override val value: String) : AnalyticsValue {
        data object Sms : OtpMethod("sms")

        data object Callout : OtpMethod("callout")
    }

    override val name: String = "resend-code-succeeded"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps properties in insertion order.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["otp-method-type"] = AnalyticsParam.ObjectProperty("otp-method-type", methodType)
        return map
    }
}
