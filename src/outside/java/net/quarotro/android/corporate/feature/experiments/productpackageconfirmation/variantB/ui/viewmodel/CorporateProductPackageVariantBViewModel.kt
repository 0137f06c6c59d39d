/*
 * Builds the state of the variant B product package confirmation screen by feeding six flows
 * (enabled, visible, form items, sheet state, rally sheet events and screen events) through
 * combine into createState, then exposing the result as one StateFlow. Form, drop-off and sheet
 * behaviour come through interface delegation, so calls such as reset, handleAction, dismissSheet
 * and onFormSubmitted go to the injected delegates. The visible flow also acts as an error trigger
 * that opens a retry sheet. Screen events are rewritten to CorporateDetected when a deep link
 * condition holds. When viewModelScope ends, the shared scope is cancelled.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.configdata.models.ServerFlags
import unnamed.CorporateBottomSheetState
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.event.CorporateProductPackageVariantBScreenEvent
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.state.CorporateProductPackageVariantBScreenState
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.delegate.FormStateVariantBModel
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.delegate.toVariantBContent
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.CorporateTrackingEventRecorder
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.android.corporate.tracking.confirmationExperimentVariantOf
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.AccountRepository
import unnamed.BottomSheetAction
import unnamed.ClassificationResult
import unnamed.CorporateArgProvider
import unnamed.CorporateDeepLinkClassifier
import unnamed.CorporateText
import unnamed.DeepLinkReader
import unnamed.DropOffEventListener
import unnamed.ErrorRecorder
import unnamed.LoggedInChecker
import unnamed.ParkingSessionStateDelegate
import unnamed.ProductStringIds
import unnamed.SimpleSheetStateDelegate
import unnamed.StringResourceProvider
import unnamed.StringResources
import kotlinx.coroutines.flow.combine

/**
 * The three `by` delegates are fixed when the view model is constructed. formStateDelegate and
 * sheetDelegate are also read directly below for their flows, so the same objects serve both the
 * delegated calls and the state inputs.
 */
class CorporateProductPackageVariantBViewModel(
    savedStateHandle: SavedStateHandle,
    uriExtractor: DeepLinkReader,
    argProviderDelegate: CorporateArgProvider,
    formStateDelegate: ParkingSessionStateDelegate,
    sheetDelegate: SimpleSheetStateDelegate,
    corporateDropOffDelegate: DropOffEventListener,
    private val errorRecorder: ErrorRecorder,
    private val accountRepository: AccountRepository,
    private val deepLinkClassifier: CorporateDeepLinkClassifier,
    internal val tracking: CorporateTrackingEventRecorder,
    internal val stringResources: StringResourceProvider,
    internal val featureFlag: ServerFlags,
    private val marketCountryProvider: LoggedInChecker,
    private val sharedViewModelScope: CoroutineScope,
) : ViewModel(), ParkingSessionStateDelegate by formStateDelegate,
    DropOffEventListener by corporateDropOffDelegate,
    SimpleSheetStateDelegate by sheetDelegate {

    /**
     * Evaluated once when the view model is created.
     */
    internal val variant =
        "VariantB".confirmationExperimentVariantOf()

    /**
     * These four values are read from the arg provider once, at construction, and stored as they
     * are.
     */
    internal val origin = argProviderDelegate.source
    val registrationArgs = argProviderDelegate.registrationArgs
    internal val invoiceArgs = argProviderDelegate.invoiceArgs
    internal val productPackageId = argProviderDelegate.productPackageId

    // Get original deep link uri when app was opened (null if not opened from deep link)
    private val deepLinkUri = uriExtractor.findDeepLink(savedStateHandle)

    // Rally bottom sheet events for screen
    internal val bottomSheetEvents = MutableStateFlow(RallyBottomSheetEvent.HIDDEN)
    // One-time events that are used to pass some quick information to the UI as a way to cause UI events
    internal val screenEvents =
        MutableStateFlow<CorporateProductPackageVariantBScreenEvent>(CorporateProductPackageVariantBScreenEvent.Idle)

    /**
     * With six flows, combine uses its vararg form, so transform receives an untyped array. Index
     * order must match the order of the flows above, and reordering them would break the casts.
     * stateIn keeps the upstream running for 5 seconds after the last subscriber leaves and starts
     * from a default screen state.
     */
    val screenState = combine(
        formStateDelegate.observeEnabled(),
        formStateDelegate.observeVisible()
            .onEach { visible ->
                // Shows the error sheet whenever the flag turns on
                if (visible) {
                    // This side effect runs inside the combine collection, so it happens only
                    // while screenState is being collected. Each true emission tracks an error and
                    // requests the sheet again.
                    tracking.track(CorporateTracking.Event.Error)
                    reset()
                    // Retry calls submitForm, which tracks the flow end again, records another
                    // drop-off and emits Submit. Done only dismisses the sheet.
                    handleAction(
                        CorporateBottomSheetState(
                            title = CorporateText.Resource(StringResources.generic_error_title),
                            body = CorporateText.Resource(StringResources.generic_error_message),
                            primaryAction = BottomSheetAction(
                                ActionSlot.PRIMARY,
                                BottomSheetAction.Content(
                                    CorporateText.Resource(StringResources.generic_retry),
                                    { submitForm() }
                                )
                            ),
                            tertiaryAction = BottomSheetAction(
                                ActionSlot.TERTIARY,
                                BottomSheetAction.Content(
                                    CorporateText.Resource(StringResources.generic_done),
                                    { dismissSheet() }
                                )
                            ),
                        )
                    )
                }
            },
        formStateDelegate.observeItems(),
        sheetDelegate.events,  // Collect bottom sheet state changes
        bottomSheetEvents,  // Collect rally bottom sheet changes
        // A registration deep link opened while a corporate account already exists turns into CorporateDetected
        screenEvents.mapLatest { event ->
            if (featureFlag.isSimplifiedRegistrationFlowEnabled && deepLinkUri != null) {
                // The deep link is parsed again for every screen event. mapLatest cancels this
                // block if a newer event arrives while it is suspended.
                val parsed = deepLinkClassifier.parseDeepLink(deepLinkUri)
                if (parsed is ClassificationResult.Registration) {
                    // Only the current value of the accounts flow is read, so the block does not
                    // wait for accounts to load. If the list is still empty when Idle is mapped,
                    // Idle passes through, and the check is repeated only on the next screen
                    // event.
                    val accountsFlow = accountRepository.accountsFlow()
                    val hasCorporateAccount = accountsFlow.value.any { it.isCorporate() }
                    if (hasCorporateAccount) {
                        // Replaces whatever event came in, including Submit. For example, Submit
                        // with a registration link and one corporate account reaches the UI as
                        // CorporateDetected.
                        return@mapLatest CorporateProductPackageVariantBScreenEvent.CorporateDetected
                    }
                }
            }
            // In every other case, meaning a flag that is off, no deep link, a non-registration
            // link or no corporate account, the event passes through unchanged.
            event
        },
        transform = { args ->
            createState(
                args[0] as Boolean,
                args[1] as Boolean,
                args[2] as FormStateVariantBModel,
                args[3] as CorporateBottomSheetState,
                args[4] as RallyBottomSheetEvent,
                args[5] as CorporateProductPackageVariantBScreenEvent,
            )
        }
    )
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), CorporateProductPackageVariantBScreenState())

    /**
     * The block given to awaitCancellation cancels sharedViewModelScope, which ties that scope's
     * end to this view model's scope.
     */
    init {
        awaitCancellation(viewModelScope) {
            sharedViewModelScope.cancel()
        }
    }

    /**
     * Runs on every combined emission. isLoggedIn and the flags are read here as plain values, so
     * a change to them only shows once some input flow emits again.
     */
    private fun createState(
        enabled: Boolean,
        visible: Boolean,
        formState: FormStateVariantBModel,
        sheetState: CorporateBottomSheetState,
        bottomSheetEvent: RallyBottomSheetEvent,
        screenEvent: CorporateProductPackageVariantBScreenEvent,
    ): CorporateProductPackageVariantBScreenState {
        // The logged-in check takes precedence over the flags. When logged out, both flags must be
        // on to get the profile pair. For example, logged out with only the profile label flag on
        // falls through to the default title and CTA.
        val (titleRes, ctaRes) = if (marketCountryProvider.isLoggedIn) {
            stringResources.getString(ProductStringIds.product_package_title) to stringResources.getString(ProductStringIds.product_package_cta_us)
        } else if (featureFlag.isProfileLabelExpEnabled && featureFlag.isSimplifiedRegistrationFlowEnabled) {
            stringResources.getString(ProductStringIds.product_package_title_profile) to stringResources.getString(ProductStringIds.product_package_cta_profile)
        } else {
            stringResources.getString(ProductStringIds.product_package_title) to stringResources.getString(ProductStringIds.product_package_cta)
        }
        // The CTA chosen above overrides any submit text that toVariantBContent sets.
        val content = formState.toVariantBContent(enabled, visible).copy(submitButtonText = ctaRes)
        // The disclaimer and the insert title are shown only to users who are not logged in.
        return CorporateProductPackageVariantBScreenState(
            isDisclaimerVisible = !marketCountryProvider.isLoggedIn,
            isInsertTitleVisible = !marketCountryProvider.isLoggedIn,
            bottomSheetScreenTitle = titleRes,
            variantBContent = content,
            variantBBottomSheetState = sheetState,
            rallyBottomSheetEvents = bottomSheetEvent,
            screenEvent = screenEvent,
        )
    }

    /**
     * Logs the rejected URL, then opens an error sheet whose only action is Done. Unlike the
     * visible-flag sheet, it offers no retry.
     */
    fun onHandleUrlError(url: String) {
        val message = "Can't handle public url: $url"
        errorRecorder.log(message)

        handleAction(
            CorporateBottomSheetState(
                title = CorporateText.Resource(StringResources.generic_error_title),
                body = CorporateText.Resource(StringResources.generic_error_later_message),
                primaryAction = BottomSheetAction(
                    ActionSlot.PRIMARY,
                    BottomSheetAction.Content(
                        CorporateText.Resource(StringResources.generic_done),
                        ::dismissSheet
                    )
                )
            )
        )
    }

    /**
     * Handles submitting the form.
     */
    fun submitForm() {
        // Converts the boolean flag into the variant value that the tracking call expects.
        val registrationFlowEnabled =
            registrationFlowVariantOf(featureFlag.isSimplifiedRegistrationFlowEnabled)
        tracking.trackRegistrationFlowEnd(origin, registrationFlowEnabled)
        // The drop-off is recorded with onSuccess set to false. A null duns becomes an empty
        // string, and the billing fields are null when invoiceArgs is null.
        onFormSubmitted(
            DropOffEventListener.DropOffModel(
                email = registrationArgs.email,
                registrationNumber = registrationArgs.registrationNumber,
                innerCode = registrationArgs.innerCode,
                organizationName = registrationArgs.organizationName,
                businessNumber = registrationArgs.duns.orEmpty(),
                billingStreet = invoiceArgs?.street,
                billingZipcode = invoiceArgs?.postalCode,
                billingCity = invoiceArgs?.city
            ), onSuccess = false
        )
        // Submit is emitted only after tracking and the drop-off call. MutableStateFlow skips
        // values equal to the current one, so a second submit while the event is still Submit does
        // not reach the UI again.
        screenEvents.update { CorporateProductPackageVariantBScreenEvent.Submit }
    }
}
