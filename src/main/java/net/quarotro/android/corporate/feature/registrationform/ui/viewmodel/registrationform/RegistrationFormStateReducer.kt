/*
 * Builds the registration form's screen state from nine inputs and, while doing so, acts on the
 * two one-shot events among them. The class implements a nine-argument function type, so an
 * instance can be passed wherever such a function is expected. Each call first consumes the
 * form-setup event, which sets texts, loading and enabled flags, and screen-seen tracking. It then
 * consumes the submission event, which forwards form arguments, shows errors or opens the
 * invalid-organisation sheet, all by writing back into the view model. Only after that does it
 * assemble the returned state, purely from its arguments.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.repository.declaration.model.CorporateOrganizationValidityModel
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.rally.components.ActionSlot

import unnamed.CorporateBottomSheetState
import unnamed.CorporateActionSheet
import unnamed.CorporateAccountEvent
import unnamed.CorporateContactRequestScreenSeenEvent
import unnamed.CorporateRegistrationFormScreenState
import unnamed.CorporateValidationResult
import unnamed.CorporateValidityEvent
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.delegate.formholder.FormHolderState
import unnamed.FormSetup
import unnamed.FormSetupEvent
import unnamed.OnInvalidOrganizationClick
import unnamed.RegistrationStringIds
import unnamed.RegistrationSubmittedEvent
import unnamed.SelectionState2
import unnamed.SingleEvent
import unnamed.StringResourceIds
import unnamed.UiText

/**
 * The suppression covers the cast of navigateForwardEvent from SingleEvent<*> to
 * SingleEvent<SelectionState2> in the returned state.
 */
@Suppress("UNCHECKED_CAST")
public class RegistrationFormStateReducer(
    private val viewModel: CorporateRegistrationFormViewModel
) : (
    Boolean,
    Boolean,
    CorporateRegistrationFormScreenState.FormState,
    FormHolderState,
    SingleEvent<FormSetupEvent>,
    SingleEvent<CorporateValidationResult>,
    CorporateBottomSheetState,
    CorporateAccountEvent,
    SingleEvent<*>
) -> CorporateRegistrationFormScreenState {

    /**
     * getIsLoading and getFormIsEnable go straight into the returned state. The view model's own
     * isLoading and isFormEnabled flows are written separately below, so those writes show up in a
     * result only when the function is called again with new arguments.
     */
    override operator fun invoke(
        getIsLoading: Boolean,
        getFormIsEnable: Boolean,
        formState: CorporateRegistrationFormScreenState.FormState,
        formHolderState: FormHolderState,
        formHolderEvent: SingleEvent<FormSetupEvent>,
        formSubmissionEvent: SingleEvent<CorporateValidationResult>,
        sheetState: CorporateBottomSheetState,
        event: CorporateAccountEvent,
        navigateForwardEvent: SingleEvent<*>,
    ): CorporateRegistrationFormScreenState {
        // Short aliases for the view model's collaborators and mutable flows used by the event
        // branches. They are read fresh on every call and never cached.
        val ff = viewModel.featureFlags
        val sn = viewModel.navigationSource
        val t = viewModel.tracking
        val f = viewModel.formState
        val formIsEnable = viewModel.isFormEnabled
        val isLoading = viewModel.isLoading

        // When consume() returns null, this whole block is skipped and no setup side effect
        // happens.
        formHolderEvent.consume()?.let { holderEvent ->
            when (holderEvent) {
                is FormSetupEvent.OnFormSetupSuccess -> {
                    // Setup success disables the form and sets loading to the target-country flag.
                    // For example, isRegistrationTargetCountries = true gives isLoading = true and
                    // the registration_* title, description and CTA. A value of false gives
                    // isLoading = false and the contact_me_* texts.
                    formIsEnable.update { false }
                    isLoading.update { holderEvent.isRegistrationTargetCountries }
                    f.apply {
                        update {
                            it.copy(
                                title = UiText.ResourceText(
                                    if (holderEvent.isRegistrationTargetCountries) RegistrationStringIds.registration_title
                                    else RegistrationStringIds.contact_me_registration_title
                                ),
                                description = UiText.ResourceText(
                                    if (holderEvent.isRegistrationTargetCountries) RegistrationStringIds.registration_description
                                    else RegistrationStringIds.contact_me_registration_description
                                ),
                                ctaText = UiText.ResourceText(
                                    if (holderEvent.isRegistrationTargetCountries) RegistrationStringIds.registration_form_cta
                                    else RegistrationStringIds.contact_me_registration_form_cta
                                )
                            )
                        }
                    }
                    // The flow version is SIMPL only when the variant mapped from the
                    // simplified-flow flag is Simplified; any other variant reports UNKNOWN.
                    t.analyticsRecorder.track(
                        CorporateContactRequestScreenSeenEvent(
                            sn,
                            registrationFlowVariantOf(ff.isSimplifiedRegistrationFlowEnabled)
                                .takeIf { it is CorporateTracking.RegistrationFlowVariant.Simplified }
                                .takeIf { it is CorporateTracking.RegistrationFlowVariant.Simplified }
                                ?.let { CorporateContactRequestScreenSeenEvent.FlowVersion.SimplB2bRegFlowVersion.SIMPL }
                                ?: CorporateContactRequestScreenSeenEvent.FlowVersion.UnknownFlowVersion.Unknown
                        )
                    )
                }
                is FormSetupEvent.OnFormSetupError -> {
                    // A setup failure goes through the view model's generic error path, with
                    // FormSetup as the failing step.
                    viewModel.showGenericError(
                        FormSetup
                    )
                }
                is FormSetupEvent.OnValidOrganization -> {
                    // Both organisation outcomes from setup only clear the form's loading flag.
                    // Neither one changes any other field here.
                    f.update {
                        it.copy(isLoading = false)
                    }
                }
                is FormSetupEvent.OnInvalidOrganization -> {
                    f.update {
                        it.copy(isLoading = false)
                    }
                }
                is FormSetupEvent.None -> {/* no-op */}
            }
        }

        // This is handled after the setup event, so when a call carries both events, the setup
        // updates are applied first.
        formSubmissionEvent.consume()?.let { formSubmissionState ->
            when (formSubmissionState) {
                is CorporateValidationResult.OnValidForm -> {
                    // A valid form is tracked as submitted before its arguments are built and
                    // passed on.
                    t.analyticsRecorder.track(RegistrationSubmittedEvent())
                    // The fields are read from the form holder delegate's current flow values, and
                    // each null becomes an empty string. ArgModel receives them in this fixed
                    // positional order, with currentInput last.
                    with(viewModel.formHolderDelegate) {
                        val args = CorporateRegistrationFormArgProvider.Companion.ArgModel(
                            firstNameErrorFlow.value ?: "",
                            lastNameErrorFlow.value ?: "",
                            companyErrorFlow.value ?: "",
                            submitEnabledFlow.value ?: "",
                            emailErrorFlow.value ?: "",
                            currentInput
                        )
                        // applyArgs also gets the target-country flag carried by this result, not
                        // the one from setup.
                        viewModel.applyArgs(args, formSubmissionState.isRegistrationTargetCountries)
                    }
                    // Loading is cleared only after applyArgs returns.
                    f.apply { update { it.copy(isLoading = false) } }
                }
                is CorporateValidationResult.OnInvalidForm -> {
                    // An invalid form reports the step carried in the result through the generic
                    // error path. This branch does not clear loading.
                    viewModel.showGenericError(
                        formSubmissionState.flowStep
                    )
                }
                is CorporateValidationResult.OnInvalidOrganization -> {
                    // Inside with, type, title, reason and actionInfo resolve to the invalidity
                    // model's properties, and this in OnInvalidOrganizationClick is that model.
                    with(formSubmissionState.invalidityModel) {
                        when (type) {
                            // Individual organisations are tracked as flow type A and shown a
                            // bottom sheet. Title and reason must be non-null here, because !!
                            // throws NullPointerException otherwise.
                            CorporateOrganizationValidityModel.Type.Individual -> {
                                t.trackRegistrationFlowTypeA(
                                    sn,
                                    registrationFlowVariantOf(ff.isSimplifiedRegistrationFlowEnabled)
                                )
                                // The primary button uses actionInfo's label when present and the
                                // generic cancel text otherwise; in both cases its click goes to
                                // OnInvalidOrganizationClick. The tertiary cancel button that
                                // dismisses the sheet exists only when actionInfo is non-null, so
                                // without actionInfo the sheet shows a single button.
                                viewModel.handleAction(
                                    state = CorporateBottomSheetState(
                                        title = UiText.DynamicText(title!!),
                                        body = UiText.DynamicText(reason!!),
                                        actionOne = CorporateActionSheet(
                                            slot = ActionSlot.PRIMARY,
                                            action = CorporateActionSheet.ActionButton(
                                                title = actionInfo?.let { UiText.DynamicText(it.actionLabel) }
                                                    ?: UiText.ResourceText(StringResourceIds.generic_cancel),
                                                onClick = OnInvalidOrganizationClick(viewModel, this)
                                            )
                                        ),
                                        actionTwo =
                                            actionInfo?.let {
                                                CorporateActionSheet(
                                                    slot = ActionSlot.TERTIARY,
                                                    action = CorporateActionSheet.ActionButton(
                                                        title = UiText.ResourceText(StringResourceIds.generic_cancel),
                                                        onClick = viewModel::dismissSheet
                                                    )
                                                )
                                            }
                                    )
                                )
                            }

                            // B2B organisations are tracked as flow type B and no sheet is shown.
                            // The nullable reason is passed to setVatNumber unchanged.
                            CorporateOrganizationValidityModel.Type.B2B -> {
                                t.trackRegistrationFlowTypeB(
                                    sn,
                                    registrationFlowVariantOf(ff.isSimplifiedRegistrationFlowEnabled)
                                )
                                viewModel.setVatNumber(reason)
                            }

                            // With no type, only a validity event of type Organization is tracked,
                            // using the same SIMPL or UNKNOWN mapping as the screen-seen event.
                            null -> {
                                t.analyticsRecorder.track(
                                    event = CorporateValidityEvent(
                                        sourceScreen = sn,
                                        type = CorporateValidityEvent.Type.Organization,
                                        b2bRegFlowVersion = registrationFlowVariantOf(ff.isSimplifiedRegistrationFlowEnabled)
                                            .takeIf { it is CorporateTracking.RegistrationFlowVariant.Simplified }
                                            .takeIf { it is CorporateTracking.RegistrationFlowVariant.Simplified }
                                            ?.let { CorporateValidityEvent.FlowVersion.SIMPL }
                                            ?: CorporateValidityEvent.FlowVersion.UNKNOWN
                                    )
                                )
                            }
                        }
                    }
                    // This runs after whichever type branch ran, so loading is cleared for every
                    // invalid-organisation result.
                    f.apply { update { it.copy(isLoading = false) } }
                }
                is CorporateValidationResult.None -> {} /* no-op */
            }
        }

        // The state is built only from the arguments. getFormIsEnable fills
        // isRegistrationTargetCountries. The holder state overrides isFormFilled, isFormValid and
        // focusState on a copy of formState. navigateForwardEvent is cast unchecked to
        // SingleEvent<SelectionState2>.
        return CorporateRegistrationFormScreenState(
            isLoading = getIsLoading,
            isRegistrationTargetCountries = getFormIsEnable,
            formState = formState.copy(
                isFormFilled = formHolderState.isFormCtaEnable,
                isFormValid = formHolderState.isValid,
                focusState = formHolderState.focusState
            ),
            sheetState = sheetState,
            event = event,
            navigateForwardEvent = navigateForwardEvent as SingleEvent<SelectionState2>
        )
    }
}
