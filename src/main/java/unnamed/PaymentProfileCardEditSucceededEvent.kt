/*
 * Builds an analytics event with a fixed name and one property, request-type, that carries the
 * chosen request type. That type's value is one of two fixed strings.
 */
package unnamed

import java.util.LinkedHashMap

public class PaymentProfileCardEditSucceededEvent(
    val requestType: RequestType
) : ConfigSection {

    public override val name: String
        get() = "payment-profile-card-edit-request-succeeded"

    public sealed class RequestType(override val value: String) : AnalyticsValue {
        data object UseForAutomaticPaymentsRequest : RequestType("use-for-automatic-payments-request")

        data object RemoveCardRequest : RequestType("remove-card-request")
    }

    public override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps the properties in insertion order.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["request-type"] = AnalyticsParam.ObjectProperty("request-type", requestType)
        return map
    }
}
