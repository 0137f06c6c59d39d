/*
 * Holds a car with two flags: whether its region needs an update, and whether that update must
 * happen before enabling ANPR.
 */
package unnamed

import net.quarotro.android.carrepo.api.dto.Car

data class CarState2(
    val car: Car,
    val needsRegionUpdate: Boolean,
    val needsRegionUpdateBeforeEnablingAnpr: Boolean
) {
    override fun toString(): String =
        "CarState(car=$car, needsRegionUpdate=$needsRegionUpdate, needsRegionUpdateBeforeEnablingAnpr=$needsRegionUpdateBeforeEnablingAnpr)"
}
