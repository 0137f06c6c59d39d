/*
 * Contract for any type exposing a read-only ParkingAreaViewState property.
 */
package unnamed

interface StateProvider3 {
    val state : ParkingAreaViewState
}
