/*
 * Value type describing a plug: its id, whether a price can be estimated, whether a duration is
 * required, and an optional linked parking area id. Equality, hashing and text form are written by
 * hand over all four fields.
 */
package unnamed

class PlugState(
    val plugId: Long,
    val canEstimatePrice: Boolean,
    val requiresDuration: Boolean,
    val linkedParkingAreaId: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlugState) return false

        if (plugId != other.plugId) return false
        if (canEstimatePrice != other.canEstimatePrice) return false
        if (requiresDuration != other.requiresDuration) return false
        if (linkedParkingAreaId != other.linkedParkingAreaId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = plugId.hashCode()
        result = 31 * result + canEstimatePrice.hashCode()
        result = 31 * result + requiresDuration.hashCode()
        // A null linked area id contributes 0, so hashing does not throw. Two states with null ids
        // and equal other fields compare equal and hash alike.
        result = 31 * result + (linkedParkingAreaId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlugState(plugId=$plugId, canEstimatePrice=$canEstimatePrice, requiresDuration=$requiresDuration, linkedParkingAreaId=$linkedParkingAreaId)"
    }
}
