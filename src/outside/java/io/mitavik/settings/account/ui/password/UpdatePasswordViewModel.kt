/*
 * Checks a password change locally, then turns the repo's update stream into UI actions.
 * handleInput passes each Submit input to updateEmail, which runs its checks in a fixed order. The
 * first failing check sends one action and stops before any network call. If every check passes,
 * the repo flow is collected, and each loading, error or success emission becomes an action. No
 * state is kept between submissions.
 */
package io.mitavik.settings.account.ui.password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.mitavik.api.shared.repo.Repo
import io.mitavik.configdata.models.FeatureFlags
import io.mitavik.configstore.ConfigBehavior
import io.mitavik.settings.account.networking.AccountSettingsUpdateRepo
import io.mitavik.settings.account.networking.models.SlimProfile
import io.mitavik.utils.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for handling password updates within the account settings.
 * Validates password input, interacts with the repo, and emits UI actions based on the result.
 */
class UpdatePasswordViewModel(
    handle: SavedStateHandle,
    dispatcher: CoroutineDispatcher,
    private val repo: AccountSettingsUpdateRepo
) : BaseViewModel<UpdatePasswordAction, UpdatePasswordInput, Nothing?>(
    savedState = handle,
    dispatcher
) {
    private fun isValidPassword(input: String): Boolean {
        // Length must be 8 to 25 inclusive, and the lookaheads require a lowercase letter, a
        // digit, an uppercase letter and one of !@#$%^&. For example, "Abcdef1!" passes but
        // "abcdef1!" fails for lacking an uppercase letter.
        return input.length in 8..25
                && Regex("(?=.*[a-z])(?=.*\\d)(?=.*[A-Z])(?=.*[!@#\$%^&])").find(input) !=
                null
    }

    private fun updateEmail(currentPassword: String, newPassword: String, confirmPassword: String) {
        // The order of checks decides which action wins: current "a", new "a", confirm "b" yields
        // SamePassword, not ConfirmMismatch.
        if (currentPassword == newPassword) {
            // Each local rejection sends its action from a new coroutine on the view model's
            // dispatcher, and the repo is not called.
            viewModelScope.launch(getDispatcher()) {
                sendAction(UpdatePasswordAction.SamePassword)
            }
        } else if (newPassword != confirmPassword) {
            viewModelScope.launch(getDispatcher()) {
                sendAction(UpdatePasswordAction.ConfirmMismatch)
            }
        } else if (!isValidPassword(newPassword) &&
            !ConfigBehavior.isFeatureEnabled(FeatureFlags.REMOVE_PASSWORD_CRITERIA)
        ) {
            viewModelScope.launch(getDispatcher()) {
                sendAction(UpdatePasswordAction.InvalidPasswordFormat)
            }
        } else {
            // The scope combines viewModelScope's context with the dispatcher, so collection is
            // cancelled along with the view model. Each valid submit starts its own collection.
            repo.updatePassword(currentPassword, newPassword).onEach { res ->
                when {
                    res.isLoading() -> {
                        sendAction(UpdatePasswordAction.Loading(res.loadingData()))
                    }

                    res.isError() -> {
                        // Errors are matched by equality against known error values, and any other
                        // error is passed through unchanged in Failure.
                        when (res.error) {
                            Repo.unAuthorizedUserError -> {
                                sendAction(
                                    UpdatePasswordAction.Unauthorized,
                                )
                            }

                            // A server-side rejection of reuse is mapped to the same action as the
                            // local check above.
                            AccountSettingsUpdateRepo.canNotUpdateToExistingPasswordError -> {
                                sendAction(
                                    UpdatePasswordAction.SamePassword,
                                )
                            }

                            else -> {
                                sendAction(UpdatePasswordAction.Failure(res.error))
                            }
                        }
                    }

                    res.isSuccess() -> {
                        // The !! throws if a success result carries null data.
                        val profile = res.data()!!
                        val email = profile.email
                        val password = profile.password
                        // A profile missing its email or password is reported as the default API
                        // error rather than submitted.
                        if (email == null || password == null) {
                            sendAction(UpdatePasswordAction.Failure(Repo.defaultAPIError))
                        } else {
                            sendAction(
                                UpdatePasswordAction.Submit(
                                    SlimProfile(
                                        email = email,
                                        password = password
                                    )
                                )
                            )
                        }
                    }
                }
            }.launchIn(CoroutineScope(viewModelScope.coroutineContext + getDispatcher()))
        }
    }

    override fun handleInput(input: UpdatePasswordInput) {
        when (input) {
            is UpdatePasswordInput.Submit -> {
                updateEmail(input.currentPassword, input.newPassword, input.confirmPassword)
            }
        }
    }

    /**
     * No UI state is exposed, so every result reaches the UI only through actions.
     */
    override fun initialState(): Nothing? = null
}
