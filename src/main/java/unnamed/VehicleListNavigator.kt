package unnamed

/**
 * Navigation of the first camera-park flow's vehicle list (VehicleListScreen): back, leaving the
 * flow, and the next step for the tapped car.
 */
interface VehicleListNavigator {
    fun navigateUp()

    /** Leaves this screen only (system back). */
    fun dismiss()

    /** Leaves the whole camera-park flow. */
    fun dismissEntireFlow()

    /** An ANPR car: its camera-park details. */
    fun navigateToVehicleDetails(licensePlate: String)

    /** Several accounts: choose the account the car parks on. */
    fun navigateToCarSettings(licensePlate: String, embedded: Boolean)

    /** The terms are not accepted yet: the terms page for the car and the account. */
    fun navigateToAccountSelection(parkingUserId: Long, licensePlate: String)

    /** Opens the screen the flow was launched from. */
    fun navigateToScreen(from: String)
}
