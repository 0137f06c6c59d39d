package unnamed

/**
 * What the stop confirmation hands StopByOrderRepoImpl: the order parking id and the parking user.
 */
data class StopOrderParams(
    val orderId: String,
    val parkingUserId: Long,
)
