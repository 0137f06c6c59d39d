/*
 * Drives a product package selection screen. Package data from the loader, the user's selection, a
 * form-open flag, a dialog flag and navigation events are kept as flows and merged by createState
 * into one screen state. Each successful load is also copied into accountsState, which
 * confirmSelection uses to find the raw package for tracking before it emits an account-creation
 * request. Continuing either forwards a drop-off form to the delegate and dismisses the flow, or
 * dismisses only the page, depending on a config flag.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.data.Resource
import net.quarotro.android.corporate.feature.common.util.CorporateAdminAccountsFlow
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.state.CorporateProductPackageRevampV2VariantDState
import unnamed.AccountStore
import androidx.lifecycle.ViewModel
import unnamed.CorporateAccountAction
import unnamed.CorporateArgs
import unnamed.CorporateDeepLinkParser
import unnamed.CrashlyticsLogger
import unnamed.DropOffFormListener
import unnamed.QuarotroDeepLinkReader
import unnamed.ItemSink
import unnamed.ProductPackage
import unnamed.ProductPackageScreenActions
import unnamed.VariantDProductPackagesLoader
import unnamed.TermsUi
import unnamed.ProductPackageUi
import kotlinx.collections.immutable.toImmutableList

/**
 * Implements DropOffFormListener itself but forwards each submission to the injected
 * corporateDropOffDelegate, so the view model can be handed out as the listener.
 */
internal class CorporateProductPackageRevampV2VariantDViewModel(
    savedStateHandle: SavedStateHandle,
    accountRepository: AccountStore,
    uriExtractor: QuarotroDeepLinkReader,
    argProviderDelegate: CorporateArgs,
    private val corporateDropOffDelegate: DropOffFormListener,
    private val getProductPackageUseCase: VariantDProductPackagesLoader,
    private val featureFlag: BusinessConfigFlags,
    private val deepLinkClassifier: CorporateDeepLinkParser,
    private val errorRecorder: CrashlyticsLogger,
    internal val tracking: ItemSink,
    private val countryCode: String,
) : ViewModel(), ProductPackageScreenActions, DropOffFormListener {

    private val navigationArg: String = argProviderDelegate.referenceId
    private val registrationFormArgs = argProviderDelegate.registrationFormArgs()
    private val invoiceDeliveryArgs = argProviderDelegate.invoiceDeliveryArgs()
    /**
     * Read once at construction from expiryMillis() and later sent as privateBillingAccountId in
     * the account-creation request. It is separate from selectedIdState, which holds the package
     * the user picked.
     */
    private val selectedId: Long? = argProviderDelegate.expiryMillis()
    private val deepLinkUri: Uri? = uriExtractor.findQuarotroDeepLink(savedStateHandle)

    /**
     * Null until setSelectedId runs; createState turns null into -1L for selectedPackageId.
     */
    private val selectedIdState = MutableStateFlow<Long?>(null)
    private val isFormOpen = MutableStateFlow(false)
    internal val isDialogOpen = MutableStateFlow(false)
    internal val screenEventState = MutableStateFlow<CorporateAccountAction>(CorporateAccountAction.None)

    /**
     * Holds the last successful package list as raw ProductPackage values, so confirmSelection can
     * pass the full item to tracking rather than the UI model.
     */
    internal val accountsState = MutableStateFlow<List<ProductPackage>>(emptyList())

    /**
     * combine waits for every source to emit once, so no navigation event reaches the state until
     * CorporateAdminAccountsFlow emits. The accounts value is dropped, and because stateIn only
     * emits changed values, new account emissions carrying the same event do not deliver it again.
     */
    private val redirectionFlow = combine(
        screenEventState,
        CorporateAdminAccountsFlow(accountRepository.accountsFlow()),
    ) { navigationEvent, _ ->
        navigationEvent
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CorporateAccountAction.None)

    /**
     * Wrapped in flow so the loader is called only when collection starts. With
     * WhileSubscribed(5000) the upstream is cancelled five seconds after the last subscriber
     * leaves, and the loader is called again on the next subscription.
     */
    private val productPackagesResource = flow {
        emitAll(
            getProductPackageUseCase().onEach { resource ->
                if (resource is Resource.Success) {
                    // Only Success replaces accountsState, so a later Loading or Error keeps the
                    // previous list.
                    accountsState.update { resource.data }
                }
            },
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.Loading)

    /**
     * A change in any of the five inputs rebuilds the whole state; until the first combination,
     * subscribers see the default state.
     */
    val state = combine(
        productPackagesResource,
        selectedIdState,
        isFormOpen,
        isDialogOpen,
        redirectionFlow,
        ::createState,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CorporateProductPackageRevampV2VariantDState())

    override fun onFormSubmitted(eventModel: DropOffFormListener.DropOffModel, keepOpen: Boolean) {
        corporateDropOffDelegate.onFormSubmitted(eventModel, keepOpen)
    }

    override fun setFormOpen(isOpen: Boolean) {
        isFormOpen.update { isOpen }
    }

    override fun setSelectedId(selectedId: Long) {
        selectedIdState.update { selectedId }
    }

    override fun confirmSelection() {
        // state.value is the last combined snapshot, so the selection is resolved against the
        // packages and id the screen was given. If nothing matches, as with the -1 default, the
        // call ends without an event.
        val screenState = state.value
        val section = screenState.packages.find { it.id == screenState.selectedPackageId } ?: return
        // Looks up the raw package with the same id in the last successful load and records it
        // through tracking before the navigation event is emitted.
        accountsState.value.first {
            it.id == section.id
        }.let {
            tracking.addItem(it)
        }
        screenEventState.update {
            CorporateAccountAction.OnCreateAccountRequest(
                productPackageId = screenState.selectedPackageId,
                productPackageName = section.title,
                navigationSource = navigationArg,
                invoiceDeliveryArg = invoiceDeliveryArgs,
                privateBillingAccountId = selectedId,
                registrationFormArg = registrationFormArgs,
            )
        }
    }

    override fun hideDialog() {
        isDialogOpen.update { false }
    }

    /**
     * The dialog flag feeds isErrorSheetOpen in the state, and hideDialog closes it again.
     */
    override fun handleUnsupportedUrl(url: String) {
        val message = "Can't handle public url: $url"
        errorRecorder.log(message)
        tracking.reset()
        isDialogOpen.update { true }
    }

    /**
     * Builds the drop-off form only from the navigation arguments. A null duns becomes an empty
     * string, and the address fields stay null when no invoice delivery arguments were passed; the
     * form goes out with keepOpen false before the flow is dismissed.
     */
    override fun onSubmit() {
        tracking.clear()
        onFormSubmitted(
            DropOffFormListener.DropOffModel(
                firstName = registrationFormArgs.firstName,
                lastName = registrationFormArgs.lastName,
                email = registrationFormArgs.email,
                companyName = registrationFormArgs.organizationName,
                duns = registrationFormArgs.duns ?: "",
                street = invoiceDeliveryArgs?.street,
                postalCode = invoiceDeliveryArgs?.postalCode,
                city = invoiceDeliveryArgs?.city,
            ),
            keepOpen = false,
        )
        screenEventState.update { CorporateAccountAction.OnDismissFlow }
    }

    /**
     * With the simplified registration flag on, continuing submits the form and ends the whole
     * flow. Otherwise only this page is dismissed and nothing is submitted.
     */
    override fun onNextClick() {
        if (featureFlag.isSimplifiedRegistrationFlowEnabled) onSubmit()
        else screenEventState.update { CorporateAccountAction.OnDismissPage }
    }

    /**
     * (Declared nowhere; written from the screen's state fields and the five flows combined above.) The packages load
     * while the use case loads; a failed load is the error. The title and its features are the first package's features
     * (its header and items), each package a card of its label, price and info texts, the selected package the one
     * picked (none until one is), the terms the loaded paywall's legal text, with a consent checkbox (the form-open
     * flag) when the paywall asks for one, and the button the paywall's continue text. The dialog flag opens the error
     * sheet; the navigation event passes through.
     */
    private fun createState(
        resource: Resource<List<ProductPackage>>,
        selectedId: Long?,
        isFormOpen: Boolean,
        isDialogOpen: Boolean,
        navigationEvent: CorporateAccountAction,
    ): CorporateProductPackageRevampV2VariantDState {
        val packages = (resource as? Resource.Success)?.data.orEmpty()
        // paywall is read from the loader as a plain value, not a flow, so a paywall change alone
        // does not rebuild the state; it is picked up on the next emission of any combined input.
        val paywall = getProductPackageUseCase.paywall
        // Example: a Success with two packages and no selection gives isLoading and isError false,
        // two cards and selectedPackageId -1.
        return CorporateProductPackageRevampV2VariantDState(
            isLoading = resource is Resource.Loading,
            isError = resource is Resource.Error,
            title = packages.firstOrNull()?.features?.header.orEmpty(),
            features = packages.firstOrNull()?.features?.items.orEmpty().toImmutableList(),
            packages = packages.map { ProductPackageUi(it.id, it.label, it.price, it.description) }.toImmutableList(),
            selectedPackageId = selectedId ?: -1L,
            terms = TermsUi(
                text = paywall?.legalInfo?.text.orEmpty(),
                consent = if (paywall?.legalInfo?.isCheckboxRequired == true) TermsUi.Consent(isFormOpen) else null,
            ),
            buttonText = paywall?.purchaseButtonText.orEmpty(),
            isErrorSheetOpen = isDialogOpen,
            navigationEvent = navigationEvent,
        )
    }
}
