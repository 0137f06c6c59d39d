/*
 * Turns corporate registration, product package, employee, top-up and error callbacks into typed
 * analytics events and hands each one to analyticsRecorder.track. Every method builds one event
 * from its arguments and tracks it once. No state is kept between calls, so callers may invoke the
 * methods in any order. Most of the work is translating CorporateTracking variants into each event
 * class's own nested types, and the same mapping is written out again for every event class.
 * Methods without override are not members of CorporateTracking and can only be reached through
 * this concrete class.
 */
package net.quarotro.android.corporate.tracking

import unnamed.CorporateAccountCreationConfirmationEvent
import unnamed.CorporateAccountEditScreenSeenEvent
import unnamed.CorporateGenericErrorSeenEvent
import unnamed.CorporateAddEmployeeValidationErrorSeen
import unnamed.CorporateAddEmployeeButtonTappedEvent
import unnamed.CorporateAddEmployeeCtaTappedEvent
import unnamed.CorporateEmployeeAddedEvent
import unnamed.ContactRequestConfirmationSeenEvent
import unnamed.CorporateConfirmAccountCreationExperimentEvent
import unnamed.CorporateContactRequestConfirmationCtaTapped
import unnamed.CorporatePaymentMethodAdded
import unnamed.CorporateProductPackageAlternativeSeenEvent
import unnamed.CorporateProductPackageScreenSeenEvent
import unnamed.CorporateRegistrationEvent
import unnamed.CorporateRegistrationFlowEndEvent
import unnamed.CorporateRegistrationFlowStartEvent
import unnamed.CorporateRegistrationFlowTypeEvent
import unnamed.CorporateRegistrationCompanyDetailsScreenSeenEvent
import unnamed.CorporateRegistrationDetailsAddedEvent
import unnamed.CorporateTopUpCtaTapped
import unnamed.DelegatingTracker
import unnamed.ReferralContinueEvent

/**
 * This class is responsible for capturing Corporate app analytics and
 * forwarding it to the analytics recorder.
 */
class CorporateEventRecorder constructor (
    internal val analyticsRecorder: DelegatingTracker,
): CorporateTracking {
    override fun trackSrfConfirmAccountCreation(confirmationExperimentVariant: CorporateTracking.ConfirmationExperimentVariant) {
        // The when has no else branch, so it must cover every ConfirmationExperimentVariant.
        // Adding a variant stops this from compiling until a branch is written here and in the
        // other confirmation mappings below.
        val event = CorporateConfirmAccountCreationExperimentEvent(
            srfConfirmAccountCreationExperiment =
            when (confirmationExperimentVariant) {
                CorporateTracking.ConfirmationExperimentVariant.Control -> CorporateConfirmAccountCreationExperimentEvent.ConfirmAccountExperiment.Control
                CorporateTracking.ConfirmationExperimentVariant.VariantA -> CorporateConfirmAccountCreationExperimentEvent.ConfirmAccountExperiment.VariantA
                CorporateTracking.ConfirmationExperimentVariant.VariantB -> CorporateConfirmAccountCreationExperimentEvent.ConfirmAccountExperiment.VariantB
            }
        )
        analyticsRecorder.track(event)
    }

    /**
     * Same one-to-one mapping as trackSrfConfirmAccountCreation, but onto
     * CorporateAccountCreationConfirmationEvent and its ExperimentVariant type, so the two methods
     * emit different event classes for the same input.
     */
    override fun trackSrfConfirmAccountCreationAlt(confirmationExperimentVariant: CorporateTracking.ConfirmationExperimentVariant) {
        val event = CorporateAccountCreationConfirmationEvent(
            variant =
            when (confirmationExperimentVariant) {
                CorporateTracking.ConfirmationExperimentVariant.Control -> CorporateAccountCreationConfirmationEvent.ExperimentVariant.Control
                CorporateTracking.ConfirmationExperimentVariant.VariantA -> CorporateAccountCreationConfirmationEvent.ExperimentVariant.VariantA
                CorporateTracking.ConfirmationExperimentVariant.VariantB -> CorporateAccountCreationConfirmationEvent.ExperimentVariant.VariantB
            }
        )
        analyticsRecorder.track(event)
    }

    /**
     * Passes from and type through unchanged and reduces the flow variant to two values. An
     * is-Simplified check gives SimplB2bRegFlow, and any other variant gives the event's Unknown,
     * for example the Unknown that registrationFlowVariantOf(false) returns.
     */
    override fun trackRegistrationFlowWithType(
        from: String,
        type: String,
        registrationFlowVariant: CorporateTracking.RegistrationFlowVariant
    ) {
        val event = CorporateAddEmployeeValidationErrorSeen(
            from = from,
            type = type,
            b2bRegFlowVersion = if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) CorporateAddEmployeeValidationErrorSeen.RegFlowVersion.SimplB2bRegFlow else CorporateAddEmployeeValidationErrorSeen.RegFlowVersion.Unknown
        )
        analyticsRecorder.track(event)
    }

    /**
     * Here from becomes the event's formName. Non-Simplified variants map to UnknownRegFlow, while
     * other events name their fallback Unknown, each after its own event class.
     */
    override fun trackRegistrationFlowStart(
        from: String,
        registrationFlowVariant: CorporateTracking.RegistrationFlowVariant
    ) {
        val event = CorporateRegistrationFlowStartEvent(
            formName = from,
            b2bRegFlowVersion = if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) CorporateRegistrationFlowStartEvent.RegFlowVersion.SimplB2bRegFlow else CorporateRegistrationFlowStartEvent.RegFlowVersion.UnknownRegFlow
        )
        analyticsRecorder.track(event)
    }

    /**
     * TypeA and TypeB build the same CorporateRegistrationFlowTypeEvent and differ only in the
     * fixed type field, so a change to the flow-version mapping has to be made in both.
     */
    override fun trackRegistrationFlowTypeA(
        from: String,
        registrationFlowVariant: CorporateTracking.RegistrationFlowVariant
    ) {
        val event = CorporateRegistrationFlowTypeEvent(
            formName = from,
            type = CorporateRegistrationFlowTypeEvent.RegistrationFlowType.TypeA,
            b2bRegFlowVersion =
                if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified)
                    CorporateRegistrationFlowTypeEvent.RegFlowVersion.SimplB2bRegFlow
                else
                    CorporateRegistrationFlowTypeEvent.RegFlowVersion.UnknownRegFlow,
        )
        analyticsRecorder.track(event)
    }

    /**
     * Mirror of trackRegistrationFlowTypeA with type fixed to TypeB.
     */
    override fun trackRegistrationFlowTypeB(
        from: String,
        registrationFlowVariant: CorporateTracking.RegistrationFlowVariant
    ) {
        val event = CorporateRegistrationFlowTypeEvent(
            formName = from,
            type = CorporateRegistrationFlowTypeEvent.RegistrationFlowType.TypeB,
            b2bRegFlowVersion =
                if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified)
                    CorporateRegistrationFlowTypeEvent.RegFlowVersion.SimplB2bRegFlow
                else
                    CorporateRegistrationFlowTypeEvent.RegFlowVersion.UnknownRegFlow
        )
        analyticsRecorder.track(event)
    }

    override fun trackRegistrationCompleted(
        registrationFlowVariant: CorporateTracking.RegistrationFlowVariant,
        confirmationExperimentVariant: CorporateTracking.ConfirmationExperimentVariant,
        dynamicCost: Boolean,
        reuseB2cPaymentMethod: Boolean,
        productPackageExperiment: CorporateTracking.RevampV2ProductPackageExperimentVariant?,
        from: String
    ) {
        val reuseB2cPaymentMethodText = if (dynamicCost) "reused" else null

        // The confirmation variant is non-null and maps one-to-one. The product package variant
        // may be null, and then it is passed on as null rather than replaced by a default.
        // isReuseB2cPaymentMethodEnabled takes reuseB2cPaymentMethod as given.
        val event = CorporatePaymentMethodAdded(
            from = from,
            b2bRegFlow = if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) CorporatePaymentMethodAdded.B2bRegFlowVariant.SimplB2bRegFlow else CorporatePaymentMethodAdded.B2bRegFlowVariant.Unknown,
            confirmAccountCreationExperiment = when (confirmationExperimentVariant) {
                CorporateTracking.ConfirmationExperimentVariant.Control -> CorporatePaymentMethodAdded.ConfirmAccountCreationVariant.Control
                CorporateTracking.ConfirmationExperimentVariant.VariantA -> CorporatePaymentMethodAdded.ConfirmAccountCreationVariant.VariantA
                CorporateTracking.ConfirmationExperimentVariant.VariantB -> CorporatePaymentMethodAdded.ConfirmAccountCreationVariant.VariantB
            },
            reuseB2cPaymentMethod = reuseB2cPaymentMethodText,
            isReuseB2cPaymentMethodEnabled = reuseB2cPaymentMethod,
            productPackageExperiment = when (productPackageExperiment) {
                CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantA -> CorporatePaymentMethodAdded.ProductPackageExperimentVariant.VariantA
                CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantB -> CorporatePaymentMethodAdded.ProductPackageExperimentVariant.VariantB
                CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantC -> CorporatePaymentMethodAdded.ProductPackageExperimentVariant.VariantC
                CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantD -> CorporatePaymentMethodAdded.ProductPackageExperimentVariant.VariantD
                null -> null
            }
        )
        analyticsRecorder.track(event)
    }

    /**
     * Joins the ids with a bare comma and no spaces, so ["12", "40"] becomes "12,40".
     * trackSubscriptionRecurrence formats its lists differently.
     */
    override fun trackCorporateProductPackageIds(productPackagesIds: ArrayList<String>) {
        val event = CorporateProductPackageAlternativeSeenEvent(packageIdList = productPackagesIds.joinToString(separator = ","))
        analyticsRecorder.track(event)
    }

    override fun trackProductPackageSelected(
        from: String,
        id: Long,
        name: String,
        subscriptionFee: Long,
        registrationFlowVariant: CorporateTracking.RegistrationFlowVariant
    ) {
        // subscriptionFee is sent as its decimal text, so 4900 becomes "4900", while id is sent as
        // the Long itself.
        val event = ReferralContinueEvent(
            formName = from,
            corporateProductPackageName = name,
            utmCampaign = subscriptionFee.toString(),
            utmContent = id,
            b2bRegFlowVersion = if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) ReferralContinueEvent.RegFlowVersion.SimplB2bRegFlow else ReferralContinueEvent.RegFlowVersion.UnknownRegFlow
        )
        analyticsRecorder.track(event)
    }

    override fun trackRegistrationFlowEnd(from: String, registrationFlowVariant: CorporateTracking.RegistrationFlowVariant) {
        // Same shape as trackRegistrationFlowStart, with the fallback named UnknownRegFlow.
        val event = CorporateRegistrationFlowEndEvent(
            formName = from,
            b2bRegFlowVersion = if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) CorporateRegistrationFlowEndEvent.RegFlowVersion.SimplB2bRegFlow else CorporateRegistrationFlowEndEvent.RegFlowVersion.UnknownRegFlow
        )
        analyticsRecorder.track(event)
    }

    /**
     * The contact request's confirmation (the thank-you page) seen, from the flow's navigation source.
     */
    override fun trackConfirmationSeen(from: String, registrationFlowVariant: CorporateTracking.RegistrationFlowVariant) {
        // source and flowVersion are this event's names for the from and flow-version values the
        // other methods send.
        val event = ContactRequestConfirmationSeenEvent(
            source = from,
            flowVersion = if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) ContactRequestConfirmationSeenEvent.RegistrationFlow.SimplB2bRegFlow else ContactRequestConfirmationSeenEvent.RegistrationFlow.Unknown
        )
        analyticsRecorder.track(event)
    }

    /** The business top-up page's button tapped: the amount selected and the currency it is in. */
    fun trackCorporateTopUpCtaTapped(currency: String, selected: Int) {
        // selected is widened from Int to Long, which cannot overflow. The event's constructor
        // takes the amount first and the currency second, the reverse of this method's parameter
        // order, so keep the positional arguments in this order.
        analyticsRecorder.track(CorporateTopUpCtaTapped(selected.toLong(), currency))
    }

    /**
     * The confirmation's call-to-action (the call-now number) tapped, from the flow's navigation source.
     */
    override fun trackCtaTapped(from: String, registrationFlowVariant: CorporateTracking.RegistrationFlowVariant) {
        // Same shape as trackConfirmationSeen, with the non-Simplified fallback named Unknown.
        val event = CorporateContactRequestConfirmationCtaTapped(
            from = from,
            b2bRegFlowVersion = if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) CorporateContactRequestConfirmationCtaTapped.RegFlowVersion.SimplB2bRegFlow else CorporateContactRequestConfirmationCtaTapped.RegFlowVersion.Unknown
        )
        analyticsRecorder.track(event)
    }

    override fun trackSubscriptionRecurrence(
        from: String,
        idList: ArrayList<String>,
        nameList: ArrayList<String>,
        recurrenceFrequencyList: ArrayList<String>,
        registrationFlowVariant: CorporateTracking.RegistrationFlowVariant,
        variant: CorporateTracking.ConfirmationExperimentVariant?,
        revampv2ProductPackageScreenExperiment: CorporateTracking.RevampV2ProductPackageExperimentVariant?,
        reuseB2cPaymentMethodEnabled: Boolean
    ) {
        // The lists are sent through ArrayList.toString, so ["12", "40"] becomes "[12, 40]", with
        // brackets and a comma and space. The package count comes from idList alone, and nothing
        // checks that nameList and recurrenceFrequencyList have the same length.
        val event = CorporateProductPackageScreenSeenEvent(
            from = from,
            corporateBillingFrequency = recurrenceFrequencyList.toString(),
            corporateProductPackageNames = nameList.toString(),
            corporateProductPackageIds = idList.toString(),
            numberOfCorporateProductPackages = idList.size.toLong(),
            b2bRegFlowVersion = if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) CorporateProductPackageScreenSeenEvent.B2bRegFlowType.SimplB2bRegFlowType else CorporateProductPackageScreenSeenEvent.B2bRegFlowType.Unknown,
            srfConfirmAccountCreationExperiment = when (variant) {
                CorporateTracking.ConfirmationExperimentVariant.Control -> CorporateProductPackageScreenSeenEvent.ConfirmAccountExperiment.Control
                CorporateTracking.ConfirmationExperimentVariant.VariantA -> CorporateProductPackageScreenSeenEvent.ConfirmAccountExperiment.VariantA
                CorporateTracking.ConfirmationExperimentVariant.VariantB -> CorporateProductPackageScreenSeenEvent.ConfirmAccountExperiment.VariantB
                // A missing confirmation variant is reported as Control, unlike the product
                // package variant below, which stays null when absent.
                null -> CorporateProductPackageScreenSeenEvent.ConfirmAccountExperiment.Control
            },
            revampv2ProductPackageScreenExperiment = when (revampv2ProductPackageScreenExperiment) {
                CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantA -> CorporateProductPackageScreenSeenEvent.ExperimentVariant.VariantA
                CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantB -> CorporateProductPackageScreenSeenEvent.ExperimentVariant.VariantB
                CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantC -> CorporateProductPackageScreenSeenEvent.ExperimentVariant.VariantC
                CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantD -> CorporateProductPackageScreenSeenEvent.ExperimentVariant.VariantD
                null -> null
            },
            isReuseB2cPaymentMethodEnabled = reuseB2cPaymentMethodEnabled,
        )
        analyticsRecorder.track(event)
    }

    /** The business account details edit page was seen, opened from [from]. */
    fun logCorporateAccountEditScreenSeen(from: String) {
        analyticsRecorder.track(CorporateAccountEditScreenSeenEvent(from))
    }

    /** The business account details page showed an error of the given type. */
    fun trackPageViewAndActivity(errorType: CorporateTracking.ErrorType) {
        // Each call wraps the error's name in a new anonymous ErrorKind, so the event carries
        // errorType.name as free text, with the screen fixed to AccountDetails.
        // trackCorporateSectionError, retrySubmofFormOnCorpAddEmpTapped and trackErrorShown repeat
        // this pattern with their own screen.
        val errorKind = object : CorporateGenericErrorSeenEvent.ErrorKind() {
            override val value: String = errorType.name
        }
        analyticsRecorder.track(CorporateGenericErrorSeenEvent(CorporateGenericErrorSeenEvent.ScreenName.AccountDetails, errorKind))
    }

    /** The organisation details page was opened (its name as the page calls it), from [from]. */
    fun trackRegistrationDetailsClosed(from: String, registrationFlowVariant: CorporateTracking.RegistrationFlowVariant) {
        analyticsRecorder.track(
            CorporateRegistrationCompanyDetailsScreenSeenEvent(
                from = from,
                version = if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) CorporateRegistrationCompanyDetailsScreenSeenEvent.FlowVersion.SimplB2bRegFlow else CorporateRegistrationCompanyDetailsScreenSeenEvent.FlowVersion.Unknown
            )
        )
    }

    /** The organisation details page saved: which of its parts were sent. */
    fun trackRegistrationDetailsAdded(
        from: String,
        businessName: Boolean,
        orgNumber: Boolean,
        email: Boolean,
        registrationFlowVariant: CorporateTracking.RegistrationFlowVariant
    ) {
        // The event's field names differ from the parameters: businessName goes to orgName and
        // email to emailAdded. All three are Booleans that say whether each part was sent, not the
        // values themselves.
        analyticsRecorder.track(
            CorporateRegistrationDetailsAddedEvent(
                from = from,
                orgNumber = orgNumber,
                orgName = businessName,
                emailAdded = email,
                b2bRegFlowVersion = if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) CorporateRegistrationDetailsAddedEvent.B2bRegFlowVersion.SimplB2bRegFlow else CorporateRegistrationDetailsAddedEvent.B2bRegFlowVersion.Unknown
            )
        )
    }

    /** The organisation details page showed an error of the given type. */
    fun trackCorporateSectionError(errorType: CorporateTracking.CorporateSectionError) {
        // Same anonymous ErrorKind pattern, using CorporateSectionError's name and the
        // OrganizationDetails screen.
        val errorKind = object : CorporateGenericErrorSeenEvent.ErrorKind() {
            override val value: String = errorType.name
        }
        analyticsRecorder.track(CorporateGenericErrorSeenEvent(CorporateGenericErrorSeenEvent.ScreenName.OrganizationDetails, errorKind))
    }

    /** The add-employee page's invite tapped, from [from]. */
    fun trackAddEmployeeCta(from: String) {
        // Only from is recorded, and nothing about the employee entered is sent.
        analyticsRecorder.track(CorporateAddEmployeeCtaTappedEvent(from))
    }

    /** The add-employee page's employee added at the server, from [from]. */
    fun trackEmployeeAdded(from: String) {
        analyticsRecorder.track(CorporateEmployeeAddedEvent(from))
    }

    /** The add-employee page's employee added, with the company's product package and the registration flow. */
    fun trackAddEmployeeButtonTapped(
        from: String,
        productPackage: CorporateTracking.ProductPackageEventModel,
        registrationFlowVariant: CorporateTracking.RegistrationFlowVariant
    ) {
        // Copies fee, name and id straight from the ProductPackageEventModel with no conversion,
        // so their types must match the event's fields.
        analyticsRecorder.track(
            CorporateAddEmployeeButtonTappedEvent(
                fromSource = from,
                subscriptionFee = productPackage.subscriptionFee,
                packageName = productPackage.name,
                packageId = productPackage.id,
                regFlowVersion = if (registrationFlowVariant is CorporateTracking.RegistrationFlowVariant.Simplified) CorporateAddEmployeeButtonTappedEvent.RegFlowVersion.SimplB2bRegFlow else CorporateAddEmployeeButtonTappedEvent.RegFlowVersion.Unknown
            )
        )
    }

    /** The add-employee page showed an error of the given type. */
    fun retrySubmofFormOnCorpAddEmpTapped(errorType: CorporateTracking.ErrorType) {
        // Same anonymous ErrorKind pattern, using ErrorType's name on the AddEmployee screen.
        val errorKind = object : CorporateGenericErrorSeenEvent.ErrorKind() {
            override val value: String = errorType.name
        }
        analyticsRecorder.track(CorporateGenericErrorSeenEvent(CorporateGenericErrorSeenEvent.ScreenName.AddEmployee, errorKind))
    }

    /** The business top-up page showed an error (the event's name as the error's kind). */
    fun trackErrorShown(event: CorporateTracking.Event) {
        // Here the error kind is the name of a CorporateTracking.Event rather than an ErrorType,
        // and the screen is TopUp.
        val errorKind = object : CorporateGenericErrorSeenEvent.ErrorKind() {
            override val value: String = event.name
        }
        analyticsRecorder.track(CorporateGenericErrorSeenEvent(CorporateGenericErrorSeenEvent.ScreenName.TopUp, errorKind))
    }

    companion object {
        /**
         * Maps the product package variant onto CorporateRegistrationEvent.Variant, keeping null
         * as null, so the inferred return type is nullable. Because it lives in the companion
         * object, it needs no instance or tracker and sends nothing itself.
         */
        fun mapProductPackageVariant(variant: CorporateTracking.RevampV2ProductPackageExperimentVariant?) = when (variant) {
            CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantA -> CorporateRegistrationEvent.Variant.VariantA
            CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantB -> CorporateRegistrationEvent.Variant.VariantB
            CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantC -> CorporateRegistrationEvent.Variant.VariantC
            CorporateTracking.RevampV2ProductPackageExperimentVariant.VariantD -> CorporateRegistrationEvent.Variant.VariantD
            null -> null
        }
    }
}
