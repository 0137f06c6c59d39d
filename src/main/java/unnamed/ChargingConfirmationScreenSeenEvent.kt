/*
 * Describes the charging-confirmation-screen-seen analytics event and turns its fields into a map
 * of analytics params. Each map key is the same kebab-case string the param carries, and
 * properties() builds a new map on each call.
 */
package unnamed

class ChargingConfirmationScreenSeenEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
    val parkingCostIncluded: Boolean,
    val corporateAccountRestricted: Boolean?,
) : ConfigSection {

    override val name: String
        get() = "charging-confirmation-screen-seen"

    /**
     * Sealed, so customer-type can only be private or corporate; each case supplies its string
     * through AnalyticsValue.value.
     */
    sealed class CustomerType(override val value: String): AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }

    override fun properties(): Map<String, AnalyticsParam> {
            return buildMap {
                put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
                // Null optional fields are left out of the map. A null paymentMethod or
                // corporateAccountRestricted adds no key at all, so with both null the map holds
                // four entries instead of six.
                paymentMethod?.let {
                    AnalyticsHelper.putEntry("payment-method", it, this, "payment-method")
                }
                put("customer-type", AnalyticsParam.ObjectProperty("customer-type", customerType))
                put("plug-id", AnalyticsParam.LongProperty("plug-id", plugId))
                put("parking-cost-included", AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded))
                corporateAccountRestricted?.let {
                    put("corporate-account-restricted", AnalyticsParam.AnalyticsBooleanProperty("corporate-account-restricted", it))
                }
            }
        }
}
