/*
 * Each event passed to action starts a coroutine in viewModelScope on the injected dispatcher. It
 * calls userRepo.login with the submitted email and password, and maps every result the returned
 * flow emits to a LoginState. A success first calls fetchVehicles and fetchPayments, then carries
 * the result's data, while error and loading results carry their message. Before any event, the
 * state comes from initialState.
 */
package io.mitavik.entryflow.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.mitavik.repo.payments.PaymentRepo
import io.mitavik.repo.user.UserRepo
import io.mitavik.repo.vehicles.VehicleRepo
import io.mitavik.utils.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Turns login submissions into Loading, Success and Error states.
 */
internal class LoginViewModel(
    handle: SavedStateHandle,
    dispatcher: CoroutineDispatcher,
    val userRepo: UserRepo,
    val vehicleRepo: VehicleRepo,
    val paymentRepo: PaymentRepo
) :
    BaseViewModel<LoginEvent, LoginState, LoginEffect>(handle, dispatcher) {

    override fun initialState(): LoginState {
        return LoginState.Initial()
    }

    override fun action(input: LoginEvent) {
        // Each event launches its own coroutine, so two quick submits run two login flows side by
        // side, and their states can interleave.
        viewModelScope.launch(dispatcher) {
            when (input) {
                is LoginEvent.Submit -> {
                    userRepo.login(
                        input.email,
                        input.password
                    ).collect {
                        // The checks run in order, so a result matching more than one takes the
                        // first branch, and one matching none emits nothing and leaves the
                        // previous state.
                        when {
                            it.isSuccess() -> {
                                // Refresh the user's vehicles and payments before reporting success.
                                vehicleRepo.fetchVehicles()
                                paymentRepo.fetchPayments()
                                emitState(LoginState.Success(it.data()))
                            }
                            // Errors go out as state, so the screen's Error branch shows the message.
                            it.isError() -> emitState(LoginState.Error(it.message()))
                            it.isLoading() -> emitState(LoginState.Loading(it.loadingMessage()))
                        }
                    }
                }
            }
        }
    }
}
