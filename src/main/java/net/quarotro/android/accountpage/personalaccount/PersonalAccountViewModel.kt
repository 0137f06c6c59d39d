package net.quarotro.android.accountpage.personalaccount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.accountpage.common.model.AccountDetails
import net.quarotro.android.accountpage.common.model.ResidentialDiscountProperties
import net.quarotro.android.accountrepo.implementation.ResidentialDiscountRepositoryImpl
import unnamed.AccountDetailsMapper
import unnamed.AccountStore
import unnamed.ActionResult2
import unnamed.BuildConfigChecker
import unnamed.DataSourceProvider
import unnamed.DelegatingTracker
import unnamed.EmailValidation
import unnamed.LastNameValidation
import unnamed.PaymentMethodConfig
import unnamed.PersonalAccountSettings
import unnamed.PhoneCountryResolver
import unnamed.ResourceFormatter
import unnamed.createMfaBundle
import androidx.lifecycle.ViewModel
import unnamed.toAccountDetails

// The account validations are the edit account details form's rules (AccountFirstNameValidation being
// PaymentMethodConfig, AccountPersonalIdentityNumberValidation AccountDetailsMapper), ResourcesProvider the
// ResourceFormatter, AppVersion the BuildConfigChecker, LoginInfoProvider the profile settings' DataSourceProvider.
internal class PersonalAccountViewModel(
    private val firstNameValidation: PaymentMethodConfig,
    private val lastNameValidation: LastNameValidation,
    private val emailValidation: EmailValidation,
    private val personalIdentityNumberValidation: AccountDetailsMapper,
    private val resourcesProvider: ResourceFormatter,
    private val appVersion: BuildConfigChecker,
    internal val accountRepo: AccountStore,
    private val loginInfoProvider: DataSourceProvider,
    private val phoneCountryResolver: PhoneCountryResolver,
    internal val analyticsRecorder: DelegatingTracker,
    internal val personalAccountSettings: PersonalAccountSettings,
    private val residentialDiscountRepository: ResidentialDiscountRepositoryImpl
) : ViewModel() {

    /**
     * Snapshot handed to the screen; either part is null until its source flow has a value.
     */
    data class State(
        val accountDetails: AccountDetails?,
        val residentialDiscountProperties: ResidentialDiscountProperties?,
    )

    var pendingOperation: Operation? = null

    val accountDetailsState = MutableStateFlow<AccountDetails?>(null)

    val discountPropertiesState = MutableStateFlow<ResidentialDiscountProperties?>(null)

    // The operations' state: loading while one runs, then the event it leaves (ScreenState.Success is the tree's
    // ActionResult2.Content).
    internal val screenState = MutableStateFlow<ActionResult2<Unit, PersonalAccountEvent, Nothing>>(
        ActionResult2.Content(
            PersonalAccountEvent.Consumed
        )
    )

    val readOnlyScreenState = screenState.asStateFlow()

    /**
     * Holds null until the first combined value arrives, and stops collecting once no one observes
     * it.
     */
    val state = combine(
        accountDetailsState,
        discountPropertiesState
    ) { personalDetail, discountProperties ->
        State(
            accountDetails = personalDetail,
            residentialDiscountProperties = discountProperties
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Reads the current account list only, without waiting, so an empty or not yet loaded list
     * gives null.
     */
    private fun findPrivateAccount() = accountRepo.accountsFlow().value.find { it.isPrivate() }

    fun refreshAccountDetails() {
        // With no private account the details become null, so stale details of an earlier account
        // are not kept.
        accountDetailsState.update {
            val account = findPrivateAccount() ?: return@update null
            account.toAccountDetails(
                firstNameValidation = firstNameValidation,
                lastNameValidation = lastNameValidation,
                emailValidation = emailValidation,
                personalIdentityNumberValidation = personalIdentityNumberValidation,
                mfaBundle = loginInfoProvider.createMfaBundle(phoneCountryResolver)
            )
        }
    }

    /**
     * Clearing the pending operation together with the state keeps a finished operation from being
     * replayed.
     */
    fun resetScreenState() {
        pendingOperation = null
        screenState.update { ActionResult2.Content(PersonalAccountEvent.Consumed) }
    }
}

/**
 * Adds the personal account (declared nowhere; written from its callers, AddPersonalAccountFunction and
 * PendingOperationFunction): the account store's add private account call (its fetch, AddPrivateAccountUseCaseImpl),
 * which stores the new profile status; the page then shows the new account's details. A failure keeps the operation
 * pending for the error sheet's retry.
 */
internal suspend fun doAddPersonalAccount(viewModel: PersonalAccountViewModel) {
    viewModel.runOperation(Operation.ADD_PERSONAL_ACCOUNT) {
        val added = viewModel.accountRepo.fetch()?.isSuccess() == true
        // A success has stored a status holding the private account; the store's account list takes it on its own
        // scope, so the details are read once the list holds it.
        if (added) viewModel.accountRepo.accountsFlow().first { accounts -> accounts.any { it.isPrivate() } }
        added
    }
}

/**
 * Orders a digital sticker for the private account's parking user (declared nowhere; written from its callers,
 * OrderStickerFunction and PendingOperationFunction): the account store's order call (its removeAccount,
 * AccountApi.orderDigitalSticker). Without loaded details there is no parking user to order for, and nothing runs.
 */
internal suspend fun doOrderSticker(viewModel: PersonalAccountViewModel) {
    val parkingUserId = viewModel.accountDetailsState.value?.accountId ?: return
    viewModel.runOperation(Operation.ORDER_STICKER) { viewModel.accountRepo.removeAccount(parkingUserId)?.isSuccess() == true }
}

/**
 * Runs one operation under the loading state: success reloads the details and consumes the state, a failure shows
 * the error sheet with the operation kept as the pending one.
 */
private suspend fun PersonalAccountViewModel.runOperation(operation: Operation, call: suspend () -> Boolean) {
    pendingOperation = operation
    screenState.value = ActionResult2.Loading(Unit)
    if (call()) {
        pendingOperation = null
        refreshAccountDetails()
        screenState.value = ActionResult2.Content(PersonalAccountEvent.Consumed)
    } else {
        screenState.value = ActionResult2.Content(PersonalAccountEvent.ShowBottomSheetError)
    }
}
