/*
 * Config section for the selected payment gateway: a fixed name plus one "gateway" object property
 * carrying the chosen option, whose value string is "mitavik" or "cybersource".
 */
package unnamed

internal class GatewayPaymentOptions(
    private val gatewayOption: GatewayOption,
) : ConfigSection {

    override val name: String
        get() = "payment-profile-google-pay-payment-gateway-selected"
    /**
     * A new map is built on every call, and the LinkedHashMap keeps the insertion order.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
            put(
                "gateway",
                AnalyticsParam.ObjectProperty(
                    key = "gateway",
                    value = gatewayOption,
                )
            )
        }

    sealed class GatewayOption(override val value: String) : AnalyticsValue {

        data object Mitavik : GatewayOption("mitavik")

        data object Cybersource : GatewayOption("cybersource")
    }
}
