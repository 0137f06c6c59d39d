package unnamed

internal class CorporateAccountDetailsEditTappedEvent(val from: String) : AnalyticsEvent2 {

	/**
	 * Holds the single "from" property. LinkedHashMap keeps insertion order.
	 */
	override fun c(): Map<String, EventProperty> {
		val linkedHashMap = LinkedHashMap<String, EventProperty>()
		val key = "from"
		val propertyName = "from"
		val stringAttributeValue = EventProperty.StringAttributeValue(propertyName, from)
		linkedHashMap[key] = stringAttributeValue
		return linkedHashMap
	}

	override val name: String
		get() = "corporate-account-details-screen-edit-tapped"
}
