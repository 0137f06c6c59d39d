package net.quarotro.android.accountpage.personalaccount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.accountpage.common.model.AccountDetails
import unnamed.AccountStore
import unnamed.DelegatingTracker
import androidx.lifecycle.ViewModel
import unnamed.toAccountDetails

// The validations, resources, app version, login info (MFA), residential discount and the screen state of the
// add-account/order-sticker operations wait in PersonalAccountViewModel.2.kt.
internal class PersonalAccountViewModel(
    private val accountRepo: AccountStore,
    internal val analyticsRecorder: DelegatingTracker,
) : ViewModel() {

    /**
     * Snapshot handed to the screen; either part is null until its source flow has a value.
     */
    data class State(
        val accountDetails: AccountDetails?,
    )

    val accountDetailsState = MutableStateFlow<AccountDetails?>(null)

    /**
     * Holds null until the first combined value arrives, and stops collecting once no one observes
     * it.
     */
    val state = accountDetailsState.map { personalDetail ->
        State(
            accountDetails = personalDetail,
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
            account.toAccountDetails()
        }
    }
}
