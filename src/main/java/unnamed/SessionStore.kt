/*
 * Combines parking action and tracking callbacks with a session id, its setter, and history and
 * settings navigation handles for one session.
 */
package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

interface SessionStore : ParkingActionListener, TrackingCallbacks {
    val history: PaymentSelectorNavigator

    val sessionId: String

    val settings: VehicleManagementNavigation

    override fun onCleared()

    override fun onNavigate(fieldName: String)

    fun setSessionId(str: String)
}
