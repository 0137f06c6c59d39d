package unnamed

/**
 * Completes the start after its time-adjusted warning: the warning has been shown, so the
 * completion is a start without it.
 */
class RangeProvider(
    @Suppress("UNUSED_PARAMETER") rangeState: EventListener4,
    private val parkingUserId: Long?,
    private val parkingId: Long?,
    private val onComplete: (parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = onComplete(parkingUserId, parkingId, false)
}
