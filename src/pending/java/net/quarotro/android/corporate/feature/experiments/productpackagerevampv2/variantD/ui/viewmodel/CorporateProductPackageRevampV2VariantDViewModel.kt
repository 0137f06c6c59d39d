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
import net.quarotro.android.corporate.feature.common.util.getAllCorporateAdminAccountsFlow
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.state.CorporateProductPackageRevampV2VariantDState
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.state.NavigationEvent
import unnamed.AccountStore
import androidx.lifecycle.ViewModel
import unnamed.CorporateArgs
import unnamed.CorporateDeepLinkParser
import unnamed.CrashlyticsLogger
import unnamed.DropOffFormListener
import unnamed.QuarotroDeepLinkReader
import unnamed.ItemSink
import unnamed.ProductPackage
import unnamed.ProductPackageScreenActions
import unnamed.RemoteStringFetcher

internal class CorporateProductPackageRevampV2VariantDViewModel(
    savedStateHandle: SavedStateHandle,
    accountRepository: AccountStore,
    uriExtractor: QuarotroDeepLinkReader,
    argProviderDelegate: CorporateArgs,
    private val corporateDropOffDelegate: DropOffFormListener,
    getProductPackageUseCase: RemoteStringFetcher,
    private val featureFlag: BusinessConfigFlags,
    private val deepLinkClassifier: CorporateDeepLinkParser,
    private val errorRecorder: CrashlyticsLogger,
    private val tracking: ItemSink,
    private val countryCode: String,
) : ViewModel(), ProductPackageScreenActions, DropOffFormListener {

    private val navigationArg: String = argProviderDelegate.referenceId()
    private val registrationFormArgs = argProviderDelegate.registrationFormArgs()
    private val invoiceDeliveryArgs = argProviderDelegate.invoiceDeliveryArgs()
    private val selectedId: Long? = argProviderDelegate.expiryMillis()
    private val deepLinkUri: Uri? = uriExtractor.findQuarotroDeepLink(savedStateHandle)

    private val selectedIdState = MutableStateFlow<Long?>(null)
    private val isFormOpen = MutableStateFlow(false)
    private val isDialogOpen = MutableStateFlow(false)
    private val screenEventState = MutableStateFlow<NavigationEvent>(NavigationEvent.NoneAction)

    private val accountsState = MutableStateFlow<List<ProductPackage>>(emptyList())

    /**
     * The accounts flow is combined only so it stays collected while the screen is observed; its
     * values are dropped and only the navigation event passes through.
     */
    private val redirectionFlow = combine(
        screenEventState,
        accountRepository.getAllCorporateAdminAccountsFlow(),
    ) { navigationEvent, _ ->
        navigationEvent
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NavigationEvent.NoneAction)

    /**
     * Wrapping in flow lets the side effect below run only once a subscriber starts collection,
     * and again each time sharing restarts after the 5 second timeout.
     */
    private val productPackagesResource = flow {
        emitAll(
            getProductPackageUseCase().onEach { resource ->
                if (resource is Resource.Success) {
                    // Successful packages are cached so confirmSelection can find the full
                    // ProductPackage by product id; Loading and error results leave the last
                    // cached list in place.
                    accountsState.update { resource.data }
                }
            },
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.Loading)

    /**
     * All upstreams share the same 5 second WhileSubscribed window, so a brief loss of observers
     * such as a rotation keeps them alive.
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
        val screenState = state.value
        // With no matching selected section the call does nothing, so no tracking and no
        // navigation happen.
        val section = screenState.sections.find { it.id == screenState.selectedSectionId } ?: return
        // first throws if the cached packages hold no product whose id matches the section, for
        // example before any Success has arrived.
        accountsState.value.first {
            it.productId == section.id
        }.let {
            tracking.addItem(it)
        }
        // The event carries the selected id and the arguments read once at construction, so later
        // changes to those sources are not seen here.
        screenEventState.update {
            NavigationEvent.OnCreateAccountRequest(
                selectedProductId = screenState.selectedSectionId,
                productTitle = section.title,
                navigationArg = navigationArg,
                invoiceDeliveryArgs = invoiceDeliveryArgs,
                selectedId = selectedId,
                registrationFormArgs = registrationFormArgs,
            )
        }
    }

    override fun hideDialog() {
        isDialogOpen.update { false }
    }

    override fun handleUnsupportedUrl(url: String) {
        val message = "Can't handle public url: $url"
        errorRecorder.log(message)
        tracking.reset()
        isDialogOpen.update { true }
    }

    override fun onSubmit() {
        // Tracking is cleared before the form is sent and the flow dismissed.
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
        // Set after the drop-off form call returns, so dismissal follows the submission request.
        screenEventState.update { NavigationEvent.OnDismissFlow }
    }

    override fun onNextClick() {
        // With the simplified flow the form is submitted and the whole flow dismissed; otherwise
        // only this page is dismissed.
        if (featureFlag.isSimplifiedRegistrationFlowEnabled) onSubmit()
        else screenEventState.update { NavigationEvent.OnDismissPage }
    }
}
