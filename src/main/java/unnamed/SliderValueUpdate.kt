/*
 * Holds a slider's minutes with a user id, a minutes key and a notification id. Equality, hash and
 * string forms are written by hand over all four fields.
 */
package unnamed

class SliderValueUpdate(
    val minutes: Int,
    val parkingUserId: Long,
    val minutesKey: String,
    val notificationId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SliderValueUpdate) return false
        if (parkingUserId != other.parkingUserId) return false
        if (minutesKey != other.minutesKey) return false
        if (minutes != other.minutes) return false
        if (notificationId != other.notificationId) return false
        return true
    }

    /**
     * Fields are combined in the same order as equals checks them, with a multiply by 31 at each
     * step, so equal objects always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = parkingUserId.hashCode()
        result = 31 * result + minutesKey.hashCode()
        result = 31 * result + minutes.hashCode()
        result = 31 * result + notificationId.hashCode()
        return result
    }

    override fun toString(): String =
        "SliderValueUpdate(parkingUserId=$parkingUserId, minutesKey=$minutesKey, minutes=$minutes, notificationId=$notificationId)"
}
