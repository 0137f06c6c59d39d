package unnamed

class CorporateAccountCreationConfirmationEvent(
    val variant: ExperimentVariant
) : ConfigSection {
    override val name: String
        get() = "corporate-account-creation-confirmation-tapped"

    /**
     * Each variant's value is the string sent as the experiment variant.
     */
    sealed class ExperimentVariant(override val value: String) : AnalyticsValue {
        data object Control : ExperimentVariant("control")

        data object VariantA : ExperimentVariant("variant-a")

        data object VariantB : ExperimentVariant("variant-b")
    }

    /**
     * The property map is rebuilt on every read and holds one entry, keyed by the experiment's own
     * name.
     */
    override fun properties(): Map<String, AnalyticsParam> =
            linkedMapOf<String, AnalyticsParam>(
                "srf-confirm-account-creation-experiment" to
                    AnalyticsParam.ObjectProperty("srf-confirm-account-creation-experiment", variant)
            )
}
