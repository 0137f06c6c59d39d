/*
 * Describes a tap on the charging-area info button as an analytics event with a fixed name,
 * through ConfigSection. properties() builds a new map on each call and keys each value by the
 * same string it passes to prop. areaId and from are always included, and the other four fields
 * only when non-null.
 */
package unnamed

import java.util.LinkedHashMap

private const val AREA_ID = "area-id"
private const val PAYMENT_METHOD = "payment-method"
private const val CUSTOMER_TYPE = "customer-type"
private const val PLUG_ID = "plug-id"
private const val FROM = "from"
private const val PARKING_COST_INCLUDED = "parking-cost-included"

class ChargingAreaInfoButtonTapped(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType?,
    val plugId: Long?,
    val from: SessionType,
    val parkingCostIncluded: Boolean?
) : ConfigSection {
    /**
     * LinkedHashMap keeps insertion order, so the keys come out in the order of the puts below,
     * and a null optional field leaves no key at all.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put(AREA_ID, areaId.prop(AREA_ID))
        paymentMethod?.let { put(PAYMENT_METHOD, it.prop(PAYMENT_METHOD)) }
        customerType?.let { put(CUSTOMER_TYPE, it.prop(CUSTOMER_TYPE)) }
        plugId?.let { put(PLUG_ID, it.prop(PLUG_ID)) }
        put(FROM, from.prop(FROM))
        parkingCostIncluded?.let { put(PARKING_COST_INCLUDED, it.prop(PARKING_COST_INCLUDED)) }
    }

    override val name = "charging-area-info-button-tapped"

    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Corporate : CustomerType("corporate")
        data object Private : CustomerType("private")
    }

    sealed class SessionType(override val value: String) : AnalyticsValue {
        data object PlugsList : SessionType("plugs-list")
        data object OngoingCharging : SessionType("ongoing-charging")
    }
}
