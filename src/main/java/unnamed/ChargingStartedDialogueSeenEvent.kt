/*
 * Describes one analytics event, named charging-started-dialogue-seen, and turns its constructor
 * values into keyed parameters. Each call to properties() builds a new insertion-ordered map, so
 * the keys come out in declaration order. The payment-method key is left out when its value is
 * null.
 */
package unnamed

import java.util.LinkedHashMap

class ChargingStartedDialogueSeenEvent(
	val areaId: Long,
	val paymentMethod: String?,
	val customerType: CustomerType,
	val plugId: Long,
	val parkingCostIncluded: Boolean,
	val parkingId: Long?
) : ConfigSection {
	override val name: String
		get() = "charging-started-dialogue-seen"

	override fun properties(): Map<String, AnalyticsParam> {
		val map = LinkedHashMap<String, AnalyticsParam>()
		map.put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
		if (paymentMethod != null) AnalyticsHelper.putEntry(
			"payment-method",
			paymentMethod,
			map,
			"payment-method"
		)
		map.put(
			"customer-type",
			AnalyticsParam.ObjectProperty("customer-type", customerType)
		)
		map.put("plug-id", AnalyticsParam.LongProperty("plug-id", plugId))
		map.put(
			"parking-cost-included",
			AnalyticsParam.AnalyticsBooleanProperty(
				"parking-cost-included",
				parkingCostIncluded
			)
		)
		map.put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
		return map
	}

	/**
	 * Corporate reports "corporate" and Private reports "private" as the customer-type value.
	 */
	sealed class CustomerType(
		override val value: String
	) : AnalyticsValue {
		data object Corporate : CustomerType("corporate")
		data object Private : CustomerType("private")
	}


}
