/*
 * Renders a confirmation item in a lazy list as a Compose function object. When it runs, it shows
 * TabletConfirmationContent with the state's summary, the clock's current epoch millis and the
 * view model's dismiss action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.time.Clock
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import androidx.compose.foundation.lazy.LazyItemScope

class StartStopConfirmationItem2(
    val viewModel: StartStopViewModel,
    val clock: Clock,
    val state: StartStopParkingConfirmationState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // (changed and 17) != 16 is false only when bit 4 is set and bit 0 is clear; for example,
        // changed = 16 gives false. The composer combines this with bit 0 to either run the
        // content or skip to the group end.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            TabletConfirmationContent(
                state.summary,
                clock.epochMillis,
                viewModel.dismissAction(),
                null,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
