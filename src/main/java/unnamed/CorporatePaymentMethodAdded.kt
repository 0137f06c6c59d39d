package unnamed

class CorporatePaymentMethodAdded(
    val from: String?,
    /** Version of the b2b registration flow that was used. */
    val b2bRegFlow: B2bRegFlowVariant,
    /** Which variant of the account creation experiment the user was in. */
    val confirmAccountCreationExperiment: ConfirmAccountCreationVariant,
    val reuseB2cPaymentMethod: String?,
    val isReuseB2cPaymentMethodEnabled: Boolean?,
    /** Which variant of the Revamp v2 product package screen experiment. */
    val productPackageExperiment: ProductPackageExperimentVariant?,
) : ConfigSection {
    override val name: String
        get() = "corporate-payment-method-added"

    /** Version of the b2b registration flow that was used. */
    sealed class B2bRegFlowVariant(override val value: String) : AnalyticsValue {
        data object SimplB2bRegFlow : B2bRegFlowVariant("simpl-b2b-reg-flow")

        data object Unknown : B2bRegFlowVariant("unknown")
    }

    /** Which variant of the account creation experiment the user was in. */
    sealed class ConfirmAccountCreationVariant(override val value: String) : AnalyticsValue {
        data object Control : ConfirmAccountCreationVariant("control")

        data object VariantA : ConfirmAccountCreationVariant("variant-a")

        data object VariantB : ConfirmAccountCreationVariant("variant-b")
    }

    /** Which variant of the Revamp v2 product package screen experiment. */
    sealed class ProductPackageExperimentVariant(override val value: String) : AnalyticsValue {
        data object VariantA : ProductPackageExperimentVariant("variant-a")

        data object VariantB : ProductPackageExperimentVariant("variant-b")

        data object VariantC : ProductPackageExperimentVariant("variant-c")

        data object VariantD : ProductPackageExperimentVariant("variant-d")
    }

    /**
     * LinkedHashMap keeps insertion order, so properties come out in the order they are put here.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        // Null optional fields are left out of the map entirely, not sent as null; the other
        // nullable fields below follow the same rule.
        from?.let { put(key = "from", value = it) }

        // Always sent; Unknown is the value to use when the flow version is not known.
        put(key = "b2b-reg-flow-version", value = b2bRegFlow)

        // Always sent, so every event records the account creation variant.
        put(key = "srf-confirm-account-creation-experiment", value = confirmAccountCreationExperiment)

        reuseB2cPaymentMethod?.let { put(key = "reuse-b2c-payment-method", value = it) }

        isReuseB2cPaymentMethodEnabled?.let { put(key = "is-reuse-b2c-payment-method-enabled", value = it) }

        // Key names differ from the property names; renaming a key changes the reported analytics
        // field.
        productPackageExperiment?.let { put(key = "revampv2-product-package-screen-experiment", value = it) }
    }
}
