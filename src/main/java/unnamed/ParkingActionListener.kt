/*
 * Callback contract through which parking events, such as status, loaded vehicle data, errors and
 * navigation targets, reach an implementer.
 */
package unnamed

interface ParkingActionListener {
    fun clear()

    fun onSelected(date: String)
    fun updateStatus(message: String, cancelledPress: Boolean)
    fun onDataLoaded(vehicle: VehicleIdentifierImpl)
    fun onError(text: String)
    fun onNavigate(screen: String)
}
