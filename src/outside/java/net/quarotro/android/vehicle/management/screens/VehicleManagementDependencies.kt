/*
 * Wires the vehicle management screen's use-case objects from a shared scope, callbacks, view
 * state and several mutable states. All five are built eagerly when the class is constructed. The
 * constructor parameters are not kept as properties, so only the use-case values are exposed. Each
 * use case receives only the states passed to it here.
 */
package net.quarotro.android.vehicle.management.screens

import net.quarotro.android.carrepo.models.Car
import androidx.compose.runtime.MutableState
import unnamed.VehicleDeleteUseCases
import unnamed.VehicleEditUseCases
import unnamed.VehicleManagementCallbacks2
import unnamed.VehicleRegistrationUseCase
import unnamed.VehicleRegistrationUseCases
import unnamed.VehicleSelectUseCases
import unnamed.ViewModelScope

class VehicleManagementDependencies(
    scope: ViewModelScope,
    loginState: MutableState<LoginFlow>,
    sessionState: MutableState<SessionFlow>,
    tokenState: MutableState<TokenFlow>,
    registrationState: MutableState<RegistrationState>,
    callbacks: VehicleManagementCallbacks2,
    viewState: ViewState2,
    editState: MutableState<LogicalResourceOperation<EditCarError, Car>?>,
    deleteState: MutableState<LogicalResourceOperation<DeleteCarError, Car>?>,
    onDismiss: () -> Unit,
    selectedCarState: MutableState<Car>?,
    pendingState: MutableState<Car>?
) {

    /**
     * The login, session and token states go only to this object, together with the shared scope.
     */
    val loginUseCases = VehicleRegistrationUseCases(
        scope = scope,
        loginState = loginState,
        sessionState = sessionState,
        tokenState = tokenState,
    )

    /**
     * Typing this as a no-argument function means callers can only invoke it and cannot reach
     * other members of VehicleRegistrationUseCase.
     */
    val registrationUseCase: () -> Unit = VehicleRegistrationUseCase(
        0,
        registrationState
    )

    val editUseCases = VehicleEditUseCases(
        callbacks = callbacks,
        viewState = viewState,
        editState = editState
    )

    val deleteUseCases = VehicleDeleteUseCases(
        callbacks = callbacks,
        viewState = viewState,
        deleteState = deleteState
    )

    /**
     * Only this object and the login use cases get the scope. Only this one gets onDismiss and the
     * two nullable car states, which may be null and are passed through as given.
     */
    val selectUseCases = VehicleSelectUseCases(
        callbacks = callbacks,
        viewState = viewState,
        scope = scope,
        selectedCarState = selectedCarState,
        pendingState = pendingState,
        onDismiss = onDismiss
    )
}
