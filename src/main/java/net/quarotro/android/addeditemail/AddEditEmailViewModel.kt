/*
 * Drives a screen where the user adds or edits the email of the account chosen by its parking user
 * ID. The first state comes from that stored account's billing email. Each input change replaces
 * the state. Submit checks the text against the platform email pattern, then updates the account
 * in the view model scope. On success it may also turn on receipts and ends in a completed loading
 * state; on failure it returns to input.
 */
package net.quarotro.android.addeditemail

import android.util.Patterns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountLookup
import unnamed.AccountStore
import net.quarotro.android.addeditemail.navigation.AddEditEmailNavigation.AddEditEmailParams
import unnamed.AreaUpdateAction
import androidx.lifecycle.ViewModel
import unnamed.DelegatingTracker
import unnamed.EmailMissingScreenSeenModule
import unnamed.EmailSubmittedEvent
import unnamed.ActionResult2
import unnamed.toLoadState
import androidx.lifecycle.viewModelScope

class AddEditEmailViewModel(
    private val accountRepository: AccountStore,
    private val addEditEmailParams: AddEditEmailParams,
    private val enableReceiptsHandler: AreaUpdateAction,
    private val analyticsRecorder: DelegatingTracker,
) : ViewModel() {

    /**
     * Records the screen-seen event once for each view model instance.
     */
    init {
        val track = EmailMissingScreenSeenModule()
        analyticsRecorder.track(track)
    }

    private val accountId = addEditEmailParams.parkingUserId
    private val _state: MutableStateFlow<AddEditEmailState> =
        MutableStateFlow(initialViewState(accountId, accountRepository))
    val state: StateFlow<AddEditEmailState> = _state

    /**
     * Set by the first submit. After that, each edit is checked as it is typed, so the error
     * appears or clears live.
     */
    private var submitAttempted = false

    private fun initialViewState(
        accountId: Long,
        accountRepository: AccountStore,
    ): AddEditEmailState {
        val account = AccountLookup.findByParkingUserId(
            parkingUserId = accountId,
            accountStore = accountRepository,
        )

        // An account with a stored email opens in Edit mode, prefilled with that email. A missing
        // account or a missing email opens Add mode with empty input.
        return if (account?.billingAccount?.email != null) {
            AddEditEmailState.InputState(
                mode = AddEditEmailMode.Edit,
                currentInput = account.billingAccount.email.orEmpty(),
                showLocalError = false,
            )
        } else {
            AddEditEmailState.InputState(
                mode = AddEditEmailMode.Add(addEditEmailParams.isReceiptsMode),
                currentInput = "",
                showLocalError = false,
            )
        }
    }

    fun onInputChanged(input: String) {
        // Before any submit, input never shows an error, even when it is invalid.
        if (submitAttempted && !Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
            _state.update { AddEditEmailState.InputState(it.mode, input, true) }
        } else {
            _state.update { AddEditEmailState.InputState(it.mode, input, false) }
        }
    }

    fun submit() {
        when (val currentState = _state.value) {
            is AddEditEmailState.InputState -> {
                submitAttempted = true
                val input = currentState.currentInput
                // Only text that matches the email pattern reaches the repository. Any other text
                // stays in input state with the error shown.
                if (Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                    // The state switches to loading before the launch, so a submit during the
                    // update reaches the LoadingState branch, which raises an error.
                    _state.update { AddEditEmailState.LoadingState(it.mode, false) }
                    viewModelScope.launch {
                        when (val emailRepoResult = accountRepository.updateUserEmail(accountId, input).toLoadState()) {
                            is ActionResult2.Content -> {
                                // track the input is an actual email and not just has valid email syntax
                                val event = EmailSubmittedEvent()
                                analyticsRecorder.track(event)
                                if (addEditEmailParams.isReceiptsMode) {
                                    // Receipts are enabled only when the screen was opened in
                                    // receipts mode, and this happens before the completed state
                                    // is published.
                                    enableReceiptsHandler.onElapsed(accountId)
                                }
                                _state.update { AddEditEmailState.LoadingState(it.mode, true) }
                                emailRepoResult.value
                            }

                            is ActionResult2.Error -> {
                                val error = emailRepoResult.error
                                // On failure the typed text is kept and no local error is shown,
                                // so the user can submit again.
                                _state.update { AddEditEmailState.InputState(it.mode, input, false) }
                                error
                            }

                            else -> throw IllegalStateException("this should not happen: $emailRepoResult")
                        }
                    }
                } else {
                    // copy keeps the mode and text and raises only the error flag.
                    _state.update { currentState.copy(showLocalError = true) }
                }
            }

            is AddEditEmailState.LoadingState -> error("This should never happen")
        }
    }
}
