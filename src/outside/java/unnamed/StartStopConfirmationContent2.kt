/*
 * Supplies the price summary as item content on a start/stop confirmation screen. It reads the
 * current price state and draws PriceDetails.Summary only when that state is PriceInfo.Available.
 * Otherwise it emits an empty group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import kotlin.jvm.functions.Function3
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import net.quarotro.android.parking.flows.startstop.confirmation.ui.PriceDetails

class StartStopConfirmationContent2(
    @JvmField val state: StartStopParkingConfirmationState,
) : Function3<ComposeModifierAdapter, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(itemScope: ComposeModifierAdapter, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body may be skipped only when the masked change bits equal 0x10 and bit 0 is clear.
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            val priceInfo = state.priceState.current()
            val available = priceInfo as? PriceInfo.Available
            // The two branches open replace groups with different keys, so the composer treats the
            // empty and filled cases as separate content when the price state switches.
            // endReplaceGroup closes whichever group was opened.
            if (available == null) {
                composer.startReplaceGroup(1890732220)
            } else {
                composer.startReplaceGroup(1890732221)
                PriceDetails.Summary(available.title, available.amount, available.breakdown, composer, 0)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
