package net.quarotro.android.parking.flows.multichoice.navigation

import unnamed.Vehicle2

/**
 * Contract for multi-choice parking routing decisions.
 */
interface MultiChoiceParkingRouter {
    /** License number of the currently selected vehicle, if any. */
    val vehicleSelection: String?

    /**
     * Decide the next high-level step once the parking area is chosen.
     */
    fun resolveNextStep(vehicleSelectionMade: Boolean): ParkingNextStep

    /** Clears per-flow state before a new run. */
    fun reset()

    /**
     * Stores the vehicle chosen in vehicle management as the current selection.
     */
    fun selectVehicle(vehicle: Vehicle2)

    sealed interface ParkingNextStep {
        // Sends the user to vehicle management before parking.
        object ShowVehicleSelection : ParkingNextStep
        // Brings the multi-choice screen back to the top.
        object ReturnToParking : ParkingNextStep
    }
}
