/*
 * Runs one of two deferred actions, chosen by discriminator, on three untyped captured values that
 * are cast to their expected types only when invoked.
 */
package unnamed

import net.quarotro.android.parking.flows.tapaccess.navigation.tapAccessResultKey

class DeferredAction12(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val discriminator: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        // Discriminator 0 forwards to PopupHost.onEvent with false. Any other value takes the
        // TapAccess branch. A value of the wrong type throws ClassCastException at invoke time.
        when (discriminator) {
            0 -> (first as PopupHost).onEvent(
                second as TypedNavigator,
                third as ResultKey,
                false,
            )
            else -> {
                val lambda = first as (Long, Long) -> Unit
                val entry = second as BackStackEntry
                val flow = third as TapAccessParkingFlowNavigation
                // The flow is dismissed before the ids are read, so it stays dismissed even when
                // reading an id then fails.
                flow.dismiss()
                val resultKey = tapAccessResultKey
                // error turns a failed read into an IllegalStateException whose message names the
                // missing id and includes the cause.
                val parkingUserId = try {
                    getLongFromEntry(areaSpecificInfoResultKey, entry)
                } catch (e: Exception) { error("Absent or illegal parkingUserId provided to TapAccess Parking Started Popup, e=$e") }
                val parkingAreaId = try {
                    getLongFromEntry(ParkingAreaNavArgs.PARKING_AREA_ID_ARG, entry)
                } catch (e: Exception) { error("Absent or illegal parkingAreaId provided to TapAccess Confirmation Screen, e=$e") }
                // The lambda receives the user id first, then the area id.
                lambda.invoke(parkingUserId, parkingAreaId)
            }
        }
    }
}
