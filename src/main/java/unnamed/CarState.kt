/*
 * Holds a Car with two region-update flags and gives them value semantics, so equality, hashing
 * and text output all cover the same three fields.
 */
package unnamed

import net.quarotro.android.carrepo.api.dto.Car

class CarState(
    @JvmField val car: Car,
    @JvmField val needsRegionUpdate: Boolean,
    @JvmField val needsRegionUpdateBeforeEnablingAnpr: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CarState) {
            return false
        }
        if (this.car != other.car) {
            return false
        }
        if (this.needsRegionUpdate != other.needsRegionUpdate) {
            return false
        }
        return this.needsRegionUpdateBeforeEnablingAnpr == other.needsRegionUpdateBeforeEnablingAnpr
    }

    override fun hashCode(): Int {
        // The car hash times 31 goes to BooleanHashCombiner with 31 and the first flag, and the
        // second flag's hash is added last, so every field that equals compares feeds the hash.
        val hash = BooleanHashCombiner.combine(this.car.hashCode() * 31, 31, this.needsRegionUpdate)
        return this.needsRegionUpdateBeforeEnablingAnpr.hashCode() + hash
    }

    override fun toString(): String {
        val sb = StringBuilder("CarState(car=")
        sb.append(this.car)
        sb.append(", needsRegionUpdate=")
        sb.append(this.needsRegionUpdate)
        sb.append(", needsRegionUpdateBeforeEnablingAnpr=")
        return sb.append(this.needsRegionUpdateBeforeEnablingAnpr).append(")").toString()
    }
}
