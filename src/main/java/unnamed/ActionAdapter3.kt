/*
 * Adapts a no-argument action into a function of OngoingParking; the parking passed in is ignored.
 */
package unnamed

class ActionAdapter3(val action: () -> Unit) : (OngoingParking) -> Unit {
    override fun invoke(parking: OngoingParking) {
        action()
    }
}
