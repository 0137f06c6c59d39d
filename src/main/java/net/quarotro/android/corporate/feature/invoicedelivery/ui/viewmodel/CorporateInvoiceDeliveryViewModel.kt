package net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.formHolder.FormHolderDelegate
import net.quarotro.android.corporate.repository.implementation.CorporateInvoiceDeliveryRepositoryImpl
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.extensions.awaitCancellation

import androidx.lifecycle.ViewModel
import unnamed.CorporateInvoiceDeliveryNavEvent
import unnamed.CorporateInvoiceDeliveryScreenState
import unnamed.CorporateRegistrationFormArgReader
import kotlinx.coroutines.CoroutineScope
import unnamed.DropOffFormListener
import unnamed.InvoiceDeliveryFormHolderState
import unnamed.KeyValueStore
import unnamed.NavigationSourceSavedState
import unnamed.Result5
import unnamed.SheetDelegate
import unnamed.SingleEvent
import unnamed.UiText

/**
 * Screen state is built from three sources: the view model's own state, the form delegate and the
 * sheet delegate, whose members are exposed here by delegation.
 */
internal class CorporateInvoiceDeliveryViewModel(
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    navigationSourceArgProvider: NavigationSourceSavedState,
    private val formHolderDelegate: FormHolderDelegate,
    private val sheetDelegate: SheetDelegate,
    private val repository: CorporateInvoiceDeliveryRepositoryImpl,
    private val tracking: CorporateEventRecorder,
    private val corporateDropOffDelegate: DropOffFormListener,
    private val featureFlag: BusinessConfigFlags,
    private val local: KeyValueStore,
    private val countryCode: String,
    private val sharedViewModelScope: CoroutineScope
) : ViewModel(), FormHolderDelegate by formHolderDelegate, SheetDelegate by sheetDelegate {
    val registrationFormArg = registrationFormArgProvider.argModel
    private val navigationSource = navigationSourceArgProvider.getNavigationSource()
    private val _uiState =
        MutableStateFlow(CorporateInvoiceDeliveryScreenState())

    /**
     * The sheet's current fragment overrides the one in the form state, so the sheet decides which
     * fragment shows.
     */
    val state: StateFlow<CorporateInvoiceDeliveryScreenState> =
        combine(
            _uiState,
            // (Until the fields have reported their focus the form holder's state emits nothing; the form starts from
            // the holder state's defaults, invalid with its call to action disabled, so that the loaded form shows.)
            formHolderDelegate.formHolderState.onStart { emit(InvoiceDeliveryFormHolderState()) },
            sheetDelegate.events,
        ) { accountState, formHolderState, sheetState ->
            // (The form holder's state, its call to action enabled, its fields valid and the field to focus, goes
            // into the screen's form state, and the sheet delegate's sheet into its sheet state: the first commit's
            // copy here names members, configurationState and currentFragment, that neither state declares.)
            accountState.copy(
                formState = accountState.formState.copy(
                    isFormValid = formHolderState.isValid,
                    isFormFilled = formHolderState.isFormCtaEnable,
                    focusState = formHolderState.formFocusState,
                ),
                sheetState = sheetState,
            )
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _uiState.value)

    init {
        // The drop-off callback runs when the view model scope is cancelled, that is when the view
        // model is cleared.
        viewModelScope.awaitCancellation {
            corporateDropOffDelegate.onFormSubmitted(dropOffModel(), true)
        }
        // Delivery options are loaded once per view model, for the country code given at
        // construction.
        viewModelScope.launch {
            val result = repository.getInvoiceDeliveryConfiguration(countryCode)
            // (Written: the configuration's title heads the form, which shows once it is loaded; without it the form
            // shows with no title.)
            _uiState.update {
                it.copy(
                    isLoading = false,
                    formState = if (result is Result5.Success) it.formState.copy(title = UiText.DynamicText(result.data.title)) else it.formState,
                )
            }
        }
    }

    /**
     * The call to action (written from its callers, InvoiceDeliveryCallbacks and the screen's continue button and
     * keyboard done action): a filled and valid form goes on with its fields as the invoice delivery arg (a blank PEC
     * e-mail, the optional field, as none); otherwise the form holder moves the focus to the first field that does
     * not pass.
     */
    fun onCtaClick() {
        val formState = state.value.formState
        if (formState.isFormFilled && formState.isFormValid) {
            _uiState.update {
                it.copy(
                    event = SingleEvent(
                        CorporateInvoiceDeliveryNavEvent.OnContinueClick(registrationFormArg, navigationSource, invoiceDeliveryArg())
                    )
                )
            }
        } else {
            formHolderDelegate.onStart()
        }
    }

    /**
     * The screen's dismissal (written from its caller, InvoiceDeliveryCallbacks' onDismiss): the flow closes; the
     * drop-off itself is reported when the view model is cleared.
     */
    fun onDropOff() {
        _uiState.update { it.copy(event = SingleEvent(CorporateInvoiceDeliveryNavEvent.OnDismissFlow)) }
    }

    private fun invoiceDeliveryArg() = CorporateInvoiceDeliveryArgProvider.Companion.ArgModel(
        sdiCode = sdiCodeTextField.value ?: "",
        pecEmail = pecEmailTextField.value?.ifBlank { null },
        street = streetTextField.value ?: "",
        postalCode = postalCodeTextField.value ?: "",
        city = cityTextField.value ?: "",
    )

    /** The drop-off lead: the registration form's contact and company with the billing address typed here. */
    private fun dropOffModel() = DropOffFormListener.DropOffModel(
        registrationFormArg.firstName,
        registrationFormArg.lastName,
        registrationFormArg.email,
        registrationFormArg.organizationName,
        registrationFormArg.duns ?: "",
        streetTextField.value,
        postalCodeTextField.value,
        cityTextField.value,
    )
}
