package net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.repository.implementation.CorporateInvoiceDeliveryRepositoryImpl
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.extensions.awaitCancellation

import unnamed.AuthFormView
import androidx.lifecycle.ViewModel
import unnamed.CorporateInvoiceDeliveryScreenState
import unnamed.CorporateRegistrationFormArgReader
import kotlinx.coroutines.CoroutineScope
import unnamed.DropOffFormListener
import unnamed.KeyValueStore
import unnamed.NavigationSourceSavedState
import unnamed.ViewActionHandler

/**
 * Screen state is built from three sources: the view model's own state, the form delegate and the
 * sheet delegate, whose members are exposed here by delegation.
 */
internal class CorporateInvoiceDeliveryViewModel(
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    navigationSourceArgProvider: NavigationSourceSavedState,
    private val formHolderDelegate: AuthFormView,
    private val sheetDelegate: ViewActionHandler,
    private val repository: CorporateInvoiceDeliveryRepositoryImpl,
    private val tracking: CorporateEventRecorder,
    private val corporateDropOffDelegate: DropOffFormListener,
    private val featureFlag: BusinessConfigFlags,
    private val local: KeyValueStore,
    private val countryCode: String,
    private val sharedViewModelScope: CoroutineScope
) : ViewModel(), AuthFormView by formHolderDelegate, ViewActionHandler by sheetDelegate {
    val registrationFormArg = registrationFormArgProvider.getArgModel()
    private val navigationSource = navigationSourceArgProvider.navigationSource
    private val _uiState =
        MutableStateFlow(CorporateInvoiceDeliveryScreenState())

    /**
     * The sheet's current fragment overrides the one in the form state, so the sheet decides which
     * fragment shows.
     */
    val state: StateFlow<CorporateInvoiceDeliveryScreenState> =
        combine(
            _uiState,
            formHolderDelegate.formState,
            sheetDelegate.sheetState,
        ) { accountState, formHolderState, sheetState ->
            accountState.copy(
                configurationState = formHolderState.copy(
                    currentFragment = sheetState.currentFragment
                )
            )
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _uiState.value)

    init {
        // The drop-off callback runs when the view model scope is cancelled, that is when the view
        // model is cleared.
        viewModelScope.awaitCancellation {
            corporateDropOffDelegate.onDropOff()
        }
        // Delivery options are loaded once per view model, for the country code given at
        // construction.
        viewModelScope.launch {
            repository.loadInvoiceDeliveryOptions(countryCode)
        }
    }
}
