package io.mitavik.entryflow.registration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.mitavik.repo.user.UserRepo
import io.mitavik.utils.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Turns registration submissions into Loading and Success states, with errors sent as ShowError
 * effects.
 */
internal class RegistrationViewModel(
    handle: SavedStateHandle,
    dispatcher: CoroutineDispatcher,
    val repo: UserRepo
) : BaseViewModel<RegistrationEvent, RegistrationState, RegistrationEffect>(handle, dispatcher) {

    override fun initialState(): RegistrationState {
        return RegistrationState.Idle()
    }

    override fun action(input: RegistrationEvent) {
        // Each submit starts its own coroutine, so two quick submits make two register calls whose
        // emissions may interleave.
        viewModelScope.launch(dispatcher) {
            when (input) {
                is RegistrationEvent.Submit -> {
                    repo.register(
                        input.email,
                        input.password
                    ).collect {
                        when {
                            it.isSuccess() -> emitState(RegistrationState.Success(it.data()))
                            // An error leaves the state at Loading, since only Success replaces
                            // it.
                            it.isError() -> emitEffect(RegistrationEffect.ShowError(it.message()))
                            it.isLoading() -> emitState(RegistrationState.Loading(it.loadingMessage()))
                        }
                    }
                }
            }
        }
    }
}
