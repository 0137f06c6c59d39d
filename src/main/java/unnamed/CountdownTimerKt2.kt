/*
 * Shows how long a parking item has left as text above a countdown circle. The remaining duration
 * comes from item.content and timeToStaleMillis. When it is zero, a dashed placeholder fades in
 * instead of the formatted time. The circle gets the content's end time, the same stale window,
 * the end callback and the item's enabled flag.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

@Composable
fun CountdownTimer(
    item: UpdateStartStopParkingStateInterface,
    timeToStaleMillis: Long,
    onCountdownEnd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // Recomputed only when the item's content changes
        val durationLeft =
            remember(item.content) {
                // The key is item.content alone, so a new timeToStaleMillis with unchanged content
                // keeps the earlier result.
                item.content.remainingDuration(timeToStaleMillis)
            }
        val showDashes = durationLeft == TimeComponents.ZERO
        // Both containers align to BottomCenter in one Box, so the outgoing and incoming texts
        // overlap in place while they animate.
        Box {
            AnimatedVisibilityContainer(
                visible = showDashes,
                modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                Text(
                    text = "--h --m",
                    style = AppTheme.typography.titleExtraSmall,
                    color = AppTheme.colors.tertiaryText
                )
            }
            AnimatedVisibilityContainer(
                visible = !showDashes,
                modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                Text(
                    text = with(ThreeUnitCountdownUtils) { durationLeft.format() },
                    style = AppTheme.typography.titleExtraSmall,
                    color = AppTheme.colors.tertiaryText
                )
            }
        }
        // The end time is computed again on every recomposition rather than remembered.
        CountdownCircle(
            item.content.endTime(timeToStaleMillis),
            timeToStaleMillis,
            onCountdownEnd,
            isEnabled = item.isEnabled,
        )
    }
}
