/*
 * A closed set of nine parking states, each a singleton object, so a when over them can be checked
 * for exhaustiveness.
 */
package unnamed

sealed class ParkingState2 : Singleton2() {
    object Initial : ParkingState2()
    object Active : ParkingState2()
    object Paused : ParkingState2()
    object Completed : ParkingState2()
    object Cancelled : ParkingState2()
    object Failed : ParkingState2()
    object Expired : ParkingState2()
    object Pending : ParkingState2()
    object Dismissed : ParkingState2()
}
