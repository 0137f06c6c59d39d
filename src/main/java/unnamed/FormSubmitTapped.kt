package unnamed

/**
 * The existing account's contact form was submitted valid (written from its caller, the second step's view model).
 * No properties.
 */
class FormSubmitTapped : ConfigSection {
    override val name: String = "corporate-join-existing-account-contact-me-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
