/*
 * Navigation destination that is itself a composable content lambda on AnimatedContentScope, so an
 * instance can be passed where such content is expected. Invoking it ignores the scope and
 * back-stack entry and shows the duration selector inside a closeable container wired to the close
 * callback.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.bucket40.duration.DurationSelectorContent

class DurationDestination(
    val onCloseClick: () -> Unit,
    val durationState: DurationState,
    val onContinueClick: () -> Unit,
    val onBackClick: () -> Unit,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) = CloseableContainer(onCloseClick) {
        // The duration state and the continue and back callbacks are passed through unchanged.
        DurationSelectorContent(
            durationState = durationState,
            onContinueClick = onContinueClick,
            onBackClick = onBackClick,
        )
    }
}
