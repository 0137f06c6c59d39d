/*
 * Analytics event for the corporate contact request confirmation screen. Its properties always
 * carry the registration flow version and carry the source under "from" only when the source is
 * non-null.
 */
package unnamed

class ContactRequestConfirmationSeenEvent(
    val source: String?,
    val flowVersion: RegistrationFlow,
) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        val params = mutableMapOf<String, AnalyticsParam>()
        if (source != null) {
            AnalyticsHelper.putEntry("from", source, params, "from")
        }
        // The flow version is stored as an object property, so the reported value is the string
        // held by the RegistrationFlow subclass.
        params.put("b2b-reg-flow-version", AnalyticsParam.ObjectProperty("b2b-reg-flow-version", flowVersion))
        return params
    }


    override val name: String = "corporate-contact-request-confirmation-seen"

    sealed class RegistrationFlow(override val value: String) : AnalyticsValue {
        data object SimplB2bRegFlow : RegistrationFlow("simpl-b2b-reg-flow")
        data object Unknown : RegistrationFlow("unknown")
    }
}
