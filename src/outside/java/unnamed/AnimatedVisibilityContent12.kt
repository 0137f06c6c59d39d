/*
 * Content lambda for a TimeAnimatedVisibilityScope. It shows ChargingTimeContent followed by a
 * spacer of the given padding width, in a top-aligned row.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import net.quarotro.android.parking.flows.charging.update.updatepage.ui.common.ChargingTimeContent

class AnimatedVisibilityContent12(
    private val timeState: TimeState,
    private val padding: Float,
) : @Composable (TimeAnimatedVisibilityScope.() -> Unit) {
    @Composable
    override fun invoke(scope: TimeAnimatedVisibilityScope) {
        val context = LocalContext.current
        Row(
            verticalAlignment = Alignment.Top
        ) {
            ChargingTimeContent(
                null,
                remember(timeState, context) {
                    TimeSelectionHandler(timeState, context)
                },
            )
            Spacer(Modifier.width(padding))
        }
    }
}
