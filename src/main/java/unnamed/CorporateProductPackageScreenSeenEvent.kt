/*
 * Analytics event for the corporate product package screen being seen. properties() fills an
 * insertion-ordered map, so parameters keep the order in which they are added. The required fields
 * are always added, while from, the B2C payment reuse flag and the revamp experiment appear only
 * when they are non-null. The nested sealed classes supply the string value that each experiment
 * or flow property carries through AnalyticsValue.
 */
package unnamed

class CorporateProductPackageScreenSeenEvent constructor(
    private val from: String?,
    private val corporateBillingFrequency: String,
    private val corporateProductPackageNames: String,
    private val corporateProductPackageIds: String,
    private val numberOfCorporateProductPackages: Long,
    private val b2bRegFlowVersion: B2bRegFlowType,
    private val srfConfirmAccountCreationExperiment: ConfirmAccountExperiment,
    private val isReuseB2cPaymentMethodEnabled: Boolean?,
    private val revampv2ProductPackageScreenExperiment: ExperimentVariant?,
) : ConfigSection {

    override val name: String = "corporate-product-package-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        val params = linkedMapOf<String, AnalyticsParam>()
        // A null from adds no entry; a non-null value goes through AnalyticsHelper.putEntry rather
        // than direct map assignment.
        from?.let { AnalyticsHelper.putEntry("from", it, params, "from") }
        params["corporate-billing-frequency"] =
            AnalyticsParam.StringProperty("corporate-billing-frequency", corporateBillingFrequency)
        params["corporate-product-package-names"] =
            AnalyticsParam.StringProperty(
                "corporate-product-package-names",
                corporateProductPackageNames,
            )
        params["corporate-product-package-ids"] =
            AnalyticsParam.StringProperty(
                "corporate-product-package-ids",
                corporateProductPackageIds,
            )
        params["number-of-corporate-product-packages"] = AnalyticsParam.LongProperty(
            "number-of-corporate-product-packages",
            numberOfCorporateProductPackages,
        )
        params["b2b-reg-flow-version"] = AnalyticsParam.ObjectProperty(
            "b2b-reg-flow-version",
            b2bRegFlowVersion,
        )
        params["srf-confirm-account-creation-experiment"] = AnalyticsParam.ObjectProperty(
            "srf-confirm-account-creation-experiment",
            srfConfirmAccountCreationExperiment,
        )
        // Left out of the map when null rather than sent as false.
        isReuseB2cPaymentMethodEnabled?.let {
            params["is-reuse-b2c-payment-method-enabled"] = AnalyticsParam.AnalyticsBooleanProperty(
                "is-reuse-b2c-payment-method-enabled",
                it,
            )
        }
        revampv2ProductPackageScreenExperiment?.let {
            params["revampv2-product-package-screen-experiment"] = AnalyticsParam.ObjectProperty(
                "revampv2-product-package-screen-experiment",
                it,
            )
        }
        return params
    }

    /**
     * Each variant's value is the string carried as the property value; for example,
     * SimplB2bRegFlowType holds "simpl-b2b-reg-flow".
     */
    sealed class B2bRegFlowType(override val value: String) : AnalyticsValue {
        data object SimplB2bRegFlowType : B2bRegFlowType("simpl-b2b-reg-flow") {
            /**
             * Returns "SimplB2bRegFlow", which differs from both the value string and the data
             * object's default name.
             */
            override fun toString() = "SimplB2bRegFlow"
        }

        data object Unknown : B2bRegFlowType("unknown")
    }

    /**
     * Variant values are lowercase hyphenated strings such as "variant-a"; this property is sent
     * only when a variant is provided.
     */
    sealed class ExperimentVariant(override val value: String) : AnalyticsValue {
        data object VariantA : ExperimentVariant("variant-a")
        data object VariantB : ExperimentVariant("variant-b")
        data object VariantC : ExperimentVariant("variant-c")
        data object VariantD : ExperimentVariant("variant-d")
    }

    /**
     * Unlike ExperimentVariant, this set includes a "control" value, and the property is always
     * sent.
     */
    sealed class ConfirmAccountExperiment(override val value: String) : AnalyticsValue {
        data object Control : ConfirmAccountExperiment("control")
        data object VariantA : ConfirmAccountExperiment("variant-a")
        data object VariantB : ConfirmAccountExperiment("variant-b")
    }
}
