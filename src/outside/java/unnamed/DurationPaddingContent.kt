/*
 * Content lambda that pads the policy-based duration content by the given PaddingValues, passing
 * viewModel, clock and navigator through, and skips to the group end when shouldExecute returns
 * false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.policybased.ui.PolicyBasedDuration
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks
import androidx.compose.foundation.layout.PaddingValues

class DurationPaddingContent(
    val viewModel: MapState2,
    val clock: Clock,
    val navigator: DurationChooserCallbacks,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // The code compares paddingValues itself only when the caller left the bits masked by 6
        // empty, marking 4 for changed and 2 for unchanged. For example, changed 0 with new
        // padding gives flags 4; 4 and 0x13 is 0, not 18, so the body runs.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val modifier = Modifier.padding(paddingValues)

            PolicyBasedDuration.PolicyBasedDurationContent(viewModel, clock, navigator, modifier, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
