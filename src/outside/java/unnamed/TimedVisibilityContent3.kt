/*
 * Builds composable content for an animated visibility scope, showing a time label in a row and,
 * for the first time component, trailing padding.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeLabel
import androidx.compose.animation.AnimatedVisibilityScope

internal fun TimedVisibilityContent3(
    loadingState: TimeComponents,
    indicatorPadding: Float,
    counter: Ref.IntRef,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val context = LocalContext.current

    Row {
        // The label text is built from the shared counter and the current context.
        TimeLabel(
            text = TimeLabelText(counter, context)
        )
        // Only the component at index 0 gets the spacer; indicatorPadding is read as dp, so 8f
        // gives an 8dp gap.
        if (loadingState.index == 0) {
            Spacer(Modifier.width(indicatorPadding.dp))
        }
    }
}
