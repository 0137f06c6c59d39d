/*
 * A single function object whose kind selects one of two jobs. Kind 0 places the captured
 * Placeable at offset 0, 0 in the given placement scope and returns Unit. Any other kind checks
 * whether the parking's id equals the captured id.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class LambdaDispatcher2(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val placeablesMeasure = captured as Placeable
                with(p as Placeable.PlacementScope) { placeablesMeasure.placeRelative(0, 0) }
                Unit
            }
            else -> {
                val parkingZoneId = captured as Long?
                val parking = p as OngoingParking
                parking.parkingId == parkingZoneId
            }
        }
    }
}
