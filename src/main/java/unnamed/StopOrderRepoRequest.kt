/*
 * Immutable pair of a string parking id and numeric user id.
 */
package unnamed

data class StopOrderRepoRequest(
    val parkingId: String,
    val parkingUserId: Long,
)
