/*
 * Builds the "corporate-registration-started" event: a fixed name plus a map of parameters taken
 * from the constructor. The nested sealed classes limit the registration flow version and the
 * product package experiment variant to fixed string values. Those two are sent as object
 * properties, while the source is sent as a plain string.
 */
package unnamed

import java.util.LinkedHashMap

class CorporateRegistrationEvent(
    val from: String?,
    val regFlowVersion: RegFlowVersion,
    val productPackageExperiment: Variant?,
) : ConfigSection {

    sealed class Variant(override val value: String) : AnalyticsValue {
        data object VariantA : Variant("variant-a")
        data object VariantB : Variant("variant-b")
        data object VariantC : Variant("variant-c")
        data object VariantD : Variant("variant-d")
    }

    sealed class RegFlowVersion(override val value: String) : AnalyticsValue {
        data object SimplB2bRegFlow : RegFlowVersion("simpl-b2b-reg-flow")
        data object Unknown : RegFlowVersion("unknown")
    }

    override val name: String
        get() = "corporate-registration-started"
    override fun properties(): Map<String, AnalyticsParam> {
            // LinkedHashMap keeps insertion order, so keys come out as from, flow version, then
            // experiment; a null from or a null experiment just leaves its key out rather than
            // adding an empty entry.
            val map = LinkedHashMap<String, AnalyticsParam>()
            from?.let {
                map["from"] = AnalyticsParam.StringProperty("from", it)
            }

            map["b2b-reg-flow-version"] =
                AnalyticsParam.ObjectProperty("b2b-reg-flow-version", regFlowVersion)

            productPackageExperiment?.let {
                map["revampv2-product-package-screen-experiment"] =
                    AnalyticsParam.ObjectProperty("revampv2-product-package-screen-experiment", it)
            }
            return map
        }
}
