/*
 * Fills the slot it is given with the wheel screen, padded by the incoming PaddingValues plus
 * fixed margins. The view model, clock and callbacks come in at construction and are passed on
 * unchanged. Each invoke first records whether the padding changed, then either composes the
 * screen or skips the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import kotlin.time.Clock
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks
import androidx.compose.foundation.layout.PaddingValues

class ExtendDurationContent(
    private val viewModel: KnobViewModel,
    private val clock: Clock,
    private val navigator: DurationChooserCallbacks,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // When bits 1-2 are zero, the padding's change state is unknown, so the padding is
        // compared: 0b100 marks it changed and 0b010 unchanged.
        if ((changed and 0b110) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 0b100 else 0b010
        }
        // Example: changed 0 with equal padding becomes 0b010, which masks to 2, not 18, so the
        // first argument is true.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val wheelModifier = unnamed.ComposeCalls.padding(Modifier.fillMaxSize().padding(paddingValues), 16.0f, 0.0f, 16.0f, 16.0f, 2)
            WheelScreen.wheelScreen(
                viewModel,
                clock,
                navigator,
                wheelModifier,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
