/*
 * Composable slot that renders a snackbar host for a given host state: it wraps the state in a
 * SnackbarHostSlot composable lambda and passes it, with the stored modifier, content slots,
 * accent color, animation delay offsets and measurer, to RallySnackbarHost. Change bits in changed
 * let it skip when the host state is unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.snackbar.RallySnackbarHostState

internal class SnackbarHostContent(
    val modifier: Modifier,
    val content: Function2<Composer, Int, Unit>,
    val actionContent: Function2<Composer, Int, Unit>,
    val dismissActionContent: Function2<Composer, Int, Unit>,
    val snackbarAccentColor: Int,
    val exitAnimationDelayOffset: Long,
    val enterAnimationDelayOffset: Long,
    val snackbarBuilder: IntrinsicWidthMeasurer,
    val snackbarHeight: ComposableLambda
) : Function3<RallySnackbarHostState, Composer, Int, Unit> {
    override fun invoke(host: RallySnackbarHostState, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left bits 1 and 2 at 0, the composer compares host and records 4 for
        // changed or 2 for same.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(host)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // A fixed key lets the composer find the same lambda group on each recomposition.
            val hostContent = composableLambdaOf(469226168, SnackbarHostSlot(host), composer)
            RallySnackbarHost(modifier, content, actionContent, hostContent, dismissActionContent, snackbarAccentColor, exitAnimationDelayOffset, enterAnimationDelayOffset, snackbarBuilder, snackbarHeight, composer, 3072, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
