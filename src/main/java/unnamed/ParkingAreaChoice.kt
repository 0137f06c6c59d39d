/*
 * Value type pairing a name with an area id, with hand-written equality, hashing and text form
 * over both fields.
 */
package unnamed

class ParkingAreaChoice(
    val name: String,
    val areaId: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingAreaChoice) return false

        if (name != other.name) return false
        if (areaId != other.areaId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The usual 31-multiplier combination, so choices equal by name and id hash the same.
        result = 31 * result + areaId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParkingAreaChoice(name=$name, areaId=$areaId)"
    }
}
