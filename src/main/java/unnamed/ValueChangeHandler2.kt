/*
 * Wraps each incoming string in a VehicleIdentifierImpl and passes it to onDataLoaded.
 */
package unnamed

internal class ValueChangeHandler2(
    private val handler: ParkingActionListener,
) : (String) -> Unit {
    override fun invoke(it: String) {
        handler.onDataLoaded(VehicleIdentifierImpl(it))
    }
}
