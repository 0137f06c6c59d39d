/*
 * Models whether the vehicle screen edits an existing car or adds a new one. Top-level when-based
 * helpers read the car or the registration-flow UI from either case and return null or false where
 * that case carries none.
 */
package net.quarotro.android.vehicle.management.screens

import net.quarotro.android.carrepo.models.Car

sealed class VehicleManagementAction {
    data class Edit(val car: Car) : VehicleManagementAction()
    data class Add(
        val isSelecting: Boolean,
        val registrationFlowUi: RegistrationFlowUi?,
    ) : VehicleManagementAction()

    /**
     * An Add action may carry no flow UI at all, one with step progress, or the Legacy marker.
     */
    sealed interface RegistrationFlowUi {
        data class Progress(val currentStep: Int, val totalSteps: Int) : RegistrationFlowUi
        data object Legacy : RegistrationFlowUi
    }
}

fun VehicleManagementAction.extractCar(): Car? = when (this) {
    is VehicleManagementAction.Edit -> car
    is VehicleManagementAction.Add -> null
}

fun VehicleManagementAction.extractRegistrationFlowUi(): VehicleManagementAction.RegistrationFlowUi? = when (this) {
    is VehicleManagementAction.Edit -> null
    is VehicleManagementAction.Add -> registrationFlowUi
}

/**
 * Gives the same answer as extractRegistrationFlowUi() != null. For example, Add(false, null)
 * gives false and Add(true, Legacy) gives true.
 */
fun VehicleManagementAction.hasRegistrationFlowUi(): Boolean = when (this) {
    is VehicleManagementAction.Add -> registrationFlowUi != null
    is VehicleManagementAction.Edit -> false
}
