/*
 * Wraps StartStopParkingConfirmation as a lazy-list item lambda that receives the Composer and the
 * change flags directly. invoke either emits the confirmation with its state and callbacks or,
 * when the composer allows it, skips to the end of the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import androidx.compose.foundation.lazy.LazyItemScope

class StartStopConfirmationItem(
    private val state: StartStopParkingConfirmationState,
    private val onAction: ChargingScreenCallbacks,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * With p3 = 0x10, the mask gives 16, so shouldExecute gets false for its first argument and
     * the composer may skip. With p3 = 0, the mask gives 0 and the first argument is true.
     */
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int
    ) {
        // Emit the content only when the composer asks for it, otherwise skip the group
        if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            StartStopParkingConfirmation(state, onAction, null, p2, 0)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
