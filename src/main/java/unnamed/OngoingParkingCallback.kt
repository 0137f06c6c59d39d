/*
 * Function object that passes an ongoing parking and a boolean unchanged to the stored toggle.
 */
package unnamed

class OngoingParkingCallback(
    val toggle: OngoingParkingToggle,
) : (OngoingParking, Boolean) -> Unit {

    override fun invoke(ongoingParking: OngoingParking, referenceTime: Boolean) {
        toggle(ongoingParking, referenceTime)
    }
}
