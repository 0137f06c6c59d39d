/*
 * Holds a parking duration policy: its name, identifiers, optional reason and message strings,
 * date-time strings and the list of time increments that may be chosen. The details summary is
 * derived once from these fields when an instance is built, and data-class copy() builds it again.
 * Increments are day/hour/minute triples with a natural order.
 */
package unnamed

data class DurationPolicy(
    val id: Long,
    val name: String,
    val unAvailableReason: String?,
    val unAvailableReasonCode: String?,
    val noParkingMessage: String?,
    val maxParkingEndDateTime: String?,
    val prepaymentType: String?,
    val policyType: String?,
    val policyStartDate: String?,
    val parkingStartDateTime: String?,
    val increments: List<ParkingPolicyOption>,
) {
    /**
     * Computed once at construction. Null strings become empty, and hasIncrements is true only for more
     * than one increment (2 increments gives true, 1 gives false).
     */
    val details = PolicyInfo(
        policyId = id,
        policyName = name,
        prepaymentType = prepaymentType.orEmpty(),
        policyType = policyType.orEmpty(),
        policyStartDate = policyStartDate.orEmpty(),
        parkingStartDateTime = parkingStartDateTime.orEmpty(),
        hasIncrements = increments.size > 1
    )

    data class ParkingPolicyOption(val day: Int, val hour: Int, val minute: Int) : Comparable<ParkingPolicyOption> {
        // Orders by day, then hour, then minute, so (1, 0, 0) sorts after (0, 23, 59). Only two
        // options with equal day, hour and minute give 0, which matches data-class equality on the
        // same three fields.
        override fun compareTo(other: ParkingPolicyOption): Int {
            return if (this.day != other.day) {
                this.day.compareTo(other.day)
            } else if (this.hour != other.hour) {
                this.hour.compareTo(other.hour)
            } else {
                this.minute.compareTo(other.minute)
            }
        }
    }
}
