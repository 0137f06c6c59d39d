package net.quarotro.android.corporate.tracking

/**
 * The corporate registration analytics: each call builds one event from the form name and the
 * experiment variants and hands it to the analytics recorder. The nested types are the
 * tracking-layer values the corporate screens pass in.
 */
interface CorporateTracking {
    fun trackSrfConfirmAccountCreation(confirmationExperimentVariant: ConfirmationExperimentVariant)

    fun trackSrfConfirmAccountCreationAlt(confirmationExperimentVariant: ConfirmationExperimentVariant)

    fun trackRegistrationFlowWithType(
        from: String,
        type: String,
        registrationFlowVariant: RegistrationFlowVariant
    )

    fun trackRegistrationFlowStart(from: String, registrationFlowVariant: RegistrationFlowVariant)

    fun trackRegistrationFlowTypeA(from: String, registrationFlowVariant: RegistrationFlowVariant)

    fun trackRegistrationFlowTypeB(from: String, registrationFlowVariant: RegistrationFlowVariant)

    fun trackRegistrationCompleted(
        registrationFlowVariant: RegistrationFlowVariant,
        confirmationExperimentVariant: ConfirmationExperimentVariant,
        dynamicCost: Boolean,
        reuseB2cPaymentMethod: Boolean,
        productPackageExperiment: RevampV2ProductPackageExperimentVariant?,
        from: String
    )

    fun trackCorporateProductPackageIds(productPackagesIds: ArrayList<String>)

    fun trackProductPackageSelected(
        from: String,
        id: Long,
        name: String,
        subscriptionFee: Long,
        registrationFlowVariant: RegistrationFlowVariant
    )

    fun trackRegistrationFlowEnd(from: String, registrationFlowVariant: RegistrationFlowVariant)

    fun trackConfirmationSeen(from: String, registrationFlowVariant: RegistrationFlowVariant)

    fun trackCtaTapped(from: String, registrationFlowVariant: RegistrationFlowVariant)

    fun trackSubscriptionRecurrence(
        from: String,
        idList: ArrayList<String>,
        nameList: ArrayList<String>,
        recurrenceFrequencyList: ArrayList<String>,
        registrationFlowVariant: RegistrationFlowVariant,
        variant: ConfirmationExperimentVariant?,
        revampv2ProductPackageScreenExperiment: RevampV2ProductPackageExperimentVariant?,
        reuseB2cPaymentMethodEnabled: Boolean
    )

    /** Which registration flow the user is in; only Simplified is told apart in the events. */
    sealed interface RegistrationFlowVariant {
        data object Simplified : RegistrationFlowVariant

        data object Unknown : RegistrationFlowVariant
    }

    enum class ConfirmationExperimentVariant {
        Control,
        VariantA,
        VariantB
    }

    enum class RevampV2ProductPackageExperimentVariant {
        VariantA,
        VariantB,
        VariantC,
        VariantD;

        companion object {
            /** The variant of that name; null for a missing or unknown one. */
            fun fromValue(value: String?): RevampV2ProductPackageExperimentVariant? =
                entries.firstOrNull { it.name == value }

            /** As [fromValue]. */
            fun fromName(name: String?): RevampV2ProductPackageExperimentVariant? = fromValue(name)
        }
    }

    enum class Event {
        ErrorShown,
        GenericErrorShown,
        Error,
        DialogShown,
        SearchCompanyFailed,
        ThankYouLoadFailed,
        Stopped
    }

    enum class ErrorType {
        Generic
    }

    enum class CorporateSectionError {
        INVALID_FORM
    }

    enum class FormError {
        ServerError
    }

    enum class SubscriptionStatus {
        Active,
        Inactive
    }

    enum class UserType {
        Admin,
        Employee
    }

    /** The product package a tracked action concerns: its id, recurring fee as text, and name. */
    data class ProductPackageEventModel(
        val id: Long,
        val subscriptionFee: String,
        val name: String
    )
}
