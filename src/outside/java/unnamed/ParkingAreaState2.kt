/*
 * Immutable state for a parking area screen made of three sub-states and the area id. Equality,
 * hashing and the text form are written out over all four fields.
 */
package unnamed

class ParkingAreaState2 (
    val areaDetailsViewState: AreaDetailsViewState,
    val areaSpecificInfoState: AreaSpecificInfoState,
    val spotsState: SpotsItemState,
    val parkingAreaId: Long
) {
    /**
     * Two states are equal only when all four fields are equal, checked in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingAreaState2) return false

        if (areaDetailsViewState != other.areaDetailsViewState) return false
        if (areaSpecificInfoState != other.areaSpecificInfoState) return false
        if (spotsState != other.spotsState) return false
        if (parkingAreaId != other.parkingAreaId) return false

        return true
    }

    /**
     * Folds the four field hashes with the multiplier 31, so equal states always hash alike.
     */
    override fun hashCode(): Int {
        var result = areaDetailsViewState.hashCode()
        result = 31 * result + areaSpecificInfoState.hashCode()
        result = 31 * result + spotsState.hashCode()
        result = 31 * result + parkingAreaId.hashCode()
        return result
    }

    /**
     * The text form is labelled ParkingAreaState, without the 2.
     */
    override fun toString(): String {
        return "ParkingAreaState(" +
            "areaDetailsViewState=" + areaDetailsViewState + ", " +
            "areaSpecificInfoState=" + areaSpecificInfoState + ", " +
            "spotsState=" + spotsState + ", " +
            "parkingAreaId=" + parkingAreaId + ")"
    }
}
