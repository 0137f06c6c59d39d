/*
 * A closed set of six singleton flow keys, each with a fixed lowercase name, so a when over them
 * needs no else branch.
 */
package unnamed

sealed class ParkingFlowKey(val name: String) {
    data object Menu : ParkingFlowKey("menu")
    data object Parking : ParkingFlowKey("parking")
    data object Charging : ParkingFlowKey("charging")
    data object Registration : ParkingFlowKey("registration")
    data object Deeplink : ParkingFlowKey("deeplink")
    data object Unknown : ParkingFlowKey("unknown")
}
