/*
 * Turns a forgot-password submit into screen states: each Submit collects the repo's
 * password-reset responses and maps loading to Loading, error to Initial plus a ShowError effect,
 * and success to Loaded. The screen starts in Initial.
 */
package io.mitavik.entryflow.forgotpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.mitavik.repo.user.UserRepo
import io.mitavik.utils.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    handle: SavedStateHandle,
    dispatcher: CoroutineDispatcher,
    val userRepo: UserRepo
) : BaseViewModel<ForgotPasswordAction, ForgotPasswordState, ForgotPasswordEffect>(
    handle,
    dispatcher
) {

    override fun createInitialState(): ForgotPasswordState {
        return ForgotPasswordState.Initial
    }

    override fun handleAction(action: ForgotPasswordAction) {
        // Each action gets its own coroutine in viewModelScope on the injected dispatcher, so
        // collection stops when the ViewModel is cleared, and two quick submits collect side by
        // side and can interleave their states.
        viewModelScope.launch(dispatcher) {
            when (action) {
                is ForgotPasswordAction.Submit -> {
                    userRepo.requestPasswordReset(
                        action.email
                    ).collect { response ->
                        when {
                            // Checks run in order (loading, error, success), so the first match
                            // wins; a response matching none emits nothing.
                            response.isLoading() -> emitState(ForgotPasswordState.Loading)

                            // Errors go out as a one-shot effect, after the state returns to
                            // Initial.
                            response.isError() -> {
                                emitState(ForgotPasswordState.Initial)
                                emitEffect(
                                    ForgotPasswordEffect.ShowError(
                                        response.errorMessage()
                                    )
                                )
                            }

                            response.isSuccess() -> emitState(
                                ForgotPasswordState.Loaded(
                                    response.data()
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
