/*
 * Contract for opening a parking area screen by its id.
 */
package unnamed

interface ParkingAreaNavigator {
    fun navigateToParkingArea(id: Long)
}
