/*
 * Each Submit passed to action launches a coroutine in viewModelScope on the injected dispatcher
 * and calls repo.register with the submitted email and password. Each emitted result is mapped to
 * a RegistrationState carrying the data, the error message or the loading message. Before any
 * event the state is Idle.
 */
package io.mitavik.entryflow.registration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.mitavik.repo.user.UserRepo
import io.mitavik.utils.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Turns registration submissions into Loading, Success and Failure states.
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
        // The coroutine runs until the flow completes or viewModelScope is cancelled when the view
        // model is cleared, which also stops collection.
        viewModelScope.launch(dispatcher) {
            when (input) {
                is RegistrationEvent.Submit -> {
                    repo.register(
                        input.email,
                        input.password
                    ).collect {
                        // Only the first matching check emits, and a result matching none leaves
                        // the current state unchanged.
                        when {
                            it.isSuccess() -> emitState(RegistrationState.Success(it.data()))
                            // Errors go out as state, so the screen's Failure branch shows the
                            // message.
                            it.isError() -> emitState(RegistrationState.Failure(it.message()))
                            it.isLoading() -> emitState(RegistrationState.Loading(it.loadingMessage()))
                        }
                    }
                }
            }
        }
    }
}
