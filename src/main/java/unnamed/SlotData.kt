/*
 * Pairs a ResultKey with a parking user id as one immutable value.
 */
package unnamed

data class SlotData(
    val callerKey: ResultKey,
    val parkingUserId: Long
)
