/*
 * Analytics event with a fixed name and a single string property, from, taken from the
 * constructor.
 */
package unnamed

class PricingPlanOverviewSeenEvent(val from: String) : ConfigSection {

	override val name: String
		get() = "pricing-plan-overview-seen"

	override fun properties(): Map<String, AnalyticsParam> {
			return buildMap {
				put("from", AnalyticsParam.StringProperty("from", from))
			}
		}
}
