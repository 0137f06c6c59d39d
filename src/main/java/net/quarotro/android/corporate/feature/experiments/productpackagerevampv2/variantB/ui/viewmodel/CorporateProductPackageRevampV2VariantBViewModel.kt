/*
 * Builds the state of a corporate product package screen and turns user actions into navigation
 * actions. Four inputs are combined by createState into the single StateFlow the UI reads: the
 * package data load from dataProvider, a navigation action, an in-progress flag and a redirecting
 * flag. The navigation action is itself derived: screenStateFlow is combined with the admin
 * accounts, so a deep link read from SavedStateHandle can stand in for a None action. Action
 * methods write to the mutable flows and call tracking, the error logger and the drop-off
 * delegate.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.collections.first
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.util.CorporateAdminAccountsFlow
import unnamed.AccountStore
import androidx.lifecycle.ViewModel
import unnamed.CorporateDeepLinkParser
import unnamed.CorporateNavigationAction
import unnamed.CorporatePackageUiModel
import unnamed.CorporateProductScreenState
import unnamed.CorporateRegistrationArgs
import unnamed.CrashlyticsLogger
import unnamed.DropOffFormListener
import unnamed.QuarotroDeepLinkReader
import unnamed.ItemSink
import unnamed.LoadResult2
import unnamed.classify
import unnamed.ProductPackageRevampV2VariantBActions
import androidx.lifecycle.SavedStateHandle

class CorporateProductPackageRevampV2VariantBViewModel(
    savedStateHandle: SavedStateHandle,
    accountRepository: AccountStore,
    uriExtractor: QuarotroDeepLinkReader,
    private val corporateDropOffDelegate: DropOffFormListener,
    internal val dataProvider: CorporateRegistrationArgs,
    private val featureFlag: BusinessConfigFlags,
    private val deepLinkClassifier: CorporateDeepLinkParser,
    private val errorRecorder: CrashlyticsLogger,
    internal val tracking: ItemSink,
) : ViewModel(), ProductPackageRevampV2VariantBActions, DropOffFormListener {
    
    /**
     * Holds the action set by the action methods. It starts at None, and None is the only value
     * that lets a pending deep link take over in navigationEventFlow.
     */
    internal val screenStateFlow = MutableStateFlow<CorporateNavigationAction>(CorporateNavigationAction.None)
    private val inProgressFlow = MutableStateFlow(false)
    internal val redirectingFlow = MutableStateFlow(false)
    /**
     * Read once when the view model is built. When it is null, no deep link is ever classified and
     * navigationEventFlow only mirrors screenStateFlow.
     */
    private val redirectUri = QuarotroDeepLinkReader.findQuarotroDeepLink(savedStateHandle)
    
    private val corporateAdminAccountsFlow = CorporateAdminAccountsFlow(accountRepository.accountsFlow())
    
    /**
     * Example: with a deep link present and screenStateFlow at None, the classified action is
     * emitted. Once onContinueClicked sets OnCreateAccountRequest, that action wins instead.
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves.
     */
    private val navigationEventFlow = combine(
        screenStateFlow,
        corporateAdminAccountsFlow
    ) { navigationEvent, adminAccounts ->
        // A pending deep link is resolved once the corporate admin accounts are known.
        val uri = redirectUri
        if (uri != null && navigationEvent is CorporateNavigationAction.None) {
            deepLinkClassifier.classify(uri, adminAccounts)
        } else {
            navigationEvent
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        CorporateNavigationAction.None
    )
    
    /**
     * combine emits only after each of the four sources has emitted once. Until then, and before
     * any collector starts it, state.value is the default CorporateProductScreenState().
     */
    val state: StateFlow<CorporateProductScreenState> = combine(
        dataProvider.data,
        navigationEventFlow,
        inProgressFlow,
        redirectingFlow,
        this::createState
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        CorporateProductScreenState()
    )
    
    /**
     * Besides logging the url, it resets tracking and raises the flag behind the error sheet.
     */
    override fun handlePublicUrl(url: String) {
        val message = "Can't handle public url: $url"
        errorRecorder.log(message)
        tracking.reset()
        redirectingFlow.value = true
    }
    
    override fun onContinueClicked() {
        // packages must not be empty here, because first() throws NoSuchElementException on an
        // empty collection.
        val packageItem = dataProvider.packages.first()
        tracking.addItem(packageItem)
        
        // The id and name come from the last emitted state. If the package has not loaded, they
        // come from the default CorporatePackageUiModel().
        val productPackage = state.value.model
        screenStateFlow.value = CorporateNavigationAction.OnCreateAccountRequest(
            dataProvider.registrationForm,
            productPackage.packageId,
            productPackage.packageName,
            dataProvider.corporateId,
            dataProvider.invoiceDelivery,
            dataProvider.invoiceDeliveryId
        )
    }
    
    override fun clearRedirection() {
        redirectingFlow.value = false
    }
    
    override fun onNavigateToCheckout() {
        // Tracking is cleared before the form is submitted and before the flow is dismissed.
        tracking.clear()
        
        // A null duns becomes an empty string. A null invoiceDelivery leaves street, postal code
        // and city null. The model goes through this class's own onFormSubmitted, with false as
        // the second argument.
        onFormSubmitted(
            DropOffFormListener.DropOffModel(
                firstName = dataProvider.registrationForm.firstName,
                lastName = dataProvider.registrationForm.lastName,
                email = dataProvider.registrationForm.email,
                companyName = dataProvider.registrationForm.organizationName,
                duns = dataProvider.registrationForm.duns.orEmpty(),
                street = dataProvider.invoiceDelivery?.street,
                postalCode = dataProvider.invoiceDelivery?.postalCode,
                city = dataProvider.invoiceDelivery?.city
            ),
            false
        )
        // Set only after the form has been handed to the delegate.
        screenStateFlow.value = CorporateNavigationAction.OnDismissFlow
    }
    
    override fun setInProgress(value: Boolean) {
        inProgressFlow.value = value
    }
    
    override fun onViewLoaded() {
        // With the flag on, loading the view at once submits the drop-off form and dismisses the
        // whole flow. With it off, only the page is dismissed.
        if (featureFlag.isSimplifiedRegistrationFlowEnabled) {
            onNavigateToCheckout()
        } else {
            screenStateFlow.value = CorporateNavigationAction.OnDismissPage
        }
    }
    
    override fun onFormSubmitted(eventModel: DropOffFormListener.DropOffModel, value: Boolean) {
        // Passes both arguments unchanged to the injected listener. onNavigateToCheckout reaches
        // the delegate through this override.
        corporateDropOffDelegate.onFormSubmitted(eventModel, value)
    }

    /**
     * (Declared nowhere; written from the state's fields and the four flows combined above.) The package
     * loads while its data is loading; a failed load is the error; a public url the app cannot open or a
     * redirect after a failed account creation shows the error sheet until clearRedirection; the in-progress
     * flag is the terms checkbox the footer toggles (its setInProgress reference).
     */
    private fun createState(
        data: LoadResult2<CorporatePackageUiModel>,
        navigationEvent: CorporateNavigationAction,
        inProgress: Boolean,
        redirecting: Boolean,
    ): CorporateProductScreenState = CorporateProductScreenState(
        isBackVisible = true,
        isLoading = data is LoadResult2.Loading,
        isError = data is LoadResult2.Error,
        isErrorSheetVisible = redirecting,
        navigationEvent = navigationEvent,
        model = (data as? LoadResult2.Success)?.data ?: CorporatePackageUiModel(),
        isCheckboxSelected = inProgress,
    )
}
