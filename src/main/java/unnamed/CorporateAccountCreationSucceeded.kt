/*
 * Describes the corporate-account-creation-succeeded analytics section. The constructor takes the
 * package name and id, the registration flow version and the experiment group. properties() turns
 * them into a map of typed analytics params, keyed by name. The two sealed classes supply fixed
 * string values for the object-typed properties.
 */
package unnamed

import java.util.LinkedHashMap

class CorporateAccountCreationSucceeded(
    val corporateProductPackageName: String,
    val corporateProductPackageId: String,
    val b2bRegFlowVersion: B2bRegFlowVersion,
    val srfConfirmAccountCreationExperiment: SrfConfirmAccountCreationExperiment,
    val reuseB2cPaymentMethodEnabled: Boolean?,
) : ConfigSection {
    override val name: String = "corporate-account-creation-succeeded"

    /**
     * LinkedHashMap keeps the entries in insertion order, and each key repeats its param's own
     * name. A new map is built on every call.
     */
    override fun properties(): Map<String, AnalyticsParam> =
        LinkedHashMap<String, AnalyticsParam>().apply {
            put("corporate-product-package-name", AnalyticsParam.StringProperty("corporate-product-package-name", corporateProductPackageName))
            put("corporate-product-package-id", AnalyticsParam.StringProperty("corporate-product-package-id", corporateProductPackageId))
            put("b2b-reg-flow-version", AnalyticsParam.ObjectProperty("b2b-reg-flow-version", b2bRegFlowVersion))
            put("srf-confirm-account-creation-experiment", AnalyticsParam.ObjectProperty("srf-confirm-account-creation-experiment", srfConfirmAccountCreationExperiment))
            // The reuse flag is optional: when it is null, its key is left out, so the map has
            // four entries instead of five.
            reuseB2cPaymentMethodEnabled?.let { put("is-reuse-b2c-payment-method-enabled", AnalyticsParam.AnalyticsBooleanProperty("is-reuse-b2c-payment-method-enabled", it)) }
        }

    sealed class B2bRegFlowVersion(override val value: String) : AnalyticsValue {
        data object SimplB2bRegFlow : B2bRegFlowVersion("simpl-b2b-reg-flow")
        data object Unknown : B2bRegFlowVersion("unknown")
    }

    sealed class SrfConfirmAccountCreationExperiment(override val value: String) : AnalyticsValue {
        data object Control : SrfConfirmAccountCreationExperiment("control")
        data object VariantA : SrfConfirmAccountCreationExperiment("variant-a")
        data object VariantB : SrfConfirmAccountCreationExperiment("variant-b")
    }
}
