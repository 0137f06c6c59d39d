/*
 * Builds the single screen state for the VariantA product package confirmation screen by combining
 * seven flows: validity, error flag and form model from the form delegate, the sheet content from
 * the sheet delegate, and three local MutableStateFlows. The combined flow is shared as a
 * StateFlow that only runs while collected. An error flag of true shows a retry sheet as a side
 * effect, and submitting records tracking, sends a drop-off event and sets a Submitted screen
 * event. When the feature flag is on, a corporate deep link and an existing corporate account turn
 * any screen event into CorporateAccountFound.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.common.configdata.models.CorporateFeatureFlag
import net.quarotro.android.corporate.tracking.CorporateTracker
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.confirmationExperimentVariantOf
import net.quarotro.android.corporate.tracking.registrationFlowOf
import net.quarotro.android.extensions.launchSafe
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.RallyBottomSheetEvent

import unnamed.AccountRepository
import unnamed.ArgProviderDelegate
import unnamed.CommonStrings
import unnamed.CorporateBottomSheetAction
import unnamed.CorporateBottomSheetDelegate
import unnamed.CorporateBottomSheetState
import unnamed.CorporateDropOffDelegate
import unnamed.CorporateProductPackageVariantAScreenEvent
import unnamed.CorporateProductPackageVariantAScreenState
import unnamed.CorporateStrings
import unnamed.CreateAccountConfirmationSheetState
import unnamed.DeepLinkClassifier
import unnamed.DeepLinkType
import unnamed.ErrorRecorder
import unnamed.FormStateVariantADelegate
import unnamed.FormStateVariantAModel
import unnamed.MarketCountryProvider
import unnamed.SharedViewModelScope
import unnamed.StringDesc
import unnamed.StringResources
import unnamed.UriExtractor
import kotlinx.coroutines.flow.combine
import unnamed.toFormState

/**
 * Members of the three delegated interfaces are forwarded to the injected delegates, so
 * unqualified calls such as showSheet, hideLoading, dismissSheet, formModel and sendDropOffEvent
 * resolve through them rather than through code in this class.
 */
class CorporateProductPackageVariantAViewModel(
    savedStateHandle: SavedStateHandle,
    uriExtractor: UriExtractor,
    argProviderDelegate: ArgProviderDelegate,
    formStateDelegate: FormStateVariantADelegate,
    sheetDelegate: CorporateBottomSheetDelegate,
    corporateDropOffDelegate: CorporateDropOffDelegate,
    errorRecorder: ErrorRecorder,
    accountRepository: AccountRepository,
    deepLinkClassifier: DeepLinkClassifier,
    tracking: CorporateTracker,
    stringResources: StringResources,
    featureFlag: CorporateFeatureFlag,
    marketCountryProvider: MarketCountryProvider,
    sharedViewModelScope: SharedViewModelScope,
) : ViewModel(),
    FormStateVariantADelegate by formStateDelegate,
    CorporateBottomSheetDelegate by sheetDelegate,
    CorporateDropOffDelegate by corporateDropOffDelegate {

    /**
     * Constructor parameters are copied into properties so that methods outside the constructor
     * and the state lambdas can reach them.
     */
    private val errorRecorder = errorRecorder
    private val accountRepository = accountRepository
    private val deepLinkClassifier = deepLinkClassifier
    internal val tracking = tracking
    private val stringResources = stringResources
    internal val featureFlags = featureFlag
    private val marketCountryProvider = marketCountryProvider
    private val sharedViewModelScope = sharedViewModelScope
    /**
     * Arguments are read once at construction and stay fixed for the life of the ViewModel.
     */
    internal val entryPoint = argProviderDelegate.entryPoint()
    internal val registrationFormArgs = argProviderDelegate.registrationFormArgs()
    internal val invoiceDeliveryArgs = argProviderDelegate.invoiceDeliveryArgs()
    internal val productPackageId = argProviderDelegate.productPackageId()
    internal val experimentVariant = confirmationExperimentVariantOf(
        "VariantA",
    )
    /**
     * Can be null, and a null value turns off the corporate-account check in the screenEvent
     * mapping.
     */
    private val deepLinkUri = uriExtractor.extract(
        savedStateHandle,
    )

    /**
     * Starts HIDDEN and feeds the sheetEvent field of every built state.
     */
    internal val sheetEvent = MutableStateFlow(RallyBottomSheetEvent.HIDDEN)
    internal val createAccountSheetState =
        MutableStateFlow(CreateAccountConfirmationSheetState())
    /**
     * onSubmit sets this to Submitted, and as a StateFlow it emits nothing when given a value
     * equal to the current one.
     */
    internal val screenEvent =
        MutableStateFlow<CorporateProductPackageVariantAScreenEvent>(CorporateProductPackageVariantAScreenEvent.None)

    /**
     * The vararg combine hands the transform an array in the same order the flows are listed, so
     * reordering, adding or removing a flow needs a matching change to the index casts below.
     * WhileSubscribed(5_000) keeps the upstream running for five seconds after the last collector
     * leaves and restarts it on the next one, so the map side effects run only while the screen is
     * collected.
     */
    val state = combine<Any?, CorporateProductPackageVariantAScreenState>(
        formStateDelegate.isFormValid(),
        formStateDelegate.hasError().map { isError ->
            if (isError) {
                // Runs on each emission of true while state is collected. The retry button calls
                // onSubmit again and the done button only dismisses the sheet.
                tracking.track(CorporateTracking.Event.Error)
                hideLoading()
                showSheet(
                    CorporateBottomSheetState(
                        title = StringDesc.Resource(CommonStrings.generic_error_title),
                        text = StringDesc.Resource(CommonStrings.generic_error_message),
                        primaryAction = CorporateBottomSheetAction(
                            slot = ActionSlot.PRIMARY,
                            action = CorporateBottomSheetAction.Button(
                                title = StringDesc.Resource(CommonStrings.generic_retry),
                                onClick = ::onSubmit,
                            ),
                        ),
                        secondaryAction = CorporateBottomSheetAction(
                            slot = ActionSlot.TERTIARY,
                            action = CorporateBottomSheetAction.Button(
                                title = StringDesc.Resource(CommonStrings.generic_done),
                                onClick = ::dismissSheet,
                            ),
                        ),
                    ),
                )
            }
            // The flag passes through unchanged and becomes the hasError argument of createState.
            isError
        },
        formStateDelegate.formModel(),
        sheetDelegate.sheetState(),
        sheetEvent,
        createAccountSheetState,
        // A corporate deep link opened by a user who already has a corporate account gets its own event
        screenEvent.map { event ->
            val deepLinkUri = deepLinkUri
            // With the flag off or no deep link, the event passes through without classification.
            if (!featureFlag.isEnabled() || deepLinkUri == null) {
                return@map event
            }

            val classifiedDeeplink = deepLinkClassifier.classify(deepLinkUri)
            // accounts().value is read only when screenEvent emits, so a corporate account added
            // later does not change the event until the next emission.
            if (
                classifiedDeeplink != null &&
                classifiedDeeplink is DeepLinkType.Corporate &&
                accountRepository.accounts().value.any { it.isCorporate() }
            ) {
                CorporateProductPackageVariantAScreenEvent.CorporateAccountFound
            } else {
                event
            }
        },
        transform = { args ->
            createState(
                args[0] as Boolean,
                args[1] as Boolean,
                args[2] as FormStateVariantAModel,
                args[3] as CorporateBottomSheetState,
                args[4] as RallyBottomSheetEvent,
                args[5] as CreateAccountConfirmationSheetState,
                args[6] as CorporateProductPackageVariantAScreenEvent,
            )
        },
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = 5_000,
        ),
        initialValue = CorporateProductPackageVariantAScreenState(),
    )

    /**
     * Tracks a submit once, when the ViewModel is created, using the same arguments that onSubmit
     * passes.
     */
    init {
        viewModelScope.launchSafe {
            tracking.trackSubmit(
                entryPoint,
                registrationFlowOf(featureFlag.isEnabled()),
            )
        }
    }

    /**
     * Called for every combined emission, so string lookups and market checks run again on each
     * change of any input.
     */
    private fun createState(
        isValid: Boolean,
        hasError: Boolean,
        formModel: FormStateVariantAModel,
        sheetModel: CorporateBottomSheetState,
        bottomSheetEvent: RallyBottomSheetEvent,
        createAccountState: CreateAccountConfirmationSheetState,
        event: CorporateProductPackageVariantAScreenEvent,
    ): CorporateProductPackageVariantAScreenState {
        // The branches are checked in order, so the US market wins over the profile flags. For
        // example, a US market with both profile flags on still gets the default title with the US
        // button text.
        val (title, submitText) = when {
            marketCountryProvider.isUsMarket() ->
                stringResources.getString(
                    CorporateStrings.product_package_title,
                ) to stringResources.getString(
                    CorporateStrings.product_package_cta_us,
                )

            featureFlags.isProfileEnabled() && featureFlags.isEnabled() ->
                stringResources.getString(
                    CorporateStrings.product_package_title_profile,
                ) to stringResources.getString(
                    CorporateStrings.product_package_cta_profile,
                )

            else ->
                stringResources.getString(
                    CorporateStrings.product_package_title,
                ) to stringResources.getString(
                    CorporateStrings.product_package_cta,
                )
        }

        // The combined validity and error flag override whatever the form model maps to, and the
        // submit text comes from the branch above.
        val formState = formModel.toFormState().copy(
            submitButtonText = submitText,
            hasError = hasError,
            enableSubmit = isValid,
        )

        // showUsText and showProductPackageContent are always opposites because both come from the
        // same isUsMarket call.
        return CorporateProductPackageVariantAScreenState(
            showUsText = marketCountryProvider.isUsMarket(),
            showProductPackageContent = !marketCountryProvider.isUsMarket(),
            screenTitle = title,
            formState = formState,
            sheet = sheetModel,
            sheetEvent = bottomSheetEvent,
            accountCreationErrorState = createAccountState.copy(
                email = formModel.contactEmail.orEmpty(),
            ),
            event = event,
        )
    }

    /**
     * Records the URL through errorRecorder and offers a single done action, with no retry.
     */
    fun onHandleUrlError(url: String) {
        errorRecorder.record("Can't handle public url: $url")
        showSheet(
            CorporateBottomSheetState(
                title = StringDesc.Resource(CommonStrings.generic_error_title),
                text = StringDesc.Resource(CommonStrings.generic_error_later_message),
                primaryAction = CorporateBottomSheetAction(
                    slot = ActionSlot.PRIMARY,
                    action = CorporateBottomSheetAction.Button(
                        title = StringDesc.Resource(CommonStrings.generic_done),
                        onClick = ::dismissSheet,
                    ),
                ),
            ),
        )
    }

    /**
     * Looks up the package in the last emitted state's list. No selected id gives null, and an id
     * that is missing from the list makes first throw NoSuchElementException.
     */
    fun onAccountCreationFailure() {
        val selectedProductPackage = formModel().value.productPackageId?.let { selectedId ->
            state.value.formState.productPackageList.first { it.id == selectedId }
        }
        showSheet(
            CorporateBottomSheetState(
                title = StringDesc.Resource(CommonStrings.generic_error_title),
                text = StringDesc.Resource(CommonStrings.generic_error_message),
                primaryAction = CorporateBottomSheetAction(
                    slot = ActionSlot.PRIMARY,
                    action = CorporateBottomSheetAction.Button(
                        title = StringDesc.Resource(CommonStrings.generic_retry),
                        onClick = {
                            selectedProductPackage?.let {
                                // Retry hides loading, selects the captured package again and
                                // submits. When no package was selected, the retry button does
                                // nothing.
                                hideLoading()
                                onProductPackageSelected(it.id)
                                onSubmit()
                            }
                        },
                    ),
                ),
                secondaryAction = CorporateBottomSheetAction(
                    slot = ActionSlot.TERTIARY,
                    action = CorporateBottomSheetAction.Button(
                        title = StringDesc.Resource(CommonStrings.generic_done),
                        onClick = ::dismissSheet,
                    ),
                ),
            ),
        )
    }

    /**
     * Each call tracks a submit and sends a drop-off event before it sets the screen event,
     * whether or not the event value changes.
     */
    fun onSubmit() {
        tracking.trackSubmit(
            entryPoint,
            registrationFlowOf(featureFlags.isEnabled()),
        )
        // A null payout email is sent as orEmpty gives it, and the invoice fields are null when
        // there are no invoice delivery arguments.
        sendDropOffEvent(
            eventModel = CorporateDropOffDelegate.EventModel(
                registrationNumber = registrationFormArgs.registrationNumber,
                packageId = registrationFormArgs.packageId,
                deviceId = registrationFormArgs.deviceId,
                price = registrationFormArgs.price,
                payoutEmail = registrationFormArgs.payoutEmail.orEmpty(),
                countryId = invoiceDeliveryArgs?.countryId,
                invoiceAddressId = invoiceDeliveryArgs?.invoiceAddressId,
                invoiceEmail = invoiceDeliveryArgs?.invoiceEmail,
            ),
            false,
        )
        // Setting Submitted passes through the screenEvent mapping, which may turn it into
        // CorporateAccountFound.
        screenEvent.update { CorporateProductPackageVariantAScreenEvent.Submitted }
    }
}
