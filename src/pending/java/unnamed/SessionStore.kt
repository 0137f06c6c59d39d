package unnamed

/**
 * Combines the session accessors with the parking action and tracking callbacks.
 */
interface SessionStore : ParkingActionListener, TrackingCallbacks {
    fun getHistory(): PaymentSelectorNavigator

    fun getSessionId(): String

    fun getSettings(): VehicleManagementNavigation2

    override fun onCleared()

    override fun onNavigate(fieldName: String)

    fun setSessionId(str: String)
}
