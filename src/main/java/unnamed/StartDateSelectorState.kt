/*
 * Holds the start date selector's state, which is the chosen start time plus two optional long
 * values. Equality, hashing and the text form are written out over all three fields.
 */
package unnamed

class StartDateSelectorState (
    val selection: StartTime,
    val bucketScheduleMaxMinutesInFuture: Long?,
    val stackedStartDate: Long?
) {
    /**
     * Two states are equal only when all three fields match; two null optionals count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartDateSelectorState) return false

        if (selection != other.selection) return false
        if (bucketScheduleMaxMinutesInFuture != other.bucketScheduleMaxMinutesInFuture) return false
        if (stackedStartDate != other.stackedStartDate) return false

        return true
    }

    /**
     * Folds the fields with the multiplier 31, and a null optional adds 0, so equal states always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = selection.hashCode()
        result = 31 * result + (bucketScheduleMaxMinutesInFuture?.hashCode() ?: 0)
        result = 31 * result + (stackedStartDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints each field by name, with null optionals shown as null.
     */
    override fun toString(): String {
        return "StartDateSelectorState(" +
            "selection=" + selection + ", " +
            "bucketScheduleMaxMinutesInFuture=" + bucketScheduleMaxMinutesInFuture + ", " +
            "stackedStartDate=" + stackedStartDate + ")"
    }
}
