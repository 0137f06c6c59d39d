/*
 * Composable body for an animated-visibility slot that stacks a styled time text above a
 * minute-rate reveal, start-aligned in a column.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import net.quarotro.android.parking.flows.charging.update.updatepage.ui.common.revealMinPerMin
import net.quarotro.android.parking.flows.charging.update.updatepage.ui.common.showStyledText
import androidx.compose.animation.AnimatedVisibilityScope

class ChargingUpdateContent(
    val state: TimeComponents,
    val counter: Ref.IntRef,
) : Functionable<AnimatedVisibilityScope> {
    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier,
            horizontalAlignment = AlignmentFunction.Companion.Start,
        ) {
            showStyledText(text = TimeTextBlock(counter))
            // Shown only while hours is exactly 0, so a state with hours 0 reveals it and hours 1
            // or more hides it.
            revealMinPerMin(isVisible = state.hours == 0)
        }
    }
}
