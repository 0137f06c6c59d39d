package net.quarotro.android.accountpage.personalaccount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.accountpage.common.model.AccountDetails
import net.quarotro.android.accountpage.common.model.ResidentialDiscountProperties
import net.quarotro.android.accountpage.personalaccount.PersonalAccountEvent.Consumed
import net.quarotro.android.accountrepo.implementation.ResidentialDiscountRepositoryImpl
import unnamed.AccountEmailValidation
import unnamed.AccountFirstNameValidation
import unnamed.AccountLastNameValidation
import unnamed.AccountPersonalIdentityNumberValidation
import unnamed.AccountStore
import unnamed.DelegatingTracker
import unnamed.AppVersion
import androidx.lifecycle.ViewModel
import unnamed.LoginInfoProvider
import unnamed.PersonalAccountSettings
import unnamed.PhoneCountryResolver
import unnamed.ResourcesProvider
import unnamed.ScreenState.Success
import unnamed.createMfaBundle
import unnamed.toAccountDetails

internal class PersonalAccountViewModel(
    private val firstNameValidation: AccountFirstNameValidation,
    private val lastNameValidation: AccountLastNameValidation,
    private val emailValidation: AccountEmailValidation,
    private val personalIdentityNumberValidation: AccountPersonalIdentityNumberValidation,
    private val resourcesProvider: ResourcesProvider,
    private val appVersion: AppVersion,

    private val accountRepo: AccountStore,
    private val loginInfoProvider: LoginInfoProvider,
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
    private val screenState = MutableStateFlow(
        Success(
            Consumed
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
    private fun findPrivateAccount() = accountRepo.accountsFlow.value.find { it.isPrivate }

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
        screenState.update { Success(Consumed) }
    }
}
