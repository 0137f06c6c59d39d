/*
 * Describes an analytics event: properties() builds a new map holding one "from" string property,
 * and name returns a fixed event name.
 */
package unnamed

internal class CorporateAccountDetailsEditTappedEvent(val from: String) : ConfigSection {

	override fun properties(): Map<String, AnalyticsParam> {
		val linkedHashMap = LinkedHashMap<String, AnalyticsParam>()
		val key = "from"
		val propertyName = "from"
		val stringAttributeValue = AnalyticsParam.StringProperty(propertyName, from)
		linkedHashMap[key] = stringAttributeValue
		return linkedHashMap
	}

	override val name: String
		get() = "corporate-account-details-screen-edit-tapped"
}
