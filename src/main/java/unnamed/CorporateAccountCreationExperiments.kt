/*
 * Analytics config section that reports which experiment variant was shown, as its single property
 * under a fixed key, wrapped in an ObjectProperty.
 */
package unnamed

import java.util.LinkedHashMap

class CorporateAccountCreationExperiments(
    val variant: ExperimentVariant,
    ) : ConfigSection {
    override val name: String = "corporate-account-creation-confirmation-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put(
            "srf-confirm-account-creation-experiment",
            AnalyticsParam.ObjectProperty("srf-confirm-account-creation-experiment", variant)
        )
    }

    /**
     * Each nested object passes its fixed string up as the AnalyticsValue; for example, VariantA
     * reports "variant-a" and Control reports "control".
     */
    abstract class ExperimentVariant(override val value: String) : AnalyticsValue {
        data object Control : ExperimentVariant("control")

        data object VariantA : ExperimentVariant("variant-a")

        data object VariantB : ExperimentVariant("variant-b")
    }

}
