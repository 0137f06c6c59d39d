package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The time-adjusted warning's completion: the started parking's ids, which the Swish handler kept
 * in the flow's range storage (parking user as maxValue, parking as minValue), with the start's
 * completion.
 */
class CompleteCallbackProvider(
    private val rangeState: EventListener4,
    private val content: @Composable () -> ((parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit),
) {
    @Composable
    operator fun invoke(): () -> Unit {
        val range: PriceRange = provideViewModel()
        val parkingUserId = remember(range) { range.maxValue }
        val parkingId = remember(range) { range.minValue }
        val onComplete = content()
        return remember(rangeState, parkingUserId, parkingId, onComplete) {
            RangeProvider(rangeState, parkingUserId, parkingId, onComplete)
        }
    }
}
