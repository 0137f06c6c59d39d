package unnamed

public class CorporateAccountEditSaveEvent(
    @JvmField public val source: String,
    @JvmField public val orgNameEdited: Boolean,
    @JvmField public val orgNumberEdited: Boolean,
    @JvmField public val emailEdited: Boolean
) : AnalyticsEvent2 {

    override val name: String
        get() = "corporate-account-edit-screen-save-tapped"

    /**
     * A new LinkedHashMap is built on each read, keeping the key order shown below.
     */
    override val attributes: Map<String, AttributeValue>
        get() {
            val attributes = LinkedHashMap<String, AttributeValue>()
            attributes["org-name-edited"] = AttributeValue.BooleanAttributeValue("org-name-edited", orgNameEdited)
            attributes["org-number-edited"] = AttributeValue.BooleanAttributeValue("org-number-edited", orgNumberEdited)
            attributes["email-edited"] = AttributeValue.BooleanAttributeValue("email-edited", emailEdited)
            // The source is sent under the key "from", not "source".
            attributes["from"] = AttributeValue.StringAttributeValue("from", source)
            return attributes
        }
}
