package unnamed

import unnamed.AttributeValue.BooleanAttributeValue
import unnamed.AttributeValue.SourceAttributeValue

class CorporateRegistrationDetailsAddedEvent(
    val from: String?,
    val orgNumber: Boolean,
    val orgName: Boolean,
    val emailAdded: Boolean,
    val b2bRegFlowVersion: B2bRegFlowVersion,
) : AnalyticsEvent2 {
    override val name: String = "corporate-registration-details-added"

    /**
     * Insertion order is kept, so "from" comes first when present and is dropped entirely when
     * null.
     */
    override fun attributes(): Map<String, AttributeValue> = LinkedHashMap<String, AttributeValue>().apply {
        from?.let { AttributeMaps.putStringAttribute("from", it, this, "from") }

        put("org-number", BooleanAttributeValue("org-number", orgNumber))
        put("org-name", BooleanAttributeValue("org-name", orgName))
        put("email-added", BooleanAttributeValue("email-added", emailAdded))
        put("b2b-reg-flow-version", SourceAttributeValue("b2b-reg-flow-version", b2bRegFlowVersion))
    }

    /**
     * Unknown covers flows that report no version; the strings are the tracked values.
     */
    sealed class B2bRegFlowVersion(override val value: String) : AnalyticsValue {
        data object Unknown : B2bRegFlowVersion("unknown")
        data object SimplB2bRegFlow : B2bRegFlowVersion("simpl-b2b-reg-flow")
    }

}
